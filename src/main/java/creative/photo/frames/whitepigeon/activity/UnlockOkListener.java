/*
 * Dialog OK handler that asks EditActivity to show its rewarded ad, then dismisses the dialog.
 */
package creative.photo.frames.whitepigeon.activity;

import android.content.DialogInterface;

class UnlockOkListener implements DialogInterface.OnClickListener {
    final FrameClickListener holder;

    UnlockOkListener(FrameClickListener holder) {
        this.holder = holder;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        holder.adapter.editActivity.showRewardedAd();
        dialogInterface.dismiss();
    }
}
