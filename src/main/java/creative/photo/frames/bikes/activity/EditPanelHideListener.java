/*
 * Click handler that clears the image selection. It drops the selected flag, switches from the
 * opacity menu back to the navigation menu only if the opacity menu is showing, and then calls
 * deselectAll.
 */
package creative.photo.frames.bikes.activity;

import android.view.View;

class EditPanelHideListener implements View.OnClickListener {
    final EditActivity activity;

    EditPanelHideListener(EditActivity editactivity) {
        super();
        activity = editactivity;
    }

    public void onClick(View view) {
        activity.imageSelected = false;
        if(activity.opacityShapeMenu.getVisibility() == View.VISIBLE)
        {
            activity.opacityShapeMenu.setVisibility(View.GONE);
            activity.navigationMenu.setVisibility(View.VISIBLE);
        }
        activity.deselectAll();
    }
}
