package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

/**
 * Error listener for the click-tracking request; failures are dropped without logging or retry.
 */
class ClickTrackErrorListener implements com.android.volley.aa {
    final TrendingAdsDialog grid;

    ClickTrackErrorListener(TrendingAdsDialog grid) {
        this.grid = grid;
    }

    @Override
    public void a(com.android.volley.ag error) {
    }
}
