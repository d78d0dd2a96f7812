/*
 * Stores the raw body of a successful list download count report in the manager's
 * lastCountResponse, replacing the previous count reply.
 */
package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

class MitListDownloadCountResponseListener implements com.android.volley.Response.Listener<String> {
    final MitListAdsManager manager;

    MitListDownloadCountResponseListener(MitListAdsManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResponse(String response) {
        manager.lastCountResponse = response;
    }
}
