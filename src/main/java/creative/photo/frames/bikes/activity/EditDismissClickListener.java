package creative.photo.frames.bikes.activity;

import android.content.DialogInterface;

/**
 * Cancel button of the save dialog; only dismisses it.
 */
class EditDismissClickListener implements android.content.DialogInterface.OnClickListener {

    EditDismissClickListener(final EditActivity editactivity) {
        super();
        activity = editactivity;
    }

    @Override
    public void onClick(final DialogInterface dialoginterface, int i) {
        dialoginterface.dismiss();
    }

    final EditActivity activity;
}
