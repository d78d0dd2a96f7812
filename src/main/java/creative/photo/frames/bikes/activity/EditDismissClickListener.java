/*
 * Dialog button handler that only dismisses the dialog. It accepts any Activity so more than one
 * screen can use it, and the stored activity is not used.
 */
package creative.photo.frames.bikes.activity;

import android.app.Activity;
import android.content.DialogInterface;

public class EditDismissClickListener implements android.content.DialogInterface.OnClickListener {

    public EditDismissClickListener(final Activity editactivity) {
        super();
        activity = editactivity;
    }

    @Override
    public void onClick(final DialogInterface dialoginterface, int i) {
        dialoginterface.dismiss();
    }

    final Activity activity;
}
