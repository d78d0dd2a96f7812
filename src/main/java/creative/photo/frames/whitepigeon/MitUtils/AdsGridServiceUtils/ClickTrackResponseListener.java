package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

/**
 * Hands the raw response body to the dialog's ad parser.
 */
class ClickTrackResponseListener implements com.android.volley.Response.Listener<String> {
    final TrendingAdsDialog grid;

    ClickTrackResponseListener(TrendingAdsDialog grid) {
        this.grid = grid;
    }

    @Override
    public void onResponse(String response) {
        grid.parseAdsResponse(response);
    }
}
