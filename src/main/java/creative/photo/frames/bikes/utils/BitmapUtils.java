package creative.photo.frames.bikes.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

/**
 * Decodes the image file that a Uri made from a plain file path names.
 */
public class BitmapUtils {

    public static Bitmap decodeUri(Uri uri) {
        return BitmapFactory.decodeFile(uri.getPath());
    }
}
