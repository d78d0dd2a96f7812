/*
 * Volley error callback for the download-count request: the handler body is empty, so a failure
 * changes no dialog state and lastCountResponse keeps whatever value it held.
 */
package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

/**
 * Registration failures are ignored silently.
 */
class TrendingDownloadCountErrorListener implements com.android.volley.Response.ErrorListener {
    final TrendingAdsDialog trendingAdsDialog;

    TrendingDownloadCountErrorListener(TrendingAdsDialog trendingAdsDialog) {
        this.trendingAdsDialog = trendingAdsDialog;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
    }
}
