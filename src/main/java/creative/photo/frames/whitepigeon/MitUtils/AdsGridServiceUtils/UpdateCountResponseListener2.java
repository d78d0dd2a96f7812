package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

/**
 * Shares lastCountResponse with the download-count reply; whichever arrives last wins.
 */
class UpdateCountResponseListener2 implements com.android.volley.Response.Listener<String> {
    final AdsGridManager manager;

    UpdateCountResponseListener2(AdsGridManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResponse(String response) {
        manager.lastCountResponse = response;
    }
}
