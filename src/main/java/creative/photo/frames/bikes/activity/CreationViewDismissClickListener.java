/*
 * Dialog button handler for CreationViewActivity that only dismisses the dialog; it ignores which
 * button was pressed and leaves the stored activity untouched.
 */
package creative.photo.frames.bikes.activity;

import android.content.DialogInterface;

import creative.photo.frames.whitepigeon.activity.CreationViewActivity;

class CreationViewDismissClickListener implements android.content.DialogInterface.OnClickListener {

    CreationViewDismissClickListener(final CreationViewActivity creationviewactivity) {
        super();
        activity = creationviewactivity;
    }

    @Override
    public void onClick(final DialogInterface dialoginterface, int i) {
        dialoginterface.dismiss();
    }

    final CreationViewActivity activity;
}
