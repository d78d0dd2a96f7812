/*
 * Error callback for the click-count POST that ignores failures, so downloadCountResponse stays as
 * it was and nothing is logged.
 */
package creative.photo.frames.bikes.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UpdateCountErrorListener implements Response.ErrorListener {

   final BackAdsDialog host;

   UpdateCountErrorListener(BackAdsDialog host) {
      this.host = host;
   }

   @Override
   public void onErrorResponse(VolleyError error) {
   }
}
