package creative.photo.frames.bikes.activity;

import android.content.DialogInterface;

import creative.photo.frames.bikes.utils.AssetCatalog;
import creative.photo.frames.whitepigeon.activity.FinalActivity;

/**
 * Dialog option that runs action "1" (save) on the final image, then closes the dialog.
 */
class FinalOptionOneListener implements DialogInterface.OnClickListener {
    final FinalActivity activity;

    FinalOptionOneListener(FinalActivity finalactivity) {
        super();
        activity = finalactivity;
    }

    public void onClick(DialogInterface dialoginterface, int i) {
        // With no final image nothing runs; the dialog still closes.
        if (AssetCatalog.finalImage != null)
            activity.sharer.performAction(AssetCatalog.finalImage, "1");
        dialoginterface.dismiss();
    }
}
