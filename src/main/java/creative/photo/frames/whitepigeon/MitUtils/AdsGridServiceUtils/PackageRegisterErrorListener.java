package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

/**
 * Registration failures are ignored silently.
 */
class PackageRegisterErrorListener implements com.android.volley.aa {
    final TrendingAdsDialog grid;

    PackageRegisterErrorListener(TrendingAdsDialog grid) {
        this.grid = grid;
    }

    @Override
    public void a(com.android.volley.ag error) {
    }
}
