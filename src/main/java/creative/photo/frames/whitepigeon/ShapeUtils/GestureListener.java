/*
 * Gesture callback for the drag listener's GestureDetector; it overrides only double tap, which it
 * reports as not handled.
 */
package creative.photo.frames.whitepigeon.ShapeUtils;

import android.view.GestureDetector;
import android.view.MotionEvent;

class GestureListener extends GestureDetector.SimpleOnGestureListener {
    final DragTouchListener dragListener;

    GestureListener(DragTouchListener dragListener) {
        super();
        this.dragListener = dragListener;
    }

    @Override
    public boolean onDoubleTap(MotionEvent ev) {
        return false;
    }
}
