/*
 * Error callback for the ad-list request that only logs the Volley message, so parseAds never runs
 * and the list is not filled for that show.
 */
package creative.photo.frames.bikes.MitUtils.AdsGridServiceUtils;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AdsErrorListener implements Response.ErrorListener {

   final BackAdsDialog host;

   AdsErrorListener(BackAdsDialog host) {
      this.host = host;
   }

   @Override
   public void onErrorResponse(VolleyError error) {
      Log.e("Error Grid Ads", "==>" + error.getMessage());
   }
}
