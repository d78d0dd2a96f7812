/*
 * Confirm button of the creation screen's delete dialog, which hands the deletion to the activity
 * and then closes the dialog.
 */
package creative.photo.frames.whitepigeon.activity;

import android.content.DialogInterface;

import creative.photo.frames.bikes.activity.CreationActivity;

class CreationDeleteListener implements DialogInterface.OnClickListener
 {

final CreationActivity activity;
CreationDeleteListener(CreationActivity activity) {
        this.activity = activity;
        }

@Override
public void onClick(DialogInterface dialog, int which) {
        // The activity's handler runs before the dialog closes.
        activity.onConfirmed();
        dialog.dismiss();
        }
        }
