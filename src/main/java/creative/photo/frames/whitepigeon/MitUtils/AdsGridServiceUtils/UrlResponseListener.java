package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

/**
 * Keeps only the latest response body; later responses overwrite earlier ones.
 */
class UrlResponseListener implements com.android.volley.Response.Listener<String> {
    final TrendingAdsDialog grid;

    UrlResponseListener(TrendingAdsDialog grid) {
        this.grid = grid;
    }

    @Override
    public void onResponse(String response) {
        grid.response_ = response;
    }
}
