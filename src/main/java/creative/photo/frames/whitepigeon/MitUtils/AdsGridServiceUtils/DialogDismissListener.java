package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog it was built with when the attached view is clicked; the stored
 * TrendingAdsDialog is not read here.
 */
class DialogDismissListener implements View.OnClickListener {
    final TrendingAdsDialog trendingAdsDialog;
    final Dialog dialog;

    DialogDismissListener(TrendingAdsDialog trendingAdsDialog, Dialog dialog) {
        this.trendingAdsDialog = trendingAdsDialog;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
