/*
 * Opens opacity editing for an unfrozen shape: hides the other menus, shows the opacity menu and
 * rebinds the seek bar, replacing its previous listener so it drives the shape tapped last.
 */
package creative.photo.frames.bikes.ShapeUtils;

import android.view.View;

class ShapeOpacityButtonListener implements View.OnClickListener {

    final ShapeView shape;

    ShapeOpacityButtonListener(ShapeView view){
        shape=view;
    }

    @Override
    public void onClick(View v) {
        if(shape.frozen == false) {
            shape.navigationMenu.setVisibility(View.GONE);
            shape.shapeMenu.setVisibility(View.GONE);
            shape.frameMenu.setVisibility(View.GONE);
            shape.effectMenu.setVisibility(View.GONE);
            shape.opacityMenu.setVisibility(View.VISIBLE);
            shape.opacitySeekBar.setOnSeekBarChangeListener(new ShapeOpacitySeekListener(this));
        }
    }

}
