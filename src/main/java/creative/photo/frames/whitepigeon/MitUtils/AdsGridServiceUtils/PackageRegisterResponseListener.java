package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

/**
 * Stores the registration reply, overwriting any earlier reply.
 */
class PackageRegisterResponseListener implements com.android.volley.Response.Listener<String> {
    final TrendingAdsDialog grid;

    PackageRegisterResponseListener(TrendingAdsDialog grid) {
        this.grid = grid;
    }

    @Override
    public void onResponse(String response) {
        grid.response_ = response;
    }
}
