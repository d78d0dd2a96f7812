/*
 * A clipart shape that can be dragged, resized, rotated, tinted, faded and deleted. The
 * constructor inflates the shape layout into this view, shows the bitmap as the clipart view's
 * background, and attaches the drag, resize, rotate, delete and opacity listeners. Those listeners
 * read and write this object's package-private fields: layoutParams, the touch start and pivot
 * values, parentLayout and frozen. Setting frozen stops those listeners, setOpacity and setColor
 * from changing the shape. The panels and seek bar passed in belong to the surrounding screen and
 * are only shown or hidden here.
 */
package creative.photo.frames.whitepigeon.ShapeUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import creative.photo.frames.bikes.R;

public class ShapeView extends RelativeLayout {
    Bitmap clipartBitmap, placeholderBitmap;
    ImageView clipartView;
    RelativeLayout shapeRoot, overlayLayout;

    boolean frozen = false;
    Context context;
    RelativeLayout parentLayout;
    ImageButton deleteButton;
    ImageButton rotateButton;
    ImageButton scaleButton;
    ImageView shapeImage;
    ImageButton opacityButton;
    /**
     * Holds the last progress written by OpacitySeekListener; setOpacity does not update it.
     */
    int opacity = 0;
    RelativeLayout.LayoutParams layoutParams;
    public LayoutInflater layoutInflater;
    /**
     * Scratch values shared by the gestures. The drag listener stores finger-minus-margin offsets
     * here, the resize listener raw start coordinates, and the rotate listener a vector from the
     * pivot.
     */
    int touchStartX, touchStartY, startTopMargin, startLeftMargin;
    int imageCount, shapeProgress;
    float startRotation;
    int pivotX, pivotY;
    int originalWidth, originalHeight;
    SeekBar opacitySeekBar;
    LinearLayout opacityPanel;
    LinearLayout navigationMenu, shapePanel, framePanel, effectPanel;

    public ShapeView(Context context, Bitmap bitmap, SeekBar opacitySeekBar, LinearLayout opacityPanel, LinearLayout navigationMenu, LinearLayout shapePanel, LinearLayout framePanel, LinearLayout effectPanel) {
        super(context);
        this.context = context;
        // shapeRoot is this view, so the listeners' calls through shapeRoot and through the view
        // itself act on the same object.
        this.shapeRoot = this;
        this.clipartBitmap = bitmap;
        this.opacityPanel = opacityPanel;
        this.opacitySeekBar = opacitySeekBar;
        this.navigationMenu = navigationMenu;
        this.shapePanel = shapePanel;
        this.framePanel = framePanel;
        this.effectPanel = effectPanel;
        touchStartX = 0;
        touchStartY = 0;
        pivotX = 0;
        pivotY = 0;

        // Inflating with attachToRoot set to true adds the shape layout's views as children of
        // this view, so the findViewById calls below find them.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        (layoutInflater).inflate(R.layout.shape, this, true);
        deleteButton = (ImageButton) this.findViewById(R.id.del);
        rotateButton = (ImageButton) this.findViewById(R.id.rotate);
        scaleButton = (ImageButton) this.findViewById(R.id.sacle);
        opacityButton = (ImageButton) this.findViewById(R.id.opacity);
        shapeImage = (ImageView) this.findViewById(R.id.image);
        // Starts at 500 by 500 px. Drag, resize and setLocation all edit this same params object.
        layoutParams = new RelativeLayout.LayoutParams(500, 500);
        shapeRoot.setLayoutParams(layoutParams);

        clipartView = (ImageView) this.findViewById(R.id.clipart);
        // The bitmap becomes a background drawable, not the image source, so the alpha and colour
        // filters below act on that drawable.
        Drawable drawable = new BitmapDrawable(getResources(), clipartBitmap);
        clipartView.setBackground(drawable);
        shapeRoot.setOnTouchListener(new DragTouchListener(this));
        scaleButton.setOnTouchListener(new ResizeTouchListener(this));
        rotateButton.setOnTouchListener(new RotateTouchListener(this));
        deleteButton.setOnClickListener(new DeleteClickListener(this));
        opacityButton.setOnClickListener(new OpacityClickListener(this));
    }

    public int getShapeProgress() {
        return shapeProgress;
    }

    public void setShapeProgressValue(int shapeProgress) {
        this.shapeProgress = shapeProgress;
    }

    public void hideControls() {
        deleteButton.setVisibility(INVISIBLE);
        rotateButton.setVisibility(INVISIBLE);
        scaleButton.setVisibility(INVISIBLE);
        shapeImage.setVisibility(INVISIBLE);
        opacityButton.setVisibility(INVISIBLE);
    }

    public ImageView getClipartView() {
        return clipartView;
    }

    /**
     * Reads the view's own alpha (0 to 1). This is a different value from the background
     * drawable's 0 to 255 alpha that setOpacity and the seek bar set.
     */
    public float getOpacity() {
        return this.clipartView.getAlpha();
    }

    /**
     * Alpha is applied to the background that holds the bitmap, as the seek bar does; expects 0
     * to 255.
     */
    public void setOpacity(int alpha) {
        if (!frozen) {
            Log.e("freeze", "" + frozen);
            clipartView.getBackground().setAlpha(alpha);
        }
    }

    public void setColor(int color) {
        if (!frozen) {
            // Averages the channels to grey and shifts each one by the chosen color
            ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(new float[]{
                    0.33f, 0.33f, 0.33f, 0, Color.red(color),
                    0.33f, 0.33f, 0.33f, 0, Color.green(color),
                    0.33f, 0.33f, 0.33f, 0, Color.blue(color),
                    0, 0, 0, 1, 0,});
            // With color (255, 0, 0), a grey pixel of 120, 120, 120 maps to about 374 (clamped to
            // 255), 119 and 119, giving a reddish grey. The tag keeps the chosen color.
            clipartView.getBackground().setColorFilter(colorFilter);
            clipartView.setTag(color);
            // As after a resize step, fires any long-click listener.
            shapeRoot.performLongClick();
        }
    }

    public void setFreeze(boolean freeze) {
        this.frozen = freeze;
    }

    /**
     * Gives the clipart view this view's id plus a counter, then advances the counter, so repeated
     * calls yield id, id+1, id+2.
     */
    public void setImageId() {
        clipartView.setId(shapeRoot.getId() + imageCount);
        imageCount++;
    }

    public void setLocation() {
        int maxTopMargin, maxLeftMargin;
        // The view must already be attached to a laid-out RelativeLayout, because the parent is
        // cast and its size read.
        parentLayout = (RelativeLayout) shapeRoot.getParent();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) shapeRoot.getLayoutParams();
        // Height feeds the top margin and width the left, so the 400 px inset matches its axis.
        maxTopMargin = parentLayout.getHeight() - 400;
        maxLeftMargin = parentLayout.getWidth() - 400;

        // Math.random lies in [0,1), so in a 1080 by 1920 parent the left margin falls in 0 to 679
        // and the top in 0 to 1519. A parent under 400 px on an axis gives a negative margin.
        int randomTop = (int) (Math.random() * maxTopMargin);
        int randomLeft = (int) (Math.random() * maxLeftMargin);
        layoutParams.topMargin = randomTop;
        layoutParams.leftMargin = randomLeft;
        shapeRoot.setLayoutParams(layoutParams);
    }

    public void showControls() {
        deleteButton.setVisibility(VISIBLE);
        rotateButton.setVisibility(VISIBLE);
        scaleButton.setVisibility(VISIBLE);
        shapeImage.setVisibility(VISIBLE);
        opacityButton.setVisibility(VISIBLE);
    }
}
