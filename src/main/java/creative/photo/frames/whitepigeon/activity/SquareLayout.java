/*
 * RelativeLayout that always measures itself square by passing the width measure spec for both
 * dimensions, so its height follows the width the parent allows.
 */
package creative.photo.frames.whitepigeon.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareLayout extends RelativeLayout {

    public SquareLayout(Context context) {
        super(context);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A 300px-wide slot yields a 300×300 layout whatever height is offered.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
