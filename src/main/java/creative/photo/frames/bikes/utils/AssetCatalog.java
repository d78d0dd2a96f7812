package creative.photo.frames.bikes.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;
import android.widget.RelativeLayout;

import creative.photo.frames.bikes.ShapeUtils.ProgressValue;
import creative.photo.frames.bikes.ShapeUtils.ShapeItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Editor state shared between screens: the placed photos, the text fonts (file names under
 * assets/style/) and patterns, and the rendered result that the final screen shows; with the
 * helpers that decode resources at a reduced size and render views into bitmaps.
 */
public class AssetCatalog {

    public static ArrayList<ShapeItem> shapeItems = new ArrayList<>();
    public static String[] fontStyles = {"DejaVuSans.ttf", "DejaVuSerif.ttf", "DejaVuSansMono.ttf"};
    public static List<ProgressValue> patterns = new ArrayList<>();
    public static Bitmap finalImage;

    /** Draws the edit layer and the sticker layer above it into one bitmap of the edit layer's size. */
    public static Bitmap createImage(RelativeLayout editLayout, RelativeLayout stickerLayout) {
        Bitmap bitmap = Bitmap.createBitmap(editLayout.getWidth(), editLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        editLayout.draw(canvas);
        canvas.translate(stickerLayout.getLeft() - editLayout.getLeft(), stickerLayout.getTop() - editLayout.getTop());
        stickerLayout.draw(canvas);
        return bitmap;
    }

    public static Bitmap captureView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Decodes a drawable resource sampled down by powers of two while it stays at least width x height. */
    public static Bitmap decodeBitmap(Resources res, int resId, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        options.inSampleSize = 1;
        while (options.outWidth / (options.inSampleSize * 2) >= width
                && options.outHeight / (options.inSampleSize * 2) >= height) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }
}
