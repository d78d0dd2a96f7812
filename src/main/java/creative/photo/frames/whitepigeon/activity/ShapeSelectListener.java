package creative.photo.frames.whitepigeon.activity;

import android.view.View;

import creative.photo.frames.whitepigeon.ShapeUtils.ShapeItem;
import creative.photo.frames.whitepigeon.utils.ImageHolder;

/**
 * Tap on a placed photo: selects it, so the shape and effect panels work on it, and takes its
 * original bitmap and mask index into the editor.
 */
class ShapeSelectListener implements View.OnClickListener {
    final EditActivity editActivity;

    ShapeSelectListener(EditActivity editActivity) {
        this.editActivity = editActivity;
    }

    @Override
    public void onClick(View view) {
        editActivity.imageSelected = true;
        editActivity.clearSelections();
        if (editActivity.opacityLayout.getVisibility() == View.VISIBLE) {
            editActivity.opacityLayout.setVisibility(View.GONE);
            editActivity.navigationMenu.setVisibility(View.VISIBLE);
        }
        for (ShapeItem item : ImageHolder.shapeItems) {
            if (item.getShapeId() == view.getId()) {
                editActivity.setSelectedIndex(view.getId());
                editActivity.baseBitmap = item.getThumbnail();
                editActivity.selectedLayerIndex = item.getLayerIndex();
            }
        }
    }
}
