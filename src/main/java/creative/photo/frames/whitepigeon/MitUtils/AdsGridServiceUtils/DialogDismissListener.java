package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog it was built with when the attached view is clicked; the stored grid reference
 * is not read here.
 */
class DialogDismissListener implements View.OnClickListener {
    final TrendingAdsDialog grid;
    final Dialog dialog;

    DialogDismissListener(TrendingAdsDialog grid, Dialog dialog) {
        this.grid = grid;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
