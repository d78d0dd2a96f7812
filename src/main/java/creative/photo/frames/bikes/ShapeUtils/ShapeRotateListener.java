/*
 * Rotates a shape around its center while its rotate handle is dragged, unless frozen. A down
 * event saves the current rotation, the center from the margins and the vector from center to
 * finger; each move rotates by the angle between that first vector and the current one, added to
 * the saved rotation.
 */
package creative.photo.frames.bikes.ShapeUtils;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

class ShapeRotateListener implements View.OnTouchListener {
    final ShapeView shape;

    ShapeRotateListener(ShapeView view) {
        shape=view;
    }

    @SuppressLint("NewApi")
    @Override
    public boolean onTouch(View view, MotionEvent motion) {
        if(shape.frozen == false) {
            shape.layoutParams = (RelativeLayout.LayoutParams) shape.shapeRoot.getLayoutParams();
            shape.parentLayout = (RelativeLayout) shape.getParent();
            int[] parentLocation = new int[2];
            shape.parentLayout.getLocationOnScreen(parentLocation);
            // Parent-relative coordinates, matching the margins the center is built from.
            int touchX = (int) motion.getRawX() - parentLocation[0];
            int touchY = (int) motion.getRawY() - parentLocation[1];
            switch(motion.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    shape.shapeRoot.invalidate();
                    shape.startRotation = shape.shapeRoot.getRotation();
                    shape.centerX = shape.layoutParams.leftMargin + (shape.getWidth()/2);
                    shape.centerY = shape.layoutParams.topMargin + (shape.getHeight()/2);
                    shape.touchOffsetX = touchX - shape.centerX;
                    shape.touchOffsetY = shape.centerY - touchY;
                    break;

                case MotionEvent.ACTION_MOVE:
                    // Vectors use y up, so a clockwise finger motion gives a positive angle, as
                    // setRotation expects; moving the finger from right of the center to below it
                    // gives 0 - (-90) = 90.
                    int angle = (int) (Math.toDegrees(Math.atan2(shape.touchOffsetY, shape.touchOffsetX)) - Math.toDegrees(Math.atan2(shape.centerY - touchY, touchX - shape.centerX)));
                    if (angle < 0)
                        angle += 360;
                    shape.shapeRoot.setRotation((shape.startRotation + angle) % 360f);
                    break;

            }
        }
        return true;
    }

}
