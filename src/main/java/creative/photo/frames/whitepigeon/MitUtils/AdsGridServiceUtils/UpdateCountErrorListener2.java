package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

/**
 * Click-count failures are ignored silently.
 */
class UpdateCountErrorListener2 implements com.android.volley.Response.ErrorListener {
    final AdsGridManager manager;

    UpdateCountErrorListener2(AdsGridManager manager) {
        this.manager = manager;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
    }
}
