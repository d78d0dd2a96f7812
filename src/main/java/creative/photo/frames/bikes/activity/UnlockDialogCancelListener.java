/*
 * CANCEL handler for the locked-frame dialog opened by FrameClickListener; it only dismisses the
 * dialog, so the frame stays locked and no ad is shown.
 */
package creative.photo.frames.bikes.activity;

import android.content.DialogInterface;

class UnlockDialogCancelListener implements DialogInterface.OnClickListener {

    final FrameClickListener parent;

    UnlockDialogCancelListener(FrameClickListener frameclicklistener) {
        super();
        parent = frameclicklistener;
    }

    public void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.dismiss();
    }
}
