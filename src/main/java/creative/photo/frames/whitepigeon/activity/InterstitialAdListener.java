/*
 * Ad listener that shows EditActivity's interstitial as soon as it finishes loading; a failed load
 * is ignored.
 */
package creative.photo.frames.whitepigeon.activity;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {
    final EditActivity editActivity;

    InterstitialAdListener(EditActivity editActivity) {
        this.editActivity = editActivity;
    }

    public void onAdFailedToLoad(int i) {
    }

    public void onAdLoaded() {
        editActivity.showInterstitialAd();
    }
}
