package creative.photo.frames.bikes.activity;

import android.content.DialogInterface;

/**
 * Positive button of the leave-screen dialog: runs the activity's confirm step, then closes the
 * dialog.
 */
class CreationExitClickListener implements android.content.DialogInterface.OnClickListener {

    CreationExitClickListener(final CreationActivity creationactivity) {
        super();
        activity = creationactivity;
    }

    @Override
    public void onClick(final DialogInterface dialoginterface, int i) {
        // Confirm runs before dismiss, so the activity acts while the dialog is still attached.
        activity.onConfirmed();
        dialoginterface.dismiss();
    }

    final CreationActivity activity;
}
