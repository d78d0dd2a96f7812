/*
 * Volley success listener for the download-count request: it stores the raw reply in the dialog's
 * lastCountResponse, overwriting any earlier one.
 */
package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

class TrendingDownloadCountResponseListener implements com.android.volley.Response.Listener<String> {
    final TrendingAdsDialog trendingAdsDialog;

    TrendingDownloadCountResponseListener(TrendingAdsDialog trendingAdsDialog) {
        this.trendingAdsDialog = trendingAdsDialog;
    }

    @Override
    public void onResponse(String response) {
        trendingAdsDialog.lastCountResponse = response;
    }
}
