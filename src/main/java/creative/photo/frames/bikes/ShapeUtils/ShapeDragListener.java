/*
 * Moves a shape by dragging it. Every touch shows the shape's controls; unless frozen, a down
 * event records the finger's offset from the shape's left and top margins, and each move sets new
 * margins from that offset, skipping an axis whose result would leave less than a third of the
 * shape inside the parent.
 */
package creative.photo.frames.bikes.ShapeUtils;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import creative.photo.frames.bikes.R;

class ShapeDragListener implements View.OnTouchListener {
	final ShapeView shape;
	final GestureDetector detector;

	ShapeDragListener(ShapeView view) {
		shape=view;
		detector = new GestureDetector(shape.context, new ShapeGestureListener(this));
	}


	@Override
	public boolean onTouch(View view, MotionEvent motion) {
		shape.showControls();
		if(shape.frozen == false) {
			shape.layoutParams = (RelativeLayout.LayoutParams) shape.shapeRoot.getLayoutParams();
			switch(motion.getAction()) {
			case MotionEvent.ACTION_DOWN:
				shape.shapeRoot.invalidate();
				detector.onTouchEvent(motion);
				shape.shapeRoot.bringToFront();
				shape.shapeRoot.performClick();
	
				// Raw screen coordinates minus the margins; since moves subtract this same offset,
				// the parent's screen position cancels out.
				shape.touchOffsetX = (int) (motion.getRawX() - shape.layoutParams.leftMargin);
				shape.touchOffsetY = (int) (motion.getRawY() - shape.layoutParams.topMargin);
				break;
	
			case MotionEvent.ACTION_MOVE:
				int x=(int) motion.getRawX();
				int y=(int) motion.getRawY();

				shape.parentLayout = (RelativeLayout) shape.getParent();
				// Example: a shape 300 wide in a parent 1080 wide accepts left margins strictly
				// between -200 and 980.
				if((x - shape.touchOffsetX) > (-(((shape.shapeRoot.getWidth()*2)/3))) && (x - shape.touchOffsetX)<(shape.parentLayout.getWidth() - (shape.shapeRoot.getWidth()/3))) {
				    shape.layoutParams.leftMargin = x-shape.touchOffsetX;
				}
				if((y - shape.touchOffsetY) > (-(((shape.shapeRoot.getHeight()*2)/3))) && (y - shape.touchOffsetY)<(shape.parentLayout.getHeight() - (shape.shapeRoot.getHeight()/3))) {
				    shape.layoutParams.topMargin = y-shape.touchOffsetY;
				}
	
				shape.layoutParams.rightMargin = shape.context.getResources().getInteger(R.integer.layout_group_margin);
				shape.layoutParams.bottomMargin = shape.context.getResources().getInteger(R.integer.layout_group_margin);

                shape.shapeRoot.setLayoutParams(shape.layoutParams);
				break;
	
			}
		}
		return true;
	}


}
