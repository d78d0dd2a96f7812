/*
 * Hands the raw body of a successful grid ad fetch to AdsGridManager.parseAdsResponse, which
 * parses it and may notify the callback.
 */
package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

class AdsFetchResponseListener implements com.android.volley.Response.Listener<String> {
    final AdsGridManager manager;

    AdsFetchResponseListener(AdsGridManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResponse(String response) {
        manager.parseAdsResponse(response);
    }
}
