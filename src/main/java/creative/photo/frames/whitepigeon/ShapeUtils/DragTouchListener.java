/*
 * Moves a shape when its body is dragged. When the shape is not frozen, ACTION_DOWN records the
 * finger's offset from the current margins, and ACTION_MOVE turns the raw finger position back
 * into left and top margins. The touch start fields, layoutParams and parentLayout live on the
 * ShapeView and are shared with the resize and rotate listeners, so each gesture relies on its own
 * ACTION_DOWN to reset them.
 */
package creative.photo.frames.whitepigeon.ShapeUtils;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import creative.photo.frames.bikes.R;

class DragTouchListener implements View.OnTouchListener {
    final ShapeView shapeView;
    final GestureDetector gestureDetector;

    DragTouchListener(ShapeView shapeView) {
        this.shapeView = shapeView;
        // GestureListener reports double taps as not handled.
        gestureDetector = new GestureDetector(shapeView.context, new GestureListener(this));
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // This call comes before the frozen check, so the controls reappear even on a frozen
        // shape.
        shapeView.showControls();
        int x, y;

        if (!shapeView.frozen) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    shapeView.shapeRoot.invalidate();
                    gestureDetector.onTouchEvent(motionEvent);
                    // bringToFront moves the shape to the end of its parent's children, so it
                    // draws over the other shapes.
                    shapeView.shapeRoot.bringToFront();
                    shapeView.shapeRoot.performClick();
                    // Keeps the grab point fixed. With rawX 300 and leftMargin 100, touchStartX is
                    // 200, and a later rawX of 350 gives leftMargin 150.
                    shapeView.touchStartX = (int) (motionEvent.getRawX() - shapeView.layoutParams.leftMargin);
                    shapeView.touchStartY = (int) (motionEvent.getRawY() - shapeView.layoutParams.topMargin);
                    break;
                case MotionEvent.ACTION_MOVE:
                    x = (int) motionEvent.getRawX();
                    y = (int) motionEvent.getRawY();
                    shapeView.parentLayout = (RelativeLayout) shapeView.shapeRoot.getParent();

                    // A new left margin is taken only while at least a third of the shape stays
                    // inside the parent. For a 300 px shape in a 1080 px parent, the margin must
                    // lie strictly between -200 and 980; otherwise the old margin stays.
                    if ((x - shapeView.touchStartX > -(shapeView.shapeRoot.getWidth() * 2 / 3))
                            &&
                            (x - shapeView.touchStartX) < (shapeView.parentLayout.getWidth() - (shapeView.shapeRoot.getWidth() / 3))) {
                        shapeView.layoutParams.leftMargin = x - shapeView.touchStartX;
                    }
                    if ((y - shapeView.touchStartY > -( shapeView.shapeRoot.getHeight() * 2 / 3))
                            &&
                            (y - shapeView.touchStartY) < (shapeView.parentLayout.getHeight() - (shapeView.shapeRoot.getHeight() / 3))) {
                        shapeView.layoutParams.topMargin = y - shapeView.touchStartY;
                    }
                    // On every move, the right and bottom margins are reset from a resource
                    // integer.
                    shapeView.layoutParams.rightMargin = shapeView.context.getResources().getInteger(R.integer.layout_group_margin);
                    shapeView.layoutParams.bottomMargin = shapeView.context.getResources().getInteger(R.integer.layout_group_margin);
                    shapeView.shapeRoot.setLayoutParams(shapeView.layoutParams);
                    break;
            }
        }
        // Returns true for every event, frozen or not, so this view keeps getting the rest of the
        // gesture.
        return true;
    }
}
