/*
 * Toggles CreationViewActivity's bannerAd on ad events: GONE when loading fails, VISIBLE once
 * loaded. The base AdListener callbacks run first in both cases.
 */
package creative.photo.frames.bikes.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;

import creative.photo.frames.whitepigeon.activity.CreationViewActivity;

public class CreationViewAdListener extends AdListener {
    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        // GONE frees the banner's space in the layout instead of leaving a blank area.
        activity.bannerAd.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        activity.bannerAd.setVisibility(View.VISIBLE);
    }

    public CreationViewAdListener(final CreationViewActivity creationviewactivity) {
        super();
        activity = creationviewactivity;
    }

    final CreationViewActivity activity;
}
