/*
 * Dialog button handler for the add-text screen that closes the dialog and does nothing else.
 */
package creative.photo.frames.whitepigeon.activity;

import android.content.DialogInterface;

class AddtextDismissListener implements DialogInterface.OnClickListener
{

final AddtextActivity activity;

AddtextDismissListener(AddtextActivity addtextActivity) {
        this.activity = addtextActivity;
        }

@Override
public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        }
        }
