/*
 * OK handler for the locked-frame dialog. It asks the edit activity, reached through the frame
 * listener and its adapter, to show the rewarded ad, then dismisses the dialog.
 */
package creative.photo.frames.bikes.activity;

import android.content.DialogInterface;

class UnlockDialogOkListener implements DialogInterface.OnClickListener {
    final FrameClickListener parent;

    UnlockDialogOkListener(FrameClickListener frameclicklistener) {
        super();
        parent = frameclicklistener;
    }

    public void onClick(DialogInterface dialoginterface, int j) {
        parent.adapter.activity.showRewardedAd();
        dialoginterface.dismiss();
    }
}
