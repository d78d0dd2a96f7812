/*
 * Gesture callbacks for the drag listener's detector: double taps return false and all other
 * gestures keep the SimpleOnGestureListener defaults.
 */
package creative.photo.frames.bikes.ShapeUtils;

import android.view.GestureDetector;
import android.view.MotionEvent;

class ShapeGestureListener extends GestureDetector.SimpleOnGestureListener {
	final ShapeDragListener dragListener;

	ShapeGestureListener(final ShapeDragListener argDragListener) {
		super();
		dragListener = argDragListener;
	}


	@Override
	public boolean onDoubleTap(MotionEvent event) {
	    return false;
	}

}
