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

    MainItemClickListener(MainActivity mainactivity, ArrayList arraylist) {
        super();
        activity = mainactivity;
        items = arraylist;
    }

    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        // The position indexes the list given at construction, so that list must match the grid's
        // contents.
        String s = ((AdItem) items.get(i)).getPackageName();
        activity.adsHelper.reportClickCount(s);
        AdsLauncher.openAppPage(activity.activity, s);
    }
}
