package creative.photo.frames.bikes.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Shows the viewer banner only after an ad loads; hides it when loading fails.
 */
class CreationViewAdListener extends AdListener {
    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        activity.adView.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // Visible only on success, so a failed request leaves no blank slot.
        activity.adView.setVisibility(View.VISIBLE);
    }

    CreationViewAdListener(final CreationViewActivity creationviewactivity) {
        super();
        activity = creationviewactivity;
    }

    final CreationViewActivity activity;
}
