package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

/**
 * Stores the last download-count reply; the value is only stored.
 */
class MitListDownloadCountResponseListener implements com.android.volley.ab<String> {
    final MitListAdsManager manager;

    MitListDownloadCountResponseListener(MitListAdsManager manager) {
        this.manager = manager;
    }

    @Override
    public void a(String response) {
        manager.lastCountResponse = response;
    }
}
