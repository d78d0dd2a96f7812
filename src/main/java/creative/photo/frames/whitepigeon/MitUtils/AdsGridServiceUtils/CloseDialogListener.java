/*
 * Click handler for the yes button: it dismisses the dialog, then finishes the host activity.
 */
package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

import android.app.Dialog;
import android.view.View;

class CloseDialogListener implements View.OnClickListener {
    final BackAdsDialog backAdsDialog;
    final Dialog dialog;

    CloseDialogListener(BackAdsDialog backAdsDialog, Dialog dialog) {
        this.backAdsDialog = backAdsDialog;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        // The dialog is dismissed first, while its activity is still running.
        this.dialog.dismiss();
        this.backAdsDialog.activity.finish();
    }
}
