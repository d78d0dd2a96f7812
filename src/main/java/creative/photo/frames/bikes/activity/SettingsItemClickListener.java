package creative.photo.frames.bikes.activity;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import creative.photo.frames.bikes.MitUtils.AdsLauncher;
import creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils.AdItem;

/**
 * Ad grid tap in settings: records the click for the item's package name, then opens its store
 * page.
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
        activity.adsHelper.reportClickCount(s);
        AdsLauncher.openAppPage(activity.activity, s);
    }
}
