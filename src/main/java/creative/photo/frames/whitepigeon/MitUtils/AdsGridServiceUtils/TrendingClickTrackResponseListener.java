/*
 * Volley success callback that copies each reply body into the dialog's lastCountResponse field,
 * which TrendingDownloadCountResponseListener also writes, so the later reply replaces the earlier
 * one.
 */
package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

/**
 * Stores the click-count reply, overwriting any earlier reply.
 */
class TrendingClickTrackResponseListener implements com.android.volley.Response.Listener<String> {
    final TrendingAdsDialog trendingAdsDialog;

    TrendingClickTrackResponseListener(TrendingAdsDialog trendingAdsDialog) {
        this.trendingAdsDialog = trendingAdsDialog;
    }

    @Override
    public void onResponse(String response) {
        trendingAdsDialog.lastCountResponse = response;
    }
}
