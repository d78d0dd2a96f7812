/*
 * Resizes a shape from its scale handle while keeping its centre in place. ACTION_DOWN records the
 * touch point, the current size and the margins in the ShapeView. ACTION_MOVE projects the
 * finger's movement onto the shape's rotated axes, grows width and height by twice the projected
 * distance, and pulls the left and top margins back by that distance. Frozen shapes ignore the
 * handle, and every event is consumed.
 */
package creative.photo.frames.whitepigeon.ShapeUtils;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

class ResizeTouchListener implements View.OnTouchListener {
    final ShapeView shapeView;

    ResizeTouchListener(ShapeView shapeView) {
        this.shapeView = shapeView;
    }

    @SuppressLint("NewApi")
    @Override
    public boolean onTouch(View v, MotionEvent motionEvent) {

        if (!shapeView.frozen) {

            // A size of 250 px or less on an axis is refused; that axis keeps its last accepted
            // size and margin.
            int minSize = 250;
            int x = (int) motionEvent.getRawX(), y = (int) motionEvent.getRawY();
            // Points the shared layoutParams at the view's current params before they are edited.
            shapeView.layoutParams = (RelativeLayout.LayoutParams) shapeView.shapeRoot.getLayoutParams();

            switch (motionEvent.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    shapeView.shapeRoot.invalidate();

                    shapeView.touchStartX = x;
                    shapeView.touchStartY = y;

                    // Size and margins are captured once per gesture, and every move is measured
                    // from them, not from the previous move.
                    shapeView.originalWidth = shapeView.shapeRoot.getWidth();

                    shapeView.originalHeight = shapeView.shapeRoot.getHeight();

                    int[] location = new int[2];
                    shapeView.shapeRoot.getLocationOnScreen(location);

                    shapeView.startLeftMargin = shapeView.layoutParams.leftMargin;
                    shapeView.startTopMargin = shapeView.layoutParams.topMargin;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float angle = (float) Math.toDegrees(Math.atan2((y - shapeView.touchStartY),
                            (x - shapeView.touchStartX)));

                    // atan2 returns -180 to 180. Adding 360 to negatives maps them into 0 to 360,
                    // so -135 becomes 225.
                    if (angle < 0) angle = angle + 360;

                    int diffX = x - shapeView.touchStartX;
                    int diffY = y - shapeView.touchStartY;

                    // Project the drag onto the view's rotated axes
                    double diagonalLength = Math.sqrt((diffX * diffX) + (diffY * diffY));
                    // Subtracting the view's rotation expresses the drag in the shape's own frame.
                    // On a shape turned 90 degrees, a drag straight down (90 degrees) gives
                    // newAngle 0 and grows only the width.
                    double newAngle = angle - shapeView.shapeRoot.getRotation();

                    diffX = (int) (diagonalLength * Math.cos(Math.toRadians(newAngle)));
                    diffY = (int) (diagonalLength * Math
                            .sin(Math.toRadians(newAngle)));

                    // Doubling lets both edges move. A 40 px projected drag on a 300 px shape
                    // gives 380, and the left margin drops by 40 so the centre stays put.
                    int newWidth = diffX * 2 + shapeView.originalWidth;

                    int newHeight = diffY * 2 + shapeView.originalHeight;
                    if (newWidth > minSize) {
                        shapeView.layoutParams.width = newWidth;

                        shapeView.layoutParams.leftMargin = shapeView.startLeftMargin - diffX;
                    }
                    if (newHeight > minSize) {
                        shapeView.layoutParams.height = newHeight;

                        shapeView.layoutParams.topMargin = shapeView.startTopMargin - diffY;
                    }
                    shapeView.shapeRoot.setLayoutParams(shapeView.layoutParams);
                    // Fires any long-click listener after each resize step.
                    shapeView.shapeRoot.performLongClick();
                    break;
            }
        }
        return true;
    }
}
