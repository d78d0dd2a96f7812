package creative.photo.frames.whitepigeon.activity;

import android.content.DialogInterface;

import creative.photo.frames.bikes.utils.AssetCatalog;

/**
 * Records the last bitmap under choice "1", then closes the dialog.
 */
class FinalChoiceOneListener implements DialogInterface.OnClickListener
 {

final FinalActivity activity;
FinalChoiceOneListener(FinalActivity activity) {
        this.activity = activity;
        }

@Override
public void onClick(DialogInterface dialog, int which) {
        // With no last bitmap nothing is recorded, but the dialog still closes.
        if(AssetCatalog.finalImage!=null) {

        activity.sharer.performAction(AssetCatalog.finalImage,  String.valueOf(1));
        }
        dialog.dismiss();

        }
        }
