/*
 * The which-button argument is ignored, so any dialog button wired to this handler runs
 * deleteImage. Dismissal comes only after deleteImage returns.
 */
package creative.photo.frames.bikes.activity;

import android.content.DialogInterface;

import creative.photo.frames.whitepigeon.activity.CreationViewActivity;

/**
 * Positive button of the viewer's delete dialog: deletes the image, then dismisses.
 */
class CreationViewDeleteClickListener implements android.content.DialogInterface.OnClickListener {

    CreationViewDeleteClickListener(final CreationViewActivity creationviewactivity) {
        super();
        activity = creationviewactivity;
    }

    @Override
    public void onClick(final DialogInterface dialoginterface, int i) {
        activity.deleteImage();
        dialoginterface.dismiss();
    }

    final CreationViewActivity activity;
}
