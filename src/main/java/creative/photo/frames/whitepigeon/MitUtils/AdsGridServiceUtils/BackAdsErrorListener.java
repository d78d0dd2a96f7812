/*
 * Volley error callback for the back-dialog list request; it only logs the message, so on failure
 * the list is never filled or shown.
 */
package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class BackAdsErrorListener implements Response.ErrorListener {
    final BackAdsDialog backAdsDialog;

    BackAdsErrorListener(BackAdsDialog backAdsDialog) {
        this.backAdsDialog = backAdsDialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("Error Grid Ads", "==>" + error.getMessage());
    }
}
