package creative.photo.frames.whitepigeon.activity;

import android.content.DialogInterface;

import creative.photo.frames.bikes.utils.AssetCatalog;

/**
 * Records the last bitmap under choice "3", then closes the dialog.
 */
class FinalChoiceThreeListener implements DialogInterface.OnClickListener
{

final FinalActivity activity;
FinalChoiceThreeListener(FinalActivity activity) {
        this.activity = activity;
        }

@Override
public void onClick(DialogInterface dialog, int which) {

        // With no last bitmap nothing is recorded, but the dialog still closes.
        if(AssetCatalog.finalImage!=null) {

        activity.sharer.performAction(AssetCatalog.finalImage, String.valueOf(3));

        }
        dialog.dismiss();

        }
        }
