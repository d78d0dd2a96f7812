/*
 * Stand-in for the crop library's CropImageActivity (a repackaged Android-Image-Cropper). With no
 * one to drag a crop window, it takes the largest centred rectangle of the asked aspect ratio (the
 * whole image when none is fixed), writes it to the cache dir and returns its file Uri; an image
 * that can't be read or written ends with result 204.
 */
package com.cyrarix.crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setResult(RESULT_OK, new Intent().setData(crop(getIntent())));
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE);
        }
        finish();
    }

    private Uri crop(Intent request) throws IOException {
        Bitmap source;
        try (InputStream in = getContentResolver().openInputStream(request.getData())) {
            source = BitmapFactory.decodeStream(in);
        }
        if (source == null) {
            throw new IOException("Not an image: " + request.getData());
        }
        int width = source.getWidth();
        int height = source.getHeight();
        int x = request.getIntExtra(CropImage.EXTRA_ASPECT_X, 1);
        int y = request.getIntExtra(CropImage.EXTRA_ASPECT_Y, 1);
        if (request.getBooleanExtra(CropImage.EXTRA_FIX_ASPECT_RATIO, false) && x > 0 && y > 0) {
            if ((long) width * y > (long) height * x) {
                width = Math.max(1, (int) ((long) height * x / y));
            } else {
                height = Math.max(1, (int) ((long) width * y / x));
            }
        }
        Bitmap cropped = Bitmap.createBitmap(source,
                (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
        boolean png = cropped.hasAlpha();
        File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + (png ? ".png" : ".jpg"));
        try (OutputStream out = new FileOutputStream(file)) {
            if (!cropped.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 95, out)) {
                throw new IOException("Could not write " + file);
            }
        }
        return Uri.fromFile(file);
    }
}
