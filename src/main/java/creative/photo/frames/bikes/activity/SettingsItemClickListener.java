package creative.photo.frames.bikes.activity;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import creative.photo.frames.bikes.MitUtils.AdsGridServiceUtils.AdItem;
import creative.photo.frames.bikes.MitUtils.AdsLauncher;

/**
 * Ad grid tap in settings: records the click for the item's package name, then launches it.
 */
class SettingsItemClickListener implements AdapterView.OnItemClickListener {
    final SettingsActivity activity;
    final ArrayList items;

    SettingsItemClickListener(SettingsActivity settingsactivity, ArrayList arraylist) {
        super();
        activity = settingsactivity;
        items = arraylist;
    }

    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        // The position indexes the list given at construction, which must match the grid.
        String s = ((AdItem) items.get(i)).getPackageName();
        activity.adTracker.trackClick(s);
        AdsLauncher.launch(activity.appContext, s);
    }
}
