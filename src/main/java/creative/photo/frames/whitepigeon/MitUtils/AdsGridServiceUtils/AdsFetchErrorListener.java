/*
 * Logs the Volley error message when the grid ad fetch fails. The manager is not touched, so its
 * ad list stays as it was and no callback fires.
 */
package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

import android.util.Log;

class AdsFetchErrorListener implements com.android.volley.Response.ErrorListener {
    final AdsGridManager manager;

    AdsFetchErrorListener(AdsGridManager manager) {
        this.manager = manager;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        Log.e("Error Grid Ads", "==>" + error.getMessage());
    }
}
