/*
 * Tap handler for a shape view in EditActivity. It marks an image as selected, clears prior
 * selections and, if the shape opacity menu is showing, swaps it back for the navigation menu. It
 * then matches the tapped view's id against AssetCatalog.shapeItems and copies the matching item's
 * data onto the activity.
 */
package creative.photo.frames.bikes.activity;

import android.view.View;

import creative.photo.frames.bikes.ShapeUtils.ShapeItem;
import creative.photo.frames.bikes.utils.AssetCatalog;

/**
 * Selects the tapped shape and loads its bitmap and mask index into the editor.
 */
class EditShapeClickListener implements android.view.View.OnClickListener {

    EditShapeClickListener(final EditActivity editactivity) {
        super();
        activity = editactivity;
    }

    @Override
    public void onClick(View view) {
        activity.imageSelected = true;
        activity.deselectAll();

        // The swap happens only while the opacity menu is visible; otherwise both menus keep their
        // visibility.
        if(activity.opacityShapeMenu.getVisibility() == View.VISIBLE){
            activity.opacityShapeMenu.setVisibility(View.GONE);
            activity.navigationMenu.setVisibility(View.VISIBLE);
        }

        // The loop never breaks, so if two items share a view id the last one wins; with no match
        // only the deselection above takes effect.
        for (int i = 0; i < AssetCatalog.shapeItems.size(); i++) {

            if (AssetCatalog.shapeItems.get(i).getViewId() == view.getId()) {

                activity.setSelectedId(view.getId());


                ShapeItem shapeItem = AssetCatalog.shapeItems.get(i);
                activity.sourceBitmap = shapeItem.getBitmap();
                // The shape's stored mask index is kept on the activity.
                activity.selectedLayerIndex = shapeItem.getLayerIndex();


            }
        }
    }

    final EditActivity activity;
}
