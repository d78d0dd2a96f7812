package creative.photo.frames.whitepigeon.activity;

import android.view.View;

/**
 * Settings are saved before the screen finishes, so the changes are kept.
 */
class SettingsDoneListener implements View.OnClickListener {

final SettingsActivity activity;
SettingsDoneListener(SettingsActivity activity) {
        this.activity = activity;
        }

@Override
public void onClick(View v) {
        activity.saveSettings();
        activity.finish();
        }
        }
