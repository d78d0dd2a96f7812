/*
 * Stand-in for the image task library's toast helpers (com.cyrarix imagetasklib, a private
 * library): every name the app calls shows one short Toast.
 */
package com.cyrarix.imagetasklib.bitmaputils;

import android.content.Context;
import android.widget.Toast;

public final class MessageUtils {

    private MessageUtils() {
    }

    public static void show(Context context, String message) {
        toast(context, message);
    }

    public static void show(Context context, int resId) {
        toast(context, context.getString(resId));
    }

    public static void showRes(Context context, int resId) {
        toast(context, context.getString(resId));
    }

    public static void showMessage(Context context, String message) {
        toast(context, message);
    }

    public static void showToast(Context context, String message) {
        toast(context, message);
    }

    public static void showToast(Context context, int resId) {
        toast(context, context.getString(resId));
    }

    private static void toast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
