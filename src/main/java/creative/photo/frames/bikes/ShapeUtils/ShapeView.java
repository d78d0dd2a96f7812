/*
 * Builds one editable shape: it inflates the shape layout into itself, shows a bitmap as the clip
 * art's background, and attaches drag, scale, rotate, delete and opacity listeners that read and
 * write its package-private fields directly. Those listeners share layoutParams, parentLayout and
 * the touch offsets, each resetting them on its own down event. The view must sit inside a
 * RelativeLayout before touches or setLocation, since its parent is cast to that type.
 */
package creative.photo.frames.bikes.ShapeUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import creative.photo.frames.bikes.R;

public class ShapeView extends RelativeLayout {
	RelativeLayout shapeRoot;
	ImageButton deleteButton, rotateButton, scaleButton, opacityButton;
	public LayoutInflater inflater;
	LinearLayout navigationMenu, shapeMenu, frameMenu, effectMenu, opacityMenu;
	RelativeLayout.LayoutParams layoutParams;

	/**
	 * Drag stores finger minus margin, rotate the center-to-finger vector, and scale the raw down
	 * position.
	 */
	int touchOffsetX, touchOffsetY;
	int startLeftMargin, startTopMargin;
	int startWidth, startHeight;
	int centerX;
	int centerY;
	RelativeLayout parentLayout;
	RelativeLayout containerLayout;
	ImageView clipArtView;
	Bitmap clipArtBitmap;
	Context context;
	int shapeProgressValue;
	/**
	 * Last opacity set from the seek bar, also copied into shapeProgressValue.
	 */
	int alpha=0;
	Bitmap bitmap;
	ImageView borderImage;
	SeekBar opacitySeekBar;
	float startRotation;
	int imageCount;
	/**
	 * While true, the touch and click listeners, setOpacity and setColor make no edits.
	 */
	boolean frozen=false;

	public ShapeView(final Context context, Bitmap obtainedBitmap, SeekBar seekBar, LinearLayout opacityMenu, LinearLayout navigationMenu, LinearLayout shapeMenu, LinearLayout frameMenu, LinearLayout effectMenu) {
		super(context);

		this.context = context;

		// The listeners use shapeRoot and shape interchangeably, since both refer to this view.
		shapeRoot = this;

		clipArtBitmap = obtainedBitmap;
		this.opacityMenu = opacityMenu;
		opacitySeekBar = seekBar;
		this.navigationMenu = navigationMenu;
		this.shapeMenu = shapeMenu;
		this.frameMenu = frameMenu;
		this.effectMenu = effectMenu;

		touchOffsetX = 0;
		touchOffsetY = 0;

		centerX = 0;
		centerY = 0;

		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.shape, this, true);

		deleteButton = (ImageButton)findViewById(R.id.del);
		rotateButton = (ImageButton) findViewById(R.id.rotate);
		scaleButton = (ImageButton)findViewById(R.id.sacle);
		opacityButton=(ImageButton) findViewById(R.id.opacity);
		borderImage=findViewById(R.id.image);

		// Every shape starts 500 by 500 pixels; the scale listener later replaces width and
		// height.
		layoutParams = new RelativeLayout.LayoutParams(500, 500);
		shapeRoot.setLayoutParams(layoutParams);

		clipArtView = (ImageView) findViewById(R.id.clipart);

		// The bitmap sits in the background drawable, which the opacity and color code later
		// modify.
		clipArtView.setBackground(new BitmapDrawable(getResources(), clipArtBitmap));
		setOnTouchListener(new ShapeDragListener(this));
		scaleButton.setOnTouchListener(new ShapeScaleListener(this));
		rotateButton.setOnTouchListener(new ShapeRotateListener(this));
		deleteButton.setOnClickListener(new ShapeDeleteListener(this));
		opacityButton.setOnClickListener(new ShapeOpacityButtonListener(this));
	}

	public int getShapeProgressValue() {
		return shapeProgressValue;
	}

	public void setShapeProgressValue(int shapeProgressValue) {
		this.shapeProgressValue = shapeProgressValue;
	}

	public void hideControls() {
		deleteButton.setVisibility(View.INVISIBLE);
		rotateButton.setVisibility(View.INVISIBLE);
		scaleButton.setVisibility(View.INVISIBLE);
		borderImage.setVisibility(View.INVISIBLE);
		opacityButton.setVisibility(View.INVISIBLE);
	}


	public ImageView getClipArtView() {
		return clipArtView;
	}

	/**
	 * Reads the ImageView's own alpha, separate from the background drawable alpha set by
	 * setOpacity and the seek listener.
	 */
	public float getClipArtAlpha() {
		return clipArtView.getAlpha();
	}

	/**
	 * Ignored while frozen; changes the alpha of the background that holds the bitmap, as the
	 * seek listener does.
	 */
	public void setOpacity(int opacity) {
		if(frozen == false) {
			Log.e("freeze", ""+frozen);
			clipArtView.getBackground().setAlpha(opacity);
		}
	}

    public void setColor(int colorValue) {
        if(frozen == false) {
            ColorMatrix cMatrix = new ColorMatrix();

            // Grayscale the clip art and shift each channel by the chosen color
            float red = 0.33f;
            float green = 0.33f;
            float blue = 0.33f;
            // Each output channel is 0.33 times (R+G+B) plus the chosen channel, with alpha
            // unchanged; pixel (90,120,150) with red 50 gives about (169,119,119).
            cMatrix.set(new float[]
                    {
                            red, red,  red, 0, Color.red(colorValue),
                            green,   green,   green, 0,  Color.green(colorValue),
                            blue,    blue,    blue,  0,  Color.blue(colorValue),
                            0,     0,     0, 1, 0
                    });
            clipArtView.getBackground().setColorFilter(new ColorMatrixColorFilter(cMatrix));
            // Stores the color as the clip art view's tag.
            clipArtView.setTag(colorValue);
            this.performLongClick();
        }
    }

	public void setFreeze(boolean freeze) {
		frozen = freeze;
	}

	public void setImageId() {
		// The counter starts at 0, so with root id 7 successive calls give 7, 8, 9.
		clipArtView.setId(shapeRoot.getId()+imageCount);
		imageCount += 1;
	}

	public void setLocation() {
		parentLayout = (RelativeLayout) this.getParent();
		RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) shapeRoot.getLayoutParams();
		// Needs a laid-out parent; with height 1000, Math.random's [0,1) gives topMargin 0 to just
		// under 600, and parents under 400 give negative margins.
		rl.topMargin=((int) ((Math.random() * (parentLayout.getHeight()-400))));
		rl.leftMargin=((int) ((Math.random() * (parentLayout.getWidth()-400))));
		shapeRoot.setLayoutParams(rl);
	}

	/**
	 * Called by the drag listener on every touch of the shape, even when frozen.
	 */
	public void showControls() {
		deleteButton.setVisibility(View.VISIBLE);
		rotateButton.setVisibility(View.VISIBLE);
		scaleButton.setVisibility(View.VISIBLE);
		borderImage.setVisibility(View.VISIBLE);
		opacityButton.setVisibility(View.VISIBLE);
	}
}
