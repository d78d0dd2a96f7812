/*
 * An image cache for Volley's ImageLoader, built on Android's LruCache, keyed by URL and measured
 * in kilobytes. Because sizeOf reports each bitmap in kilobytes, the constructor's capacity is a
 * kilobyte budget. Once the total passes that budget, the least recently used bitmaps are evicted.
 */
package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

import android.graphics.Bitmap;
import android.util.LruCache;

public class BitmapLruCache extends LruCache implements com.android.volley.toolbox.ImageLoader.ImageCache {
    @Override
    protected int sizeOf(Object key, Object value) {
        String k = (String) key;
        Bitmap b = (Bitmap) value;
        return bitmapSizeKb(k, b);
    }

    public BitmapLruCache() {
        this(defaultCacheSize());
    }

    public BitmapLruCache(int sizeInKiloBytes) {
        super(sizeInKiloBytes);
    }

    // One eighth of the max memory, in kilobytes, is the cache size
    public static int defaultCacheSize() {
        // For example, a maxMemory of 268435456 bytes gives 262144 KB, and one eighth of that is
        // 32768 KB.
        return (int) (Runtime.getRuntime().maxMemory() / 1024) / 8;
    }

    protected int bitmapSizeKb(String key, Bitmap b) {
        // Integer division rounds down. A 100x100 ARGB_8888 bitmap has 400 row bytes, or 40000
        // bytes, and counts as 39 KB.
        return (b.getRowBytes() * b.getHeight() / 1024);
    }

    @Override
    public Bitmap getBitmap(String url) {
        return (Bitmap) get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        put(url, bitmap);
    }
}
