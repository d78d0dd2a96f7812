/*
 * Dialog button handler for CreationActivity that only dismisses the dialog; the stored activity
 * is not consulted, so pressing it changes no other state.
 */
package creative.photo.frames.bikes.activity;

import android.content.DialogInterface;

class CreationDismissClickListener implements android.content.DialogInterface.OnClickListener {

    CreationDismissClickListener(final CreationActivity creationactivity) {
        super();
        activity = creationactivity;
    }

    @Override
    public void onClick(final DialogInterface dialoginterface, int i) {
        dialoginterface.dismiss();
    }

    final CreationActivity activity;
}
