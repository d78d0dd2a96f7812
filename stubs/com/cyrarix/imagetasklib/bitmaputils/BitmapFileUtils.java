/*
 * Stand-in for the image task library's bitmap file helpers (com.cyrarix imagetasklib, a private
 * library): removing an image's MediaStore row.
 */
package com.cyrarix.imagetasklib.bitmaputils;

import android.content.Context;
import android.net.Uri;

public final class BitmapFileUtils {

    private BitmapFileUtils() {
    }

    public static void deleteImage(Context context, Uri uri) {
        context.getContentResolver().delete(uri, null, null);
    }
}
