/*
 * Volley success listener for the trending ads request: it passes the raw response text, unparsed,
 * to the dialog's parseAdsResponse.
 */
package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

class TrendingAdsResponseListener implements com.android.volley.Response.Listener<String> {
    final TrendingAdsDialog trendingAdsDialog;

    TrendingAdsResponseListener(TrendingAdsDialog trendingAdsDialog) {
        this.trendingAdsDialog = trendingAdsDialog;
    }

    @Override
    public void onResponse(String response) {
        trendingAdsDialog.parseAdsResponse(response);
    }
}
