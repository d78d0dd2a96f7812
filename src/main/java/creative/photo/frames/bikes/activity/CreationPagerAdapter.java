package creative.photo.frames.bikes.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import creative.photo.frames.whitepigeon.activity.CreationViewActivity;
import creative.photo.frames.whitepigeon.activity.CreationViewActivity$Fragment_comman;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Pages over the static files and paths arrays, which must stay the same length and order.
 */
public class CreationPagerAdapter extends FragmentStatePagerAdapter {

    @Override
    public int getCount() {
        return CreationViewActivity.files.length;
    }

    @Override
    public Fragment getItem(int i) {
        // Each page gets its index and the shared paths array.
        return CreationViewActivity$Fragment_comman.newInstance(i, CreationViewActivity.paths);
    }

    public void removePage(int i) {
        try {
            List list = new ArrayList();
            List list1 = new ArrayList();
            // Rebuilds both arrays without index i so files and paths stay aligned; e.g. 4 items
            // removing 1 keep 0, 2, 3.
            for (int j = 0; j < CreationViewActivity.files.length; j++) {
                if (i != j) {
                    list.add(CreationViewActivity.files[j]);
                    list1.add(CreationViewActivity.paths[j]);
                }
            }

            CreationViewActivity.files = (File[]) list.toArray(new File[list.size()]);
            CreationViewActivity.paths = (String[]) list1.toArray(new String[list1.size()]);
            // Together with POSITION_NONE below, this makes every page rebuild with the new
            // indices.
            notifyDataSetChanged();
        } catch (Exception exception) {
            // On failure the arrays are only replaced if both copies were built.
            exception.printStackTrace();
        }
    }

    // POSITION_NONE, so pages are recreated after a removal
    @Override
    public int getItemPosition(Object obj) {
        return -2;
    }


    public CreationPagerAdapter(final CreationViewActivity creationviewactivity, FragmentManager manager) {
        super(manager);
        activity = creationviewactivity;
    }

    final CreationViewActivity activity;
}
