package creative.photo.frames.bikes.activity;

import com.google.android.gms.ads.AdListener;

import creative.photo.frames.whitepigeon.activity.FinalActivity;

/**
 * Interstitial listener; the ad is shown once loaded, and failures are ignored.
 */
class FinalAdLoadedListener extends AdListener {
    final FinalActivity activity;

    FinalAdLoadedListener(FinalActivity finalactivity) {
        super();
        activity = finalactivity;
    }

    public void onAdLoaded() {
        activity.showInterstitial();
    }

    public void onAdFailedToLoad(int i) {
    }
}
