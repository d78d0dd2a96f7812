/*
 * Logs the message of any Volley error under the tag Error Grid Ads. It holds the trending ads
 * dialog but never reads it, so a failure changes no state.
 */
package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

import android.util.Log;

class GridAdsErrorLogListener implements com.android.volley.Response.ErrorListener {
    final TrendingAdsDialog trendingAdsDialog;

    GridAdsErrorLogListener(TrendingAdsDialog trendingAdsDialog) {
        this.trendingAdsDialog = trendingAdsDialog;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        Log.e("Error Grid Ads", "==>" + error.getMessage());
    }
}
