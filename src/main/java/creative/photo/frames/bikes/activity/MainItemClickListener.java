/*
 * The item list is captured at construction and indexed by the tapped position, so it must line up
 * with the grid's adapter, and each entry must be an AdItem. The click-reporting helper and the
 * activity passed to AdsLauncher are both taken from MainActivity fields.
 */
package creative.photo.frames.bikes.activity;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import creative.photo.frames.bikes.MitUtils.AdsLauncher;
import creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils.AdItem;

/**
 * Ad grid tap: records the click for the item's package name, then opens its store page.
 */
class MainItemClickListener implements AdapterView.OnItemClickListener {
    final MainActivity activity;
    final ArrayList items;

    MainItemClickListener(MainActivity activity, ArrayList items) {
        super();
        this.activity = activity;
        this.items = items;
    }

    public void onItemClick(AdapterView parent, View view, int position, long id) {
        String packageName = ((AdItem) items.get(position)).getPackageName();
        activity.adsHelper.reportClickCount(packageName);
        AdsLauncher.openAppPage(activity.activity, packageName);
    }
}
