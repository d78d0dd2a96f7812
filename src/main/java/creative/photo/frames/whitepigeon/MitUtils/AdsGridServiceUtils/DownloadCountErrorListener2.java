package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

/**
 * Download-count failures are ignored silently.
 */
class DownloadCountErrorListener2 implements com.android.volley.aa {
    final AdsGridManager manager;

    DownloadCountErrorListener2(AdsGridManager manager) {
        this.manager = manager;
    }

    @Override
    public void a(com.android.volley.ag error) {
    }
}
