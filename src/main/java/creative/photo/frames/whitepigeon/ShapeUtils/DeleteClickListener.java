/*
 * Deletes a shape when its delete button is tapped, unless the shape is frozen. The view is
 * detached from its RelativeLayout parent, and entries in the shared ImageHolder.shapeItems list
 * whose shape id equals the view's id are dropped.
 */
package creative.photo.frames.whitepigeon.ShapeUtils;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import creative.photo.frames.whitepigeon.utils.ImageHolder;

/**
 * Removes the shape from its parent and from ImageHolder.shapeItems.
 */
class DeleteClickListener implements View.OnClickListener {
    final ShapeView shapeView;

    DeleteClickListener(ShapeView shapeView) {
        this.shapeView = shapeView;
    }

    @Override
    public void onClick(View v) {
        if (!shapeView.frozen) {
            // The parent is read again at tap time because the constructor never sets
            // parentLayout. performClick runs before removeView, while the view is still attached.
            shapeView.parentLayout = (RelativeLayout) shapeView.shapeRoot.getParent();
            shapeView.parentLayout.performClick();
            shapeView.parentLayout.removeView(shapeView.shapeRoot);
            ArrayList<ShapeItem> imageArray = ImageHolder.shapeItems;
            // Checked before removal: when only one item is tracked, the screen goes back to the
            // navigation menu and the shape and effect panels are hidden.
            if (ImageHolder.shapeItems.size() == 1) {
                shapeView.navigationMenu.setVisibility(View.VISIBLE);
                shapeView.shapePanel.setVisibility(View.GONE);
                shapeView.effectPanel.setVisibility(View.GONE);
            }
            if (imageArray.size() != 0) {
                for (int i = 0; i < imageArray.size(); i++) {
                    if (imageArray.get(i).getShapeId() == shapeView.shapeRoot.getId()) {
                        imageArray.remove(i);
                    }
                }
            } else {
                imageArray.clear();
                Log.e(" ShapeView Else Size", "0");
            }
        }
    }
}
