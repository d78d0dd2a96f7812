/*
 * Negative button of a creation-screen dialog, which closes the dialog without any other effect.
 */
package creative.photo.frames.whitepigeon.activity;

import android.content.DialogInterface;

import creative.photo.frames.bikes.activity.CreationActivity;

class CreationDismissListener implements DialogInterface.OnClickListener
 {

final CreationActivity activity;
CreationDismissListener(CreationActivity activity) {
        this.activity = activity;
        }

@Override
public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        }
        }
