/*
 * Ad callbacks for the settings screen that ignore both a load and a failure.
 */
package creative.photo.frames.whitepigeon.activity;

import com.google.android.gms.ads.AdListener;

class SettingsAdListener extends AdListener
 {

final SettingsActivity activity;

SettingsAdListener(SettingsActivity activity) {
        this.activity = activity;
        }

@Override
public void onAdLoaded() {
        }

@Override
public void onAdFailedToLoad(int errorCode) {

        }
        }
