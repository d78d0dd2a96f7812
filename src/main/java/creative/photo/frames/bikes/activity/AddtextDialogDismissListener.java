/*
 * Dialog button handler for the add-text screen whose click only dismisses the dialog; the stored
 * activity reference is not used by onClick.
 */
package creative.photo.frames.bikes.activity;

import android.content.DialogInterface;

class AddtextDialogDismissListener implements DialogInterface.OnClickListener {
    final AddtextActivity activity;

    AddtextDialogDismissListener(AddtextActivity addtextactivity) {
        super();
        activity = addtextactivity;
    }

    public void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.dismiss();
    }
}
