package creative.photo.frames.bikes.activity;

import android.content.DialogInterface;

/**
 * Positive button of the delete dialog: deletes the selected images, then closes the dialog.
 */
class CreationDeleteClickListener implements android.content.DialogInterface.OnClickListener {

    CreationDeleteClickListener(final CreationActivity creationactivity) {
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
