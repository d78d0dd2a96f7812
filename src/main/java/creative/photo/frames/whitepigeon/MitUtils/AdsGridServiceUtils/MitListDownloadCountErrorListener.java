/*
 * Ignores failures of the list download count report. The error is not logged or retried, and the
 * manager's state stays unchanged.
 */
package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

class MitListDownloadCountErrorListener implements com.android.volley.Response.ErrorListener {
    final MitListAdsManager manager;

    MitListDownloadCountErrorListener(MitListAdsManager manager) {
        this.manager = manager;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
    }
}
