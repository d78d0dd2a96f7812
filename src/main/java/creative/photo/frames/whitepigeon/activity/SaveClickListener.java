package creative.photo.frames.whitepigeon.activity;

import android.content.DialogInterface;
import android.content.Intent;

import creative.photo.frames.bikes.utils.AssetCatalog;

/**
 * YES button of the save dialog: hides every selection, renders the edit and sticker layers into
 * the shared result image, and opens the final screen.
 */
class SaveClickListener implements DialogInterface.OnClickListener {
    final EditActivity editActivity;

    SaveClickListener(EditActivity editActivity) {
        this.editActivity = editActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        editActivity.deselectShapes();
        editActivity.hideStickerControls();
        editActivity.deselectClipArts();
        AssetCatalog.finalImage = AssetCatalog.createImage(editActivity.editLayout, editActivity.stickerLayout);
        editActivity.startActivity(new Intent(editActivity, FinalActivity.class));
        dialogInterface.dismiss();
    }
}
