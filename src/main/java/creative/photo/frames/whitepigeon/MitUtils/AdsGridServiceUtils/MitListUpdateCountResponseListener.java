package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

/**
 * Overwrites the same field used by the download-count reply.
 */
class MitListUpdateCountResponseListener implements com.android.volley.ab<String> {
    final MitListAdsManager manager;

    MitListUpdateCountResponseListener(MitListAdsManager manager) {
        this.manager = manager;
    }

    @Override
    public void a(String response) {
        manager.lastCountResponse = response;
    }
}
