/*
 * Stores the int passed to onValueChanged into EditActivity.effectPosition and does nothing else.
 */
package creative.photo.frames.whitepigeon.activity;

class ApplyEffectListener implements com.lyrebirdstudio.lyrebirdlibrary.EffectIntensityCallback {
    final EditActivity editActivity;

    ApplyEffectListener(EditActivity editActivity) {
        this.editActivity = editActivity;
    }

    public void onValueChanged(int value) {
        editActivity.effectPosition = value;
    }
}
