/*
 * Error callback for the click-count request that ignores the failure, leaving lastCountResponse
 * unchanged and showing nothing.
 */
package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UpdateCountErrorListener implements Response.ErrorListener {
    final BackAdsDialog backAdsDialog;

    UpdateCountErrorListener(BackAdsDialog backAdsDialog) {
        this.backAdsDialog = backAdsDialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
