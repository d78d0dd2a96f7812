package creative.photo.frames.whitepigeon.activity;

import android.content.DialogInterface;

import creative.photo.frames.bikes.utils.AssetCatalog;

/**
 * Runs action "3" (set as wallpaper) on the final image, then closes the dialog.
 */
class FinalChoiceThreeListener implements DialogInterface.OnClickListener
{

final FinalActivity activity;
FinalChoiceThreeListener(FinalActivity activity) {
        this.activity = activity;
        }

@Override
public void onClick(DialogInterface dialog, int which) {

        // With no final image nothing runs, but the dialog still closes.
        if(AssetCatalog.finalImage!=null) {

        activity.sharer.performAction(AssetCatalog.finalImage, "3");

        }
        dialog.dismiss();

        }
        }
