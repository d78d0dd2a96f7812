/*
 * Toggles CreationActivity's adView on ad events, after the base AdListener callbacks run: a
 * failed load sets it GONE and a loaded ad sets it VISIBLE.
 */
package creative.photo.frames.bikes.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class CreationAdListener extends AdListener {
    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        activity.adView.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        activity.adView.setVisibility(View.VISIBLE);
    }

    CreationAdListener(final CreationActivity creationactivity) {
        super();
        activity = creationactivity;
    }

    final CreationActivity activity;
}
