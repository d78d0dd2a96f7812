/*
 * Handles taps in the settings screen's app-ads grid: it reports a click for the tapped app's
 * package name through the activity's adsHelper, then opens that app's store page.
 */
package creative.photo.frames.whitepigeon.activity;

import android.view.View;
import android.widget.AdapterView;

import creative.photo.frames.bikes.MitUtils.AdsLauncher;
import creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils.AdItem;

import java.util.ArrayList;

class SettingsAdsItemClickListener implements AdapterView.OnItemClickListener {
    final SettingsActivity activity;
    final ArrayList items;

    SettingsAdsItemClickListener(SettingsActivity settingsActivity, ArrayList items) {
        this.activity = settingsActivity;
        this.items = items;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        // pos indexes the list passed in, so that list must back the grid, and each element must
        // be an AdItem for the cast to succeed.
        AdItem item = (AdItem) items.get(pos);
        String packageName = item.getPackageName();
        activity.adsHelper.reportClickCount(packageName);
        // The store page opened is that of the package whose click was reported.
        AdsLauncher.openAppPage(activity.activity, packageName);
    }

}
