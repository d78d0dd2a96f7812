/*
 * Click handler for the trending dialog's only close control: it dismisses the dialog and, unlike
 * BackExitListener, leaves the activity running.
 */
package creative.photo.frames.bikes.MitUtils.AdsGridServiceUtils;

import android.app.Dialog;
import android.view.View;

class TrendingDismissListener implements View.OnClickListener {

    final TrendingAdsDialog host;
    final Dialog dialog;

    TrendingDismissListener(TrendingAdsDialog host, Dialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
