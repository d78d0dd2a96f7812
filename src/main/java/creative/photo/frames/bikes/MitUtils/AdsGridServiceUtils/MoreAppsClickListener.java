/*
 * Handles the more-apps button: it dismisses the dialog first and then passes the host's activity
 * to AdsLauncher.openMoreApps.
 */
package creative.photo.frames.bikes.MitUtils.AdsGridServiceUtils;

import android.app.Dialog;
import android.view.View;

import creative.photo.frames.bikes.MitUtils.AdsLauncher;

class MoreAppsClickListener implements View.OnClickListener {

   final BackAdsDialog host;
   final Dialog dialog;

   MoreAppsClickListener(BackAdsDialog host, Dialog dialog) {
      this.host = host;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View v) {
      dialog.dismiss();
      AdsLauncher.openMoreApps(host.activity);
   }
}
