/*
 * Click handler for the dialog's "no" button: it only dismisses the dialog and leaves the activity
 * open.
 */
package creative.photo.frames.bikes.MitUtils.AdsGridServiceUtils;

import android.app.Dialog;
import android.view.View;

class BackDismissListener implements View.OnClickListener {

   final BackAdsDialog host;
   final Dialog dialog;

   BackDismissListener(BackAdsDialog host, Dialog dialog) {
      this.host = host;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View v) {
      dialog.dismiss();
   }
}
