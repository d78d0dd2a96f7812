/*
 * Background task that loads the user's image for EditActivity and then fills the editor.
 * doInBackground compresses the file at the URI's path, loads the result as a bitmap, and returns
 * null on any exception. Back on the main thread, a non-null bitmap sets the frame, adds the shape
 * view and rebuilds the frame, shape and effect adapters; a null one shows an error toast. A
 * non-cancelable progress dialog covers the whole run and is dismissed in both cases.
 */
package creative.photo.frames.whitepigeon.activity;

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

class LoadImageTask extends AsyncTask {
    final EditActivity editActivity;
    ProgressDialog progressDialog;
    private Uri imageUri;

    protected Object doInBackground(Object[] params) {
        return decodeImage(params);
    }

    protected void onPostExecute(Object result) {
        onImageLoaded((Bitmap) result);
    }

    public LoadImageTask(EditActivity editActivity, Uri uri) {
        this.editActivity = editActivity;
        imageUri = uri;
    }

    /**
     * The dialog cannot be closed by back or an outside touch, so the editor stays blocked until
     * onImageLoaded runs.
     */
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(editActivity);
        progressDialog.setMessage("Please wait while loading image...");
        progressDialog.show();
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
    }

    protected Bitmap decodeImage(Object... params) {
        Bitmap bitmap = null;
        try {
            // Only imageUri.getPath() is passed on; the compressed image's location comes back as
            // a string and is parsed into a new Uri before loading. Any exception leaves the
            // result null.
            bitmap = BitmapUtils.decodeUri(Uri.parse(PathResolver.resolvePath(editActivity.getApplicationContext(), imageUri.getPath())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    protected void onImageLoaded(Bitmap bitmap) {
        if (bitmap != null) {
            editActivity.setFrameImage(editActivity.styleIndex);
            editActivity.addShapeView(bitmap);
            // ISUNLOCK reads as false when missing; when true, the arrays saved under FLAG and
            // THUMB replace the shared AppData arrays before the adapter is built, so every
            // later reader of those statics sees the saved state.
            editActivity.pendingFlag = PrefUtils.getBoolean(editActivity.getApplicationContext(), "ISUNLOCK", false);
            if (editActivity.pendingFlag) {
                AppData.unlockFlags = editActivity.loadIntArray("FLAG");
                AppData.thumbnails = editActivity.loadIntArray("THUMB");
                // Constructor order puts unlockFlags into lockFlags and thumbnails into
                // backgroundIds.
                editActivity.frameAdapter = new FrameAdapter(editActivity, editActivity, AppData.unlockFlags, AppData.thumbnails);
                editActivity.frameRecycler.setAdapter(editActivity.frameAdapter);
            } else {
                editActivity.frameAdapter = new FrameAdapter(editActivity, editActivity, AppData.unlockFlags, AppData.thumbnails);
                editActivity.frameRecycler.setAdapter(editActivity.frameAdapter);
            }
            // The shape gallery is attached only when there is at least one thumbnail.
            if (AppData.shapeImages.length > 0) {
                editActivity.shapeAdapter = new ShapeGalleryAdapter(editActivity, editActivity.getApplicationContext(), AppData.shapeImages);
                editActivity.shapeRecycler.setAdapter(editActivity.shapeAdapter);
            }
            // applyEffect runs before effectAdapter is set on effectRecycler.
            editActivity.applyEffect();
            editActivity.effectRecycler.setAdapter(editActivity.effectAdapter);
        } else {
            MessageUtils.showToast(editActivity.getApplicationContext(), R.string.error_went_wrong);
        }
        // Reached on both the success and the toast path, so the dialog never stays up.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
