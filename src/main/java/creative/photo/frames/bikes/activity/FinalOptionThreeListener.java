package creative.photo.frames.bikes.activity;

import android.content.DialogInterface;

import creative.photo.frames.bikes.utils.AssetCatalog;
import creative.photo.frames.whitepigeon.activity.FinalActivity;

/**
 * Dialog option that runs action "3" (set as wallpaper) on the final image, then closes the dialog.
 */
class FinalOptionThreeListener implements DialogInterface.OnClickListener {
    final FinalActivity activity;

    FinalOptionThreeListener(FinalActivity finalactivity) {
        super();
        activity = finalactivity;
    }

    public void onClick(DialogInterface dialoginterface, int i) {
        // With no final image nothing runs; the dialog still closes.
        if (AssetCatalog.finalImage != null)
            activity.sharer.performAction(AssetCatalog.finalImage, "3");
        dialoginterface.dismiss();
    }
}
