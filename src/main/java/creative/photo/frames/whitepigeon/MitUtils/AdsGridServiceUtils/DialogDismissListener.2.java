package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

import android.app.Dialog;
import android.view.View;

/**
 * Only dismisses the trending dialog; the activity stays open.
 */
class DialogDismissListener implements View.OnClickListener {
    final TrendingAdsDialog trendingAdsDialog;

    final Dialog dialog;

    DialogDismissListener(TrendingAdsDialog trendingAdsDialog, Dialog dialog) {
        this.trendingAdsDialog = trendingAdsDialog;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
