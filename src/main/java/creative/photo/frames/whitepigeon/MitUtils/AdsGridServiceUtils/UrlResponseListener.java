package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

/**
 * Keeps only the latest response body; later responses overwrite earlier ones.
 */
class UrlResponseListener implements com.android.volley.ab<String> {
    final TrendingAdsDialog grid;

    UrlResponseListener(TrendingAdsDialog grid) {
        this.grid = grid;
    }

    @Override
    public void a(String response) {
        grid.countResponse = response;
    }
}
