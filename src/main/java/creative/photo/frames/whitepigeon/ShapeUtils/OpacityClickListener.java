/*
 * Opens the opacity editor for a shape that is not frozen. It hides the navigation menu and the
 * shape, frame and effect panels, shows the opacity panel, and points the shared seek bar at this
 * shape.
 */
package creative.photo.frames.whitepigeon.ShapeUtils;

import android.view.View;

class OpacityClickListener implements View.OnClickListener {
    final ShapeView shapeView;

    OpacityClickListener(ShapeView shapeView) {
        this.shapeView = shapeView;
    }

    @Override
    public void onClick(View v) {
        if (!shapeView.frozen) {
            shapeView.navigationMenu.setVisibility(View.GONE);
            shapeView.shapePanel.setVisibility(View.GONE);
            shapeView.framePanel.setVisibility(View.GONE);
            shapeView.effectPanel.setVisibility(View.GONE);
            shapeView.opacityPanel.setVisibility(View.VISIBLE);
            // A new listener replaces any earlier one, so the seek bar drives only the shape
            // tapped last.
            shapeView.opacitySeekBar.setOnSeekBarChangeListener(new OpacitySeekListener(this));
        }
    }
}
