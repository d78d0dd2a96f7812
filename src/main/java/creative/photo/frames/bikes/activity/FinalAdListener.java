/*
 * Banner ad callback for the final screen. Once the base handler runs, it shows the banner when an
 * ad loads and sets it to GONE on failure, so a failed banner takes no layout space.
 */
package creative.photo.frames.bikes.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;

import creative.photo.frames.whitepigeon.activity.FinalActivity;

class FinalAdListener extends AdListener {
    final FinalActivity activity;

    FinalAdListener(FinalActivity finalactivity) {
        super();
        activity = finalactivity;
    }

    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        activity.bannerAd.setVisibility(View.GONE);
    }

    public void onAdLoaded() {
        super.onAdLoaded();
        activity.bannerAd.setVisibility(View.VISIBLE);
    }
}
