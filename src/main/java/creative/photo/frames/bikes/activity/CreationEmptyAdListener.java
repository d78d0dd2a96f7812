/*
 * Ad listener for CreationActivity whose callbacks are empty and skip the base calls, so ad events
 * leave every view as it is.
 */
package creative.photo.frames.bikes.activity;

import com.google.android.gms.ads.AdListener;

class CreationEmptyAdListener extends AdListener {
    @Override
    public void onAdFailedToLoad(int i) {
    }

    @Override
    public void onAdLoaded() {
    }

    CreationEmptyAdListener(final CreationActivity creationactivity) {
        super();
        activity = creationactivity;
    }

    final CreationActivity activity;
}
