/*
 * Scans the app's folder in external storage on a background thread and feeds each file path into
 * CreationAdapter, one at a time. onPreExecute builds the folder path and empties the adapter on
 * the UI thread. doInBackground lists the files and publishes each path. onProgressUpdate appends
 * each path on the UI thread, and onPostExecute tells the activity the scan is done.
 */
package creative.photo.frames.whitepigeon.activity;

import android.os.AsyncTask;
import android.os.Environment;

import creative.photo.frames.bikes.activity.CreationActivity;
import creative.photo.frames.bikes.utils.AppData;

import java.io.File;

public class CreationFileLoadTask extends AsyncTask<Void, String, Void>
 {

final CreationActivity activity;
CreationAdapter adapter;
File folder;

public CreationFileLoadTask(CreationActivity activity, CreationAdapter galleryAdapter) {
        this.activity = activity;
        adapter = galleryAdapter;
        }

@Override
protected void onPreExecute() {
        // The folder sits directly under the external storage root and is named by
        // AppData.folderName.
        String root= Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + AppData.folderName+"/";
        folder = new File(root);

        // Emptying first keeps a rescan from showing old and new paths twice.
        adapter.clearPaths();
        adapter.notifyDataSetChanged();
        super.onPreExecute();
        }

@Override
protected Void doInBackground(Void... params) {
        // listFiles gives null when the folder is missing or is not a directory, and then the
        // adapter stays empty; every entry is listed, with no filter on type.
        File[] files = folder.listFiles();
        if (files != null) {
        int fileCount = files.length;
        for (int i = 0; i < fileCount; i++) {
        publishProgress(files[i].getAbsolutePath());
        // Checked after each path, so a cancel stops the scan between files.
        if (isCancelled())
        break;
        }
        }
        return null;
        }

@Override
protected void onProgressUpdate(String... values) {
        addScannedPath(values);
        }

protected void addScannedPath(String... values) {
        adapter.addPath(values[0]);
        // The new item's index is size minus one; for example the third path added gives
        // notifyItemInserted(2).
        adapter.notifyItemInserted(adapter.getItemCount() - 1);
        super.onProgressUpdate(values);
        }

@Override
protected void onPostExecute(Void result) {
        onScanComplete(result);
        }

protected void onScanComplete(Void result) {
        // The adapter is refreshed once more, after every path has been added.
        adapter.notifyDataSetChanged();
        activity.onFilesLoaded();
        super.onPostExecute(result);
        }





        }
