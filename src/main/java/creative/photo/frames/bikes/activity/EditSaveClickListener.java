/*
 * Save-button handler for EditActivity. It clears shape selections, hides sticker controls and
 * clears clip-art selections. It then renders the edit and sticker layouts into the static
 * AssetCatalog.finalImage, starts FinalActivity and dismisses the dialog.
 */
package creative.photo.frames.bikes.activity;

import android.content.DialogInterface;
import android.content.Intent;

import creative.photo.frames.bikes.utils.AssetCatalog;
import creative.photo.frames.whitepigeon.activity.FinalActivity;

class EditSaveClickListener implements android.content.DialogInterface.OnClickListener {

    EditSaveClickListener(final EditActivity editactivity) {
        super();
        activity = editactivity;
    }

    @Override
    public void onClick(final DialogInterface dialoginterface, int i) {
        activity.clearShapeSelections();
        activity.hideStickerControls();
        activity.clearClipArtSelections();
        // Runs after the three clearing calls, so their changes are in place when both layouts are
        // rendered.
        AssetCatalog.finalImage = AssetCatalog.createImage(activity.editLayout, activity.stickerLayout);
        Intent intent = new Intent(activity, FinalActivity.class);
        activity.startActivity(intent);
        dialoginterface.dismiss();
    }

    final EditActivity activity;
}
