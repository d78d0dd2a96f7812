/*
 * Stores the raw download-count reply on the host without parsing it; UpdateCountListener writes
 * the same field.
 */
package creative.photo.frames.bikes.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class DownloadCountListener implements Response.Listener<String> {

   final BackAdsDialog host;

   DownloadCountListener(BackAdsDialog host) {
      this.host = host;
   }

   @Override
   public void onResponse(String response) {
      host.downloadCountResponse = response;
   }
}
