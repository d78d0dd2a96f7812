package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

/**
 * Download-count failures are ignored silently.
 */
class DownloadCountErrorListener2 implements com.android.volley.Response.ErrorListener {
    final AdsGridManager manager;

    DownloadCountErrorListener2(AdsGridManager manager) {
        this.manager = manager;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
    }
}
