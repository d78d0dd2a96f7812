/*
 * Error callback for the download-count request that does nothing, so a failure leaves
 * lastCountResponse unchanged and logs nothing.
 */
package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DownloadCountErrorListener implements Response.ErrorListener {
    final BackAdsDialog backAdsDialog;

    DownloadCountErrorListener(BackAdsDialog backAdsDialog) {
        this.backAdsDialog = backAdsDialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
