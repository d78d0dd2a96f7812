/*
 * Cancel button of a final-screen dialog, which closes the dialog without any other effect.
 */
package creative.photo.frames.whitepigeon.activity;

import android.content.DialogInterface;

class FinalCancelListener implements DialogInterface.OnClickListener
 {

final FinalActivity activity;
FinalCancelListener(FinalActivity activity) {
        this.activity = activity;
        }

@Override
public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        }
        }
