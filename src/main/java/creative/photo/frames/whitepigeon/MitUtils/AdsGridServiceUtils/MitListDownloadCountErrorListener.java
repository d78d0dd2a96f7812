package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

/**
 * Download-count failures are ignored silently.
 */
class MitListDownloadCountErrorListener implements com.android.volley.aa {
    final MitListAdsManager manager;

    MitListDownloadCountErrorListener(MitListAdsManager manager) {
        this.manager = manager;
    }

    @Override
    public void a(com.android.volley.ag error) {
    }
}
