package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

/**
 * Click-count failures are ignored silently.
 */
class MitListUpdateCountErrorListener implements com.android.volley.aa {
    final MitListAdsManager manager;

    MitListUpdateCountErrorListener(MitListAdsManager manager) {
        this.manager = manager;
    }

    @Override
    public void a(com.android.volley.ag error) {
    }
}
