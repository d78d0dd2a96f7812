/*
 * Logs the Volley error message when the list ad fetch fails. The MitListAds prefix tells it apart
 * from grid fetch errors under the same tag, and no state changes.
 */
package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

import android.util.Log;

class MitListFetchErrorListener implements com.android.volley.Response.ErrorListener {
    final MitListAdsManager manager;

    MitListFetchErrorListener(MitListAdsManager manager) {
        this.manager = manager;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        Log.e("Error Grid Ads", " MitListAds::  ==>" + error.getMessage());
    }
}
