/*
 * Shows or hides AddtextActivity's banner view to match the ad result. The base AdListener
 * handling runs first in both callbacks.
 */
package creative.photo.frames.bikes.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class AddtextAdListener extends AdListener {
    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        // GONE rather than INVISIBLE, so a failed banner takes no layout space.
        activity.bannerAdView.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        activity.bannerAdView.setVisibility(View.VISIBLE);
    }

    /**
     * Holds the activity whose bannerAdView it toggles.
     */
    AddtextAdListener(final AddtextActivity addtextactivity) {
        super();
        activity = addtextactivity;
    }

    final AddtextActivity activity;
}
