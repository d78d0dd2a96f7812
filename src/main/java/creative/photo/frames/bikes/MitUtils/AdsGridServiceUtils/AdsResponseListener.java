/*
 * Success callback for the ad-list request: it hands the raw reply to the host's parseAds, which
 * fills and shows the list, and then logs the reply.
 */
package creative.photo.frames.bikes.MitUtils.AdsGridServiceUtils;

import android.util.Log;

import com.android.volley.Response;

class AdsResponseListener implements Response.Listener<String> {

   final BackAdsDialog host;

   AdsResponseListener(BackAdsDialog host) {
      this.host = host;
   }

   @Override
   public void onResponse(String response) {
      host.parseAds(response);
      Log.e("onResponse: ", "Back diloge Respons...:::>>  "+response );
   }
}
