package creative.photo.frames.bikes.activity;

import android.os.AsyncTask;
import android.os.Environment;

import creative.photo.frames.bikes.utils.AppData;

import java.io.File;

/**
 * Lists files in the app's folder on external storage and feeds their paths to the adapter one by
 * one.
 */
public class CreationFileLoadTask extends AsyncTask<Void, String, Void> {
    @Override
    protected void onPreExecute() {
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + AppData.folderName + "/");
        directory = file;

        // Old paths are cleared first so a reload does not duplicate entries.
        adapter.clearPaths();
        adapter.notifyDataSetChanged();
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... avoid) {
        File afile[] = directory.listFiles();
        int j;
        // listFiles returns null when the folder is missing or unreadable; the list then stays
        // empty.
        if (afile == null) {
            return null;
        }
        j = afile.length;
        for (int i = 0; i < j; i++) {
            publishProgress(new String[]{
                    afile[i].getAbsolutePath()
            });
            // Checked after each file so a cancelled task stops publishing paths.
            if (isCancelled()) {
                return null;
            }
        }

        return null;
    }

    @Override
    protected void onProgressUpdate(String... astring) {
        // Runs on the UI thread, so the adapter's list is only changed there.
        adapter.addPath(astring[0]);
        adapter.notifyItemInserted(adapter.getItemCount() - 1);

        super.onProgressUpdate(astring);
    }

    @Override
    protected void onPostExecute(Void void1) {
        adapter.notifyDataSetChanged();
        // Called once all paths are in, after the adapter refresh.
        activity.onFilesLoaded();
        super.onPostExecute(void1);
    }

    public CreationFileLoadTask(final CreationActivity creationactivity, final CreationAdapter creationadapter) {
        super();
        activity = creationactivity;
        adapter = creationadapter;
    }

    final CreationActivity activity;
    CreationAdapter adapter;
    File directory;
}
