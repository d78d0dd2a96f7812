/*
 * Stores the raw body of a successful click count report in the manager's lastCountResponse,
 * replacing the previous count reply.
 */
package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

class AdsGridUpdateCountResponseListener implements com.android.volley.Response.Listener<String> {
    final AdsGridManager manager;

    AdsGridUpdateCountResponseListener(AdsGridManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResponse(String response) {
        manager.lastCountResponse = response;
    }
}
