/*
 * Deletes a shape when its delete button is tapped, unless the shape is frozen: it clicks the
 * parent layout, detaches the shape from it, then drops entries of the shared
 * AssetCatalog.shapeItems list whose view id equals the shape's id.
 */
package creative.photo.frames.bikes.ShapeUtils;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import creative.photo.frames.bikes.utils.AssetCatalog;

class ShapeDeleteListener implements View.OnClickListener {
	final ShapeView shape;

	ShapeDeleteListener(ShapeView view) {
		shape=view;
	}

	@Override
	public void onClick(View view) {
		if(shape.frozen == false) {
			shape.parentLayout = (RelativeLayout) shape.getParent();
			shape.parentLayout.performClick();
			shape.parentLayout.removeView(shape.shapeRoot);

			// Checked before removal, so a size of one means this was the only listed shape and
			// the menus return to navigation.
			if (AssetCatalog.shapeItems.size() == 1) {
				shape.navigationMenu.setVisibility(View.VISIBLE);
				shape.shapeMenu.setVisibility(View.GONE);
				shape.effectMenu.setVisibility(View.GONE);
			}

			ArrayList<ShapeItem> shapeItems = AssetCatalog.shapeItems;
			if (shapeItems.size() != 0) {
				for (int i = 0; i < shapeItems.size(); i++) {
					if (shapeItems.get(i).getViewId() == shape.shapeRoot.getId()) {
						shapeItems.remove(i);
					}
				}
			} else {
				shapeItems.clear();
				Log.e(" ShapeView Else Size", "0");
			}
		}
	}
}
