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

    SettingsItemClickListener(SettingsActivity activity, ArrayList items) {
        super();
        this.activity = activity;
        this.items = items;
    }

    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // The position indexes the list given at construction, which must match the grid.
        String packageName = ((AdItem) items.get(position)).getPackageName();
        activity.adsHelper.reportClickCount(packageName);
        AdsLauncher.openAppPage(activity.activity, packageName);
    }
}
