/*
 * Confirm button of the viewer's delete dialog, which deletes the current image through the
 * activity and then closes the dialog.
 */
package creative.photo.frames.whitepigeon.activity;

import android.content.DialogInterface;

class CreationViewDeleteListener implements DialogInterface.OnClickListener
 {

final CreationViewActivity activity;
CreationViewDeleteListener(CreationViewActivity activity) {
        this.activity = activity;
        }

@Override
public void onClick(DialogInterface dialog, int which) {
        activity.deleteImage();
        dialog.dismiss();
        }
        }
