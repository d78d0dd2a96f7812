/*
 * Stores the raw click-count reply in the host's downloadCountResponse, the same field the
 * download-count reply uses.
 */
package creative.photo.frames.bikes.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class UpdateCountListener implements Response.Listener<String> {

   final BackAdsDialog host;

   UpdateCountListener(BackAdsDialog host) {
      this.host = host;
   }

   @Override
   public void onResponse(String response) {
      host.downloadCountResponse = response;
   }
}
