package creative.photo.frames.bikes.activity;

import android.view.View;

/**
 * Close button: as on Back, the interstitial is offered before the activity finishes.
 */
class SettingsCloseListener implements View.OnClickListener {
    final SettingsActivity activity;

    SettingsCloseListener(SettingsActivity settingsactivity) {
        super();
        activity = settingsactivity;
    }

    public void onClick(View view) {
        activity.showInterstitialAd();
        activity.finish();
    }
}
