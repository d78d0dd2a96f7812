/*
 * Ignores failures of the grid download count report. The error is not logged or retried, and the
 * manager's state stays unchanged.
 */
package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

class AdsGridDownloadCountErrorListener implements com.android.volley.Response.ErrorListener {
    final AdsGridManager manager;

    AdsGridDownloadCountErrorListener(AdsGridManager manager) {
        this.manager = manager;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
    }
}
