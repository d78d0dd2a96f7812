/*
 * Serves one fragment page per entry of CreationViewActivity's static files array and builds each
 * page from its position and the parallel static paths array. removePage rebuilds both arrays
 * without one index and notifies. Because getItemPosition reports POSITION_NONE, the pager then
 * drops its pages and recreates them against the shifted arrays.
 */
package creative.photo.frames.bikes.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import creative.photo.frames.whitepigeon.activity.CreationViewActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CreationPagerAdapter extends FragmentStatePagerAdapter {

    @Override
    public int getCount() {
        // The count comes from files while pages are built from paths, so both arrays must stay
        // the same length.
        return CreationViewActivity.files.length;
    }

    @Override
    public Fragment getItem(int position) {
        // Each page gets its own position plus the whole shared paths array.
        return CreationViewActivity.Fragment_comman.newInstance(position, CreationViewActivity.paths);
    }

    public void removePage(int position) {
        try {
            List keptFiles = new ArrayList();
            List keptPaths = new ArrayList();
            // Rebuilds both arrays without the removed position so files and paths stay aligned;
            // e.g. 4 items removing 1 keep 0, 2, 3.
            for (int j = 0; j < CreationViewActivity.files.length; j++) {
                if (position != j) {
                    keptFiles.add(CreationViewActivity.files[j]);
                    keptPaths.add(CreationViewActivity.paths[j]);
                }
            }

            // A position outside 0 to length minus 1 matches no index, so the arrays are rebuilt
            // unchanged and the pager is still notified.
            CreationViewActivity.files = (File[]) keptFiles.toArray(new File[keptFiles.size()]);
            CreationViewActivity.paths = (String[]) keptPaths.toArray(new String[keptPaths.size()]);
            // Called after both arrays are replaced, so getCount and getItem see matching arrays.
            notifyDataSetChanged();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    // POSITION_NONE, so pages are recreated after a removal
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }


    public CreationPagerAdapter(final CreationViewActivity activity, FragmentManager manager) {
        super(manager);
        this.activity = activity;
    }

    final CreationViewActivity activity;
}
