/*
 * Negative button of the viewer's dialog, which closes the dialog without any other effect.
 */
package creative.photo.frames.whitepigeon.activity;

import android.content.DialogInterface;

class CreationViewDismissListener implements DialogInterface.OnClickListener
 {

final CreationViewActivity activity;
CreationViewDismissListener(CreationViewActivity activity) {
        this.activity = activity;
        }

@Override
public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        }
        }
