/*
 * Stores the int passed to method a into EditActivity.spareCounter and does nothing else.
 */
package creative.photo.frames.whitepigeon.activity;

class ApplyEffectListener implements com.lyrebirdstudio.lyrebirdlibrary.ad {
    final EditActivity editActivity;

    ApplyEffectListener(EditActivity editActivity) {
        this.editActivity = editActivity;
    }

    public void a(int value) {
        editActivity.spareCounter = value;
    }
}
