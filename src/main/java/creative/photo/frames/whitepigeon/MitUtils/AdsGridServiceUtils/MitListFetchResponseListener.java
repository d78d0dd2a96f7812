/*
 * Hands the raw body of a successful list ad fetch to MitListAdsManager.parseAdsResponse, which
 * parses it and may notify the callback.
 */
package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

class MitListFetchResponseListener implements com.android.volley.Response.Listener<String> {
    final MitListAdsManager manager;

    MitListFetchResponseListener(MitListAdsManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResponse(String response) {
        manager.parseAdsResponse(response);
    }
}
