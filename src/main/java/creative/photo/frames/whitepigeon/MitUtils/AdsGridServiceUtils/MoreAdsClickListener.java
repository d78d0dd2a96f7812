/*
 * Click handler for the more button: it closes the dialog, then asks AdsLauncher to open the
 * more-apps page using the host activity.
 */
package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

import android.app.Dialog;
import android.view.View;

import creative.photo.frames.bikes.MitUtils.AdsLauncher;

class MoreAdsClickListener implements View.OnClickListener {
    final BackAdsDialog backAdsDialog;
    final Dialog dialog;

    MoreAdsClickListener(BackAdsDialog backAdsDialog, Dialog dialog) {
        this.backAdsDialog = backAdsDialog;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
        // Runs after dismiss, so the dialog is gone whatever the launch does.
        AdsLauncher.openMoreApps(this.backAdsDialog.activity);
    }
}
