/*
 * Dismiss button of a final-screen dialog, which closes the dialog without any other effect.
 */
package creative.photo.frames.whitepigeon.activity;

import android.content.DialogInterface;

class FinalDismissListener implements DialogInterface.OnClickListener {

final FinalActivity activity;
FinalDismissListener(FinalActivity activity) {
        this.activity = activity;
        }

@Override
public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        }
        }
