/*
 * Background task that loads the user's picked image and builds the edit screen around it.
 * onPreExecute shows a blocking progress dialog. doInBackground resolves the Uri's path to a file
 * path and decodes a bitmap, returning null on any exception. onPostExecute, on the UI thread,
 * applies the starting frame, adds the bitmap as a shape, and installs the frame, shape and effect
 * adapters. If the bitmap is null it shows an error message instead. The progress dialog is
 * dismissed in both cases.
 */
package creative.photo.frames.bikes.activity;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import com.cyrarix.imagetasklib.bitmaputils.MessageUtils;

import creative.photo.frames.bikes.R;
import creative.photo.frames.bikes.utils.AppData;
import creative.photo.frames.bikes.utils.BitmapUtils;
import creative.photo.frames.bikes.utils.PathResolver;
import creative.photo.frames.bikes.utils.PrefUtils;

class ImageLoadTask extends AsyncTask {
    final EditActivity activity;
    private Uri imageUri;
    ProgressDialog progressDialog;

    protected Object doInBackground(Object params[]) {
        return loadBitmap(params);
    }

    protected void onPostExecute(Object result) {
        showBitmap((Bitmap) result);
    }

    public ImageLoadTask(EditActivity editactivity, Uri uri) {
        super();
        activity = editactivity;
        imageUri = uri;
    }

    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please wait while loading image...");
        progressDialog.show();
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

    }

    protected Bitmap loadBitmap(Object params[]) {
        Bitmap bitmap = null;

        try {
            // The Uri path is resolved to a file path and parsed back into a Uri before decoding;
            // any exception leaves the result null, which showBitmap treats as failure.
            bitmap = BitmapUtils.decodeUri(Uri.parse(
                    PathResolver.resolvePath(
                            activity.getApplicationContext(),
                            imageUri.getPath())));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return bitmap;
    }

    protected void showBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            activity.setFrameImage(activity.initialFrameIndex);

            activity.addShape(bitmap);

            // The stored "ISUNLOCK" preference, false by default, decides whether the saved "FLAG"
            // and "THUMB" arrays replace AppData's unlock flags and thumbnails before the frame
            // adapter is built.
            activity.isRewardGet = PrefUtils.getBoolean(activity.getApplicationContext(), "ISUNLOCK", false);
            if (activity.isRewardGet) {
                AppData.unlockFlags = activity.loadIntArray("FLAG");
                AppData.thumbnails = activity.loadIntArray("THUMB");
                // Both branches build the same adapter from AppData; they differ only in whether
                // the arrays were reloaded first.
                activity.frameAdapter = new FrameAdapter(activity, activity, AppData.unlockFlags, AppData.thumbnails);
                activity.frameRecyclerView.setAdapter(activity.frameAdapter);
            } else {
                activity.frameAdapter = new FrameAdapter(activity, activity, AppData.unlockFlags, AppData.thumbnails);
                activity.frameRecyclerView.setAdapter(activity.frameAdapter);
            }
            // The shape list gets an adapter only when AppData.shapeImages is not empty.
            if (AppData.shapeImages.length > 0) {
                activity.shapeAdapter = new ShapeAdapter(activity, activity.getApplicationContext(), AppData.shapeImages);
                activity.shapeRecyclerView.setAdapter(activity.shapeAdapter);
            }
            activity.showColorPicker();

            activity.effectRecyclerView.setAdapter(activity.multiPickColorDialog);

        } else {
            MessageUtils.show(activity.getApplicationContext(), R.string.error_went_wrong);
        }
        // The null-and-showing check lets dismissal run after either outcome.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


}
