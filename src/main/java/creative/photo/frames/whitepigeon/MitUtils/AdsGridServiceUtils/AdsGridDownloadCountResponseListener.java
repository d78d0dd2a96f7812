/*
 * Stores the raw body of a successful download count report in the manager's lastCountResponse,
 * replacing the previous count reply.
 */
package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

class AdsGridDownloadCountResponseListener implements com.android.volley.Response.Listener<String> {
    final AdsGridManager manager;

    AdsGridDownloadCountResponseListener(AdsGridManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResponse(String response) {
        manager.lastCountResponse = response;
    }
}
