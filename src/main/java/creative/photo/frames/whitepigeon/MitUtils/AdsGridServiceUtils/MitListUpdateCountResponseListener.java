/*
 * Stores the raw body of a successful list click count report in the manager's lastCountResponse,
 * replacing the previous count reply.
 */
package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

class MitListUpdateCountResponseListener implements com.android.volley.Response.Listener<String> {
    final MitListAdsManager manager;

    MitListUpdateCountResponseListener(MitListAdsManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResponse(String response) {
        manager.lastCountResponse = response;
    }
}
