/*
 * Click handler for the "yes" button: it dismisses the dialog first and then finishes the host's
 * activity, so leaving also closes that screen.
 */
package creative.photo.frames.bikes.MitUtils.AdsGridServiceUtils;

import android.app.Dialog;
import android.view.View;

class BackExitListener implements View.OnClickListener {

   final BackAdsDialog host;
   final Dialog dialog;

   BackExitListener(BackAdsDialog host, Dialog dialog) {
      this.host = host;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View v) {
      dialog.dismiss();
      host.activity.finish();
   }
}
