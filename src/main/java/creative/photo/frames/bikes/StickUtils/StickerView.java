package creative.photo.frames.bikes.StickUtils;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import creative.photo.frames.bikes.R;
import creative.photo.frames.bikes.ShapeUtils.ShapeView;

/**
 * A sticker on the sticker layer: a ShapeView, whose handles and listeners drag, scale, rotate it
 * and hand it the opacity bar, showing a picture that the subclass sets as the clipart view's
 * background. Its delete handle only takes it off its parent: a sticker has no entry in the
 * shape list that the shape's delete listener edits.
 */
public class StickerView extends ShapeView {

    StickerView(Context context, SeekBar opacitySeekBar, LinearLayout opacityLayout, LinearLayout navigationMenu, LinearLayout shapeLayout, LinearLayout frameLayout, LinearLayout effectLayout) {
        super(context, null, opacitySeekBar, opacityLayout, navigationMenu, shapeLayout, frameLayout, effectLayout);
        findViewById(R.id.del).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ViewGroup) getParent()).removeView(StickerView.this);
            }
        });
    }

    public void setControlItemsHidden() {
        hideControls();
    }

    /**
     * The gestures place the sticker by its margins, which a centred child ignores, so the first
     * touch pins a centred sticker where it stands.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
        if (params.getRules()[RelativeLayout.CENTER_IN_PARENT] != 0) {
            params.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
            params.leftMargin = getLeft();
            params.topMargin = getTop();
        }
        return super.dispatchTouchEvent(event);
    }
}
