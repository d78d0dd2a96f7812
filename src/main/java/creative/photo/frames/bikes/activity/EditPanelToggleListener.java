/*
 * Click handler with the same steps as the panel-hide handler. It clears imageSelected, returns
 * from the opacity menu to the navigation menu when the opacity menu is visible, and calls
 * deselectAll on the edit activity.
 */
package creative.photo.frames.bikes.activity;

import android.view.View;

class EditPanelToggleListener implements View.OnClickListener {
    final EditActivity activity;

    EditPanelToggleListener(EditActivity editactivity) {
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
