/*
 * Click handler for the no button that closes the dialog and keeps the host activity open.
 */
package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final BackAdsDialog backAdsDialog;
    final Dialog dialog;

    DismissDialogListener(BackAdsDialog backAdsDialog, Dialog dialog) {
        this.backAdsDialog = backAdsDialog;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
