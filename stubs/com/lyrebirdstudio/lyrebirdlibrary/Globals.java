/*
 * Stand-in for the Lyrebird effects library's shared effect thumbnails. With no artwork here each
 * thumbnail is a colour: one mid blue passed through that effect, so the swatch previews it.
 */
package com.lyrebirdstudio.lyrebirdlibrary;

import android.graphics.Bitmap;

public class Globals {

    public static int[] current = swatches();

    private static int[] swatches() {
        int[] colors = new int[EffectFragment.COUNT];
        Bitmap dot = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < colors.length; i++) {
            dot.eraseColor(0xFF4A90D9);
            EffectFragment.applyEffect(i, dot);
            colors[i] = dot.getPixel(0, 0);
        }
        dot.recycle();
        return colors;
    }
}
