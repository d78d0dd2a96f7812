/*
 * Dialog button handler for the final screen that only dismisses the dialog it belongs to; the
 * stored activity reference is not used by onClick.
 */
package creative.photo.frames.bikes.activity;

import android.content.DialogInterface;

import creative.photo.frames.whitepigeon.activity.FinalActivity;

class FinalDialogCancelListener implements DialogInterface.OnClickListener {
    final FinalActivity activity;

    FinalDialogCancelListener(FinalActivity finalactivity) {
        super();
        activity = finalactivity;
    }

    public void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.dismiss();
    }
}
