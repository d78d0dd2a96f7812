/*
 * Ad callback for the settings screen whose load and failure handlers are both empty, so ad events
 * there change nothing.
 */
package creative.photo.frames.bikes.activity;

import com.google.android.gms.ads.AdListener;

class SettingsAdListener extends AdListener {
    final SettingsActivity activity;

    SettingsAdListener(SettingsActivity settingsactivity) {
        super();
        activity = settingsactivity;
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int i) {
    }
}
