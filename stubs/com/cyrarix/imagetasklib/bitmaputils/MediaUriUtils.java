/*
 * Stand-in for the image task library's MediaStore Uri helpers (com.cyrarix imagetasklib, a
 * private library): the same row removal as BitmapFileUtils.deleteImage.
 */
package com.cyrarix.imagetasklib.bitmaputils;

import android.content.Context;
import android.net.Uri;

public final class MediaUriUtils {

    private MediaUriUtils() {
    }

    public static void deleteUri(Context context, Uri uri) {
        BitmapFileUtils.deleteImage(context, uri);
    }
}
