/*
 * Drops EditActivity's image-tap state so effect callbacks ask for a new tap, closes the opacity
 * panel and restores the navigation menu if that panel was showing, then calls clearSelections.
 */
package creative.photo.frames.whitepigeon.activity;

import android.view.View;

class TextClickListener implements View.OnClickListener {

    final EditActivity editActivity;

    TextClickListener(EditActivity editActivity) {
        this.editActivity = editActivity;
    }

    public void onClick(View view) {

        editActivity.imageSelected = false;

        if (editActivity.opacityLayout.getVisibility() == View.VISIBLE) {
            editActivity.opacityLayout.setVisibility(View.GONE);
            editActivity.navigationMenu.setVisibility(View.VISIBLE);
        }

        editActivity.clearSelections();
    }
}
