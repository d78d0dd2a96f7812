/*
 * RelativeLayout that always measures as a square sized by its width.
 */
package creative.photo.frames.bikes.activity;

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
        // The width spec is passed as the height spec, so the height follows the width: a
        // 300px-wide slot gives a 300px-tall layout.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
