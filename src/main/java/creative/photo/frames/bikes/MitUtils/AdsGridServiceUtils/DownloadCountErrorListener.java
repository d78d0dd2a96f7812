/*
 * Error callback for the download-count POST that does nothing, so downloadCountResponse keeps its
 * previous value, an empty string at first.
 */
package creative.photo.frames.bikes.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DownloadCountErrorListener implements Response.ErrorListener {

   final BackAdsDialog host;

   DownloadCountErrorListener(BackAdsDialog host) {
      this.host = host;
   }

   @Override
   public void onErrorResponse(VolleyError error) {
   }
}
