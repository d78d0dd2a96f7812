/*
 * Intensity callback that stores each new value in EditActivity.effectFilter as given, with no
 * range check.
 */
package creative.photo.frames.bikes.activity;

import com.lyrebirdstudio.lyrebirdlibrary.EffectIntensityCallback;

class ColorPickCallback implements EffectIntensityCallback {

    final EditActivity activity;

    ColorPickCallback(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public void onValueChanged(int i) {
        activity.effectFilter = i;
    }
}
