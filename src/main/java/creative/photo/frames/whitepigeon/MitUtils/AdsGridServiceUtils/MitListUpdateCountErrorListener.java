/*
 * Ignores failures of the list click count report. The error is not logged or retried, and the
 * manager's state stays unchanged.
 */
package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

class MitListUpdateCountErrorListener implements com.android.volley.Response.ErrorListener {
    final MitListAdsManager manager;

    MitListUpdateCountErrorListener(MitListAdsManager manager) {
        this.manager = manager;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
    }
}
