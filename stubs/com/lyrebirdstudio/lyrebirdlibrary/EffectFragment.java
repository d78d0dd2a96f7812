/*
 * Stand-in for the Lyrebird effects library's EffectFragment: the colour effects, each a
 * ColorMatrix applied in place to a mutable ARGB_8888 bitmap. Index i means effect i % COUNT.
 */
package com.lyrebirdstudio.lyrebirdlibrary;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public class EffectFragment {

    public static EffectFragment instance;

    // original, grayscale, sepia, invert, high contrast, warm, cool, saturated
    static final int COUNT = 8;

    public static void init() {
        instance = new EffectFragment();
    }

    public static void applyEffect(int index, Bitmap bitmap) {
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix(index % COUNT)));
        Bitmap source = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        bitmap.eraseColor(Color.TRANSPARENT);
        new Canvas(bitmap).drawBitmap(source, 0, 0, paint);
        source.recycle();
    }

    private static ColorMatrix matrix(int effect) {
        ColorMatrix m = new ColorMatrix();
        switch (effect) {
            case 1:
                m.setSaturation(0);
                break;
            case 2:
                m.set(new float[]{.393f, .769f, .189f, 0, 0, .349f, .686f, .168f, 0, 0,
                        .272f, .534f, .131f, 0, 0, 0, 0, 0, 1, 0});
                break;
            case 3:
                m.set(new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0});
                break;
            case 4:
                m.set(new float[]{1.5f, 0, 0, 0, -64, 0, 1.5f, 0, 0, -64, 0, 0, 1.5f, 0, -64, 0, 0, 0, 1, 0});
                break;
            case 5:
                m.setScale(1.2f, 1.05f, 0.8f, 1);
                break;
            case 6:
                m.setScale(0.8f, 1, 1.2f, 1);
                break;
            case 7:
                m.setSaturation(2);
                break;
        }
        return m;
    }
}
