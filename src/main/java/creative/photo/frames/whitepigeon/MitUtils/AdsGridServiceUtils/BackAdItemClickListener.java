/*
 * Handles a tap on a back-dialog ad row: it reads the tapped item's package name, queues a click
 * report for it, then opens that app's page through AdsLauncher.
 */
package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

import android.view.View;
import android.widget.AdapterView;

import creative.photo.frames.bikes.MitUtils.AdsLauncher;

class BackAdItemClickListener implements AdapterView.OnItemClickListener {
    final BackAdsDialog backAdsDialog;

    BackAdItemClickListener(BackAdsDialog backAdsDialog) {
        this.backAdsDialog = backAdsDialog;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The position indexes adItems directly, because showAdsList builds the adapter over that
        // same list.
        String packageName = this.backAdsDialog.adItems.get(position).getPackageName();
        // Queued before the page opens; updateClickCount stores the package on the dialog, where
        // UpdateCountRequest reads it.
        this.backAdsDialog.updateClickCount(packageName);

        AdsLauncher.openAppPage(this.backAdsDialog.activity, packageName);
    }
}
