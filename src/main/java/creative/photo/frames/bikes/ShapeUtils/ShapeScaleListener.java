/*
 * Resizes a shape while its scale handle is dragged, unless frozen. A down event saves the
 * finger's raw position in touchOffsetX and touchOffsetY together with the starting size and
 * margins; each move grows width and height by twice the drag's rotated components and shifts the
 * margins by one component, so the box grows on both sides around a fixed center.
 */
package creative.photo.frames.bikes.ShapeUtils;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

class ShapeScaleListener implements View.OnTouchListener {

    final ShapeView shape;

    ShapeScaleListener(ShapeView view) {
        shape=view;
    }

    @SuppressLint("NewApi")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if(shape.frozen == false) {
            int rawX = (int) event.getRawX();
            int rawY = (int) event.getRawY();
            shape.layoutParams = (RelativeLayout.LayoutParams) shape.shapeRoot.getLayoutParams();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    shape.shapeRoot.invalidate();
                    shape.touchOffsetX = rawX;
                    shape.touchOffsetY = rawY;
                    shape.startWidth = shape.shapeRoot.getWidth();
                    shape.startHeight = shape.shapeRoot.getHeight();
                    int[] loc=new int[2];
                    shape.shapeRoot.getLocationOnScreen(loc);
                    shape.startLeftMargin = shape.layoutParams.leftMargin;
                    shape.startTopMargin = shape.layoutParams.topMargin;
                    break;

                case MotionEvent.ACTION_MOVE:
                    float dragAngle = (float) Math.toDegrees(Math.atan2(rawY - shape.touchOffsetY, rawX - shape.touchOffsetX));
                    if (dragAngle < 0) {
                        dragAngle = 360 + dragAngle;
                    }
                    // Project the drag onto the view's rotated axes
                    int dx= rawX-shape.touchOffsetX;
                    int dy= rawY-shape.touchOffsetY;
                    // w and h are the drag's components along the rotated x and y axes.
                    int w = (int) (Math.sqrt(((dx)*(dx))+(dy*dy)) * Math.cos(Math.toRadians(dragAngle-(shape.shapeRoot.getRotation()))));
                    int h = (int) (Math.sqrt((dx*dx)+(dy*dy)) * Math.sin(Math.toRadians(dragAngle-(shape.shapeRoot.getRotation()))));
                    // Example: at rotation 0, a drag 30 right and 0 down gives w = 30 and h = 0,
                    // so a 500 wide shape becomes 560 and its left margin drops by 30.
                    int newWidth=(2*w)+shape.startWidth;
                    int newHeight=(2*h)+shape.startHeight;
                    // Each axis changes only above 250 pixels; a shrink that would reach 250 or
                    // less leaves that axis as it was.
                    if(newWidth>250){
                        shape.layoutParams.width=newWidth;
                        shape.layoutParams.leftMargin=shape.startLeftMargin - w;
                    }
                    if(newHeight>250){
                        shape.layoutParams.height=newHeight;
                        shape.layoutParams.topMargin=shape.startTopMargin - h;
                    }
                    shape.shapeRoot.setLayoutParams(shape.layoutParams);
                    // Runs any long-click listener on the shape once per move event.
                    shape.shapeRoot.performLongClick();
                    break;
            }
        }
        return true;
    }

}
