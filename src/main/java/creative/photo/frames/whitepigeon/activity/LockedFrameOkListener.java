/*
 * Acknowledges the no-video notice by dismissing the dialog; the frame stays locked.
 */
package creative.photo.frames.whitepigeon.activity;

import android.content.DialogInterface;

class LockedFrameOkListener implements DialogInterface.OnClickListener {
    final FrameClickListener holder;

    LockedFrameOkListener(FrameClickListener holder) {
        this.holder = holder;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
