/*
 * Dialog button handler that closes the dialog with no other effect, leaving the frame locked.
 */
package creative.photo.frames.whitepigeon.activity;

import android.content.DialogInterface;

class UnlockCancelListener implements DialogInterface.OnClickListener {
    final FrameClickListener holder;

    UnlockCancelListener(FrameClickListener holder) {
        this.holder = holder;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
