/*
 * Ad callback for the edit screen that shows the interstitial as soon as it loads and does nothing
 * when loading fails.
 */
package creative.photo.frames.bikes.activity;

import com.google.android.gms.ads.AdListener;

class EditAdListener extends AdListener {
    final EditActivity activity;

    EditAdListener(EditActivity editactivity) {
        super();
        activity = editactivity;
    }

    public void onAdLoaded() {
        activity.showInterstitialAd();
    }

    public void onAdFailedToLoad(int i) {
    }
}
