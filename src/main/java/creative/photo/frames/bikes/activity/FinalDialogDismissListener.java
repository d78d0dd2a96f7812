/*
 * Dialog button handler for the final screen whose click closes the dialog and does nothing else;
 * its activity field is kept, but onClick does not read it.
 */
package creative.photo.frames.bikes.activity;

import android.content.DialogInterface;

import creative.photo.frames.whitepigeon.activity.FinalActivity;

class FinalDialogDismissListener implements DialogInterface.OnClickListener {
    final FinalActivity activity;

    FinalDialogDismissListener(FinalActivity finalactivity) {
        super();
        activity = finalactivity;
    }

    public void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.dismiss();
    }
}
