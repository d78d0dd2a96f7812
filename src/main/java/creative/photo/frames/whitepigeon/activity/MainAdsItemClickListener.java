/*
 * Handles taps in the main screen's app-ads grid: it reports a click for the tapped app's package
 * name, then opens that app's store page.
 */
package creative.photo.frames.whitepigeon.activity;

import android.view.View;
import android.widget.AdapterView;

import creative.photo.frames.bikes.MitUtils.AdsLauncher;
import creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils.AdItem;

import java.util.ArrayList;

class MainAdsItemClickListener implements AdapterView.OnItemClickListener {
    final MainActivity activity;
    final ArrayList items;

    MainAdsItemClickListener(MainActivity mainActivity, ArrayList items) {
        this.activity = mainActivity;
        this.items = items;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        // The raw list is cast per item, so every element must be an AdItem, and pos must index
        // the same list that backs the grid.
        AdItem item = (AdItem) items.get(pos);
        String packageName = item.getPackageName();
        activity.hotAppAds.reportClickCount(packageName);
        // The store page opened is that of the package whose click the grid reports.
        AdsLauncher.openAppPage(activity.activity, packageName);
    }

}
