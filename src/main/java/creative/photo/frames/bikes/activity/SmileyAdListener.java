/*
 * Banner callback for the smiley screen. Once the base AdListener handler runs, it shows the ad
 * view when an ad loads and sets it to GONE when loading fails.
 */
package creative.photo.frames.bikes.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class SmileyAdListener extends AdListener {
    final SmileyActivity activity;

    SmileyAdListener(SmileyActivity smileyactivity) {
        super();
        activity = smileyactivity;
    }

    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        activity.adView.setVisibility(View.GONE);
    }

    public void onAdLoaded() {
        super.onAdLoaded();
        activity.adView.setVisibility(View.VISIBLE);
    }
}
