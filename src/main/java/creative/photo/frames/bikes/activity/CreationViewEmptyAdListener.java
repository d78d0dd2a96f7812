package creative.photo.frames.bikes.activity;

import com.google.android.gms.ads.AdListener;

/**
 * Listener that ignores ad outcomes, leaving the ad view unchanged.
 */
class CreationViewEmptyAdListener extends AdListener {
    @Override
    public void onAdFailedToLoad(int i) {
    }

    @Override
    public void onAdLoaded() {
    }

    CreationViewEmptyAdListener(final CreationViewActivity creationviewactivity) {
        super();
        activity = creationviewactivity;
    }

    final CreationViewActivity activity;
}
