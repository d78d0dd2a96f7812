/*
 * Ad listener for CreationViewActivity whose callbacks are empty and skip the base AdListener
 * calls, so ad events change no view.
 */
package creative.photo.frames.bikes.activity;

import com.google.android.gms.ads.AdListener;

import creative.photo.frames.whitepigeon.activity.CreationViewActivity;

public class CreationViewEmptyAdListener extends AdListener {
    @Override
    public void onAdFailedToLoad(int i) {
    }

    @Override
    public void onAdLoaded() {
    }

    public CreationViewEmptyAdListener(final CreationViewActivity creationviewactivity) {
        super();
        activity = creationviewactivity;
    }

    final CreationViewActivity activity;
}
