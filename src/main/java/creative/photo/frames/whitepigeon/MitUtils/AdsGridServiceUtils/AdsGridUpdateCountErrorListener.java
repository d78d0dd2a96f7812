/*
 * Ignores failures of the grid click count report. The error is not logged or retried, and the
 * manager's state stays unchanged.
 */
package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

class AdsGridUpdateCountErrorListener implements com.android.volley.Response.ErrorListener {
    final AdsGridManager manager;

    AdsGridUpdateCountErrorListener(AdsGridManager manager) {
        this.manager = manager;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
    }
}
