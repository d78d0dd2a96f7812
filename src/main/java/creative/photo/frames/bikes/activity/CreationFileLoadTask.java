/*
 * Lists the app folder on external storage in the background and passes each absolute path to
 * CreationAdapter through publishProgress, so rows appear as they are found. onPreExecute fixes
 * the directory and empties the adapter, and onProgressUpdate appends one path at a time on the UI
 * thread. onPostExecute refreshes the whole list and tells the activity loading has finished.
 */
package creative.photo.frames.bikes.activity;

import android.os.AsyncTask;
import android.os.Environment;

import creative.photo.frames.bikes.utils.AppData;

import java.io.File;

public class CreationFileLoadTask extends AsyncTask<Void, String, Void> {
    @Override
    protected void onPreExecute() {
        directory = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + AppData.folderName + "/");

        // Clearing before listing keeps a reload from duplicating rows.
        adapter.clearPaths();
        adapter.notifyDataSetChanged();
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
        File files[] = directory.listFiles();
        int count;
        // listFiles gives null when the folder is missing or unreadable; the early return still
        // leads to onPostExecute with an empty list.
        if (files == null) {
            return null;
        }
        count = files.length;
        for (int i = 0; i < count; i++) {
            publishProgress(new String[]{
                    files[i].getAbsolutePath()
            });
            // Checked after each publish so a cancel stops the walk; a cancelled task then gets
            // onCancelled instead of onPostExecute.
            if (isCancelled()) {
                return null;
            }
        }

        return null;
    }

    @Override
    protected void onProgressUpdate(String... values) {
        adapter.addPath(values[0]);
        // The new path is last, so its position is the count minus one; the third path is inserted
        // at 2.
        adapter.notifyItemInserted(adapter.getItemCount() - 1);

        super.onProgressUpdate(values);
    }

    @Override
    protected void onPostExecute(Void result) {
        adapter.notifyDataSetChanged();
        activity.onFilesLoaded();
        super.onPostExecute(result);
    }

    public CreationFileLoadTask(final CreationActivity activity, final CreationAdapter adapter) {
        super();
        this.activity = activity;
        this.adapter = adapter;
    }

    final CreationActivity activity;
    CreationAdapter adapter;
    File directory;
}
