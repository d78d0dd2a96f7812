package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

/**
 * Registration failures are ignored silently.
 */
class PackageRegisterErrorListener implements com.android.volley.Response.ErrorListener {
    final TrendingAdsDialog grid;

    PackageRegisterErrorListener(TrendingAdsDialog grid) {
        this.grid = grid;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
    }
}
