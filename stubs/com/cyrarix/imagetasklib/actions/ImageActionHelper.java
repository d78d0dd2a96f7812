/*
 * Stand-in for the image task library's ImageActionHelper (com.cyrarix imagetasklib, a private
 * library): the finished picture's actions "1" save, "2" share and "3" set as wallpaper.
 */
package com.cyrarix.imagetasklib.actions;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImageActionHelper {

    private final Activity activity;
    private final String folderName;
    private final String shareText;

    public ImageActionHelper(Activity activity, String folderName, String shareText) {
        this.activity = activity;
        this.folderName = folderName;
        this.shareText = shareText;
    }

    public void performAction(Bitmap bitmap, String action) {
        switch (action) {
            case "1":
                try {
                    save(bitmap);
                    toast("Image saved");
                } catch (IOException e) {
                    toast("Image not saved");
                }
                break;
            case "2":
                try {
                    Intent send = new Intent(Intent.ACTION_SEND).setType("image/*")
                            .putExtra(Intent.EXTRA_STREAM, save(bitmap))
                            .putExtra(Intent.EXTRA_TEXT, shareText);
                    activity.startActivity(Intent.createChooser(send, "Share image"));
                } catch (IOException e) {
                    toast("Image not shared");
                }
                break;
            case "3":
                try {
                    WallpaperManager.getInstance(activity).setBitmap(bitmap);
                    toast("Wallpaper set");
                } catch (IOException e) {
                    toast("Wallpaper not set");
                }
                break;
        }
    }

    // Writes a JPEG into the app's folder and has the media scanner add it to MediaStore.
    private Uri save(Bitmap bitmap) throws IOException {
        File folder = new File(Environment.getExternalStorageDirectory(), folderName);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Could not create " + folder);
        }
        File file = new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out)) {
                throw new IOException("Could not write " + file);
            }
        }
        MediaScannerConnection.scanFile(activity, new String[]{file.getPath()}, new String[]{"image/jpeg"}, null);
        return Uri.fromFile(file);
    }

    private void toast(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
