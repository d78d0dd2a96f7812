package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

/**
 * Stores the registration reply, overwriting any earlier reply.
 */
class PackageRegisterResponseListener implements com.android.volley.ab<String> {
    final TrendingAdsDialog grid;

    PackageRegisterResponseListener(TrendingAdsDialog grid) {
        this.grid = grid;
    }

    @Override
    public void a(String response) {
        grid.countResponse = response;
    }
}
