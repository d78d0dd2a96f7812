package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

import android.util.Log;

/**
 * Failures are only logged, so the list callback never fires.
 */
class MitListFetchErrorListener implements com.android.volley.aa {
    final MitListAdsManager manager;

    MitListFetchErrorListener(MitListAdsManager manager) {
        this.manager = manager;
    }

    @Override
    public void a(com.android.volley.ag error) {
        Log.e("Error Grid Ads", " MitListAds::  ==>" + error.getMessage());
    }
}
