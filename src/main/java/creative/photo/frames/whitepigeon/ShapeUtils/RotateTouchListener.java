/*
 * Rotates a shape around its centre while its rotate handle is dragged. ACTION_DOWN saves the
 * current rotation, the pivot and the start vector, measured in parent coordinates with y pointing
 * up. ACTION_MOVE compares the angle of the current finger vector with the start angle and adds
 * the difference to the saved rotation.
 */
package creative.photo.frames.whitepigeon.ShapeUtils;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

class RotateTouchListener implements View.OnTouchListener {
    final ShapeView shapeView;

    RotateTouchListener(ShapeView shapeView) {
        this.shapeView = shapeView;
    }

    @SuppressLint("NewApi")
    @Override
    public boolean onTouch(View v, MotionEvent motionEvent) {
        if (!shapeView.frozen) {
            int[] location = new int[2];
            shapeView.layoutParams = (RelativeLayout.LayoutParams) shapeView.shapeRoot.getLayoutParams();
            shapeView.parentLayout = (RelativeLayout) shapeView.getParent();

            shapeView.parentLayout.getLocationOnScreen(location);
            // Raw screen coordinates minus the parent's screen position give coordinates inside
            // the parent, matching the margins used for the pivot.
            int x = (int) motionEvent.getRawX() - location[0];
            int y = (int) motionEvent.getRawY() - location[1];

            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    shapeView.shapeRoot.invalidate();
                    shapeView.startRotation = shapeView.shapeRoot.getRotation();
                    shapeView.pivotX = shapeView.layoutParams.leftMargin + shapeView.getWidth() / 2;
                    shapeView.pivotY = shapeView.layoutParams.topMargin + shapeView.getHeight() / 2;
                    shapeView.touchStartX = x - shapeView.pivotX;
                    // y is flipped (pivot minus touch) so that atan2 measures angles
                    // counter-clockwise in the usual way.
                    shapeView.touchStartY = shapeView.pivotY - y;
                    break;

                case MotionEvent.ACTION_MOVE:
                    double startAngle = Math.atan2(shapeView.touchStartY, shapeView.touchStartX);
                    double currentAngle = Math.atan2(shapeView.pivotY - y, x - shapeView.pivotX);
                    // Start minus current is positive for clockwise motion, as View rotation is. A
                    // finger moving from 0 to -30 degrees gives 30, so the shape turns 30 degrees
                    // clockwise.
                    int rotationDelta = (int) (Math.toDegrees(startAngle) - Math.toDegrees(currentAngle));
                    // Negative deltas are raised by 360 before the modulo, so -10 becomes 350.
                    if (rotationDelta < 0) {
                        rotationDelta += 360;
                    }
                    shapeView.shapeRoot.setRotation((rotationDelta + shapeView.startRotation) % 360);
                    break;

            }

        }
        return true;
    }
}
