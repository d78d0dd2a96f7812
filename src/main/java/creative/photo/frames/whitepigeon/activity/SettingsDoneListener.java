package creative.photo.frames.whitepigeon.activity;

import android.view.View;

/**
 * As on Back, the interstitial is offered before the screen finishes.
 */
class SettingsDoneListener implements View.OnClickListener {

final SettingsActivity activity;
SettingsDoneListener(SettingsActivity activity) {
        this.activity = activity;
        }

@Override
public void onClick(View v) {
        activity.showInterstitialAd();
        activity.finish();
        }
        }
