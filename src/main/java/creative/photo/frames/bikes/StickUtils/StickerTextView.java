/*
 * A text sticker draws its string through one shared Paint, reached by the sticker's setters and
 * by an inner Drawable set as the clipart view's background. The setters only change the Paint or
 * the text. The Drawable reads them each time it draws, picks a text size that fits its bounds and
 * takes its alpha from the opacity bar. The pattern and gradient setters each replace the Paint's
 * shader. A disabled call leaves whatever shader was set before.
 */
package creative.photo.frames.bikes.StickUtils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import creative.photo.frames.bikes.utils.ColorPalette;

/**
 * A text sticker: the text with the colour, font and fill (pattern or gradient) chosen on the add
 * text screen, drawn as large as it fits in the sticker.
 */
public class StickerTextView extends StickerView {

    /**
     * Shared by the setters and TextDrawable, so colour, font, shader and alpha all meet in this
     * one Paint.
     */
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts empty, so until settext is called measureText gives 0 and nothing visible is drawn.
     */
    String text = "";

    public StickerTextView(Context context, SeekBar opacitySeekBar, LinearLayout opacityLayout, LinearLayout navigationMenu, LinearLayout shapeLayout, LinearLayout frameLayout, LinearLayout effectLayout) {
        super(context, opacitySeekBar, opacityLayout, navigationMenu, shapeLayout, frameLayout, effectLayout);
        // Centre alignment makes the x passed to drawText the middle of the line, which draw sets
        // to the bounds' centre.
        paint.setTextAlign(Paint.Align.CENTER);
        getClipArtView().setBackground(new TextDrawable());
    }

    public void settext(String text) {
        this.text = text;
    }

    public void settextcolor(int color) {
        paint.setColor(color);
    }

    public void settypeface(Typeface typeface) {
        paint.setTypeface(typeface);
    }

    /** Tiles pattern (patternPos + 1), as the add text screen's pattern row does. */
    public void setshader(int patternPos, boolean patternEnabled) {
        if (patternEnabled) {
            // The resource name is built from the position, for example patternPos 2 looks up
            // "pattern3" in this package's drawables.
            int resId = getResources().getIdentifier("pattern" + (patternPos + 1), "drawable", getContext().getPackageName());
            // REPEAT on both axes tiles the bitmap across the whole text, however large it is
            // drawn.
            paint.setShader(new BitmapShader(BitmapFactory.decodeResource(getResources(), resId), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        }
    }

    /** The gradient of the add text screen's button gradientPos (0 to 13), built the same way. */
    public void setColorCombinationShaderAddText(int gradientPos, boolean gradientEnabled) {
        if (gradientEnabled) {
            // Index 0 to 13 picks the gradient, and any other index throws. The array is rebuilt
            // on every call.
            int[][] gradients = {ColorPalette.rainbowColors(), ColorPalette.yellowOrangeColors(),
                    ColorPalette.redBlueColors(), ColorPalette.orangePinkColors(), ColorPalette.tealGreyColors(),
                    ColorPalette.cyanBlueColors(), ColorPalette.yellowGreenColors(), ColorPalette.lightBlueGreenColors(),
                    ColorPalette.deepOrangeBlueGreyColors(), ColorPalette.deepOrangePurpleColors(),
                    ColorPalette.tealPinkColors(), ColorPalette.purpleOrangeColors(),
                    ColorPalette.tealLightBlueColors(), ColorPalette.cyanLightGreenColors()};
            // A vertical gradient from y 0 to 150. MIRROR reflects it beyond that range, so tall
            // text shows the bands repeating back and forth.
            Shader shader = new LinearGradient(0, 0, 0, 150, gradients[gradientPos], null, Shader.TileMode.MIRROR);
            Matrix matrix = new Matrix();
            matrix.setRotate(180);
            shader.setLocalMatrix(matrix);
            paint.setShader(shader);
        }
    }

    /** The text, centred and as large as fits its bounds; its alpha is the opacity bar's. */
    class TextDrawable extends Drawable {

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            // Starts at half the bounds' height. For example, bounds of 400 x 200 give size 100,
            // and text measuring 600 wide is scaled to 100 * 400 / 600, about 66.7.
            paint.setTextSize(bounds.height() / 2f);
            float width = paint.measureText(text);
            if (width > bounds.width()) {
                paint.setTextSize(paint.getTextSize() * bounds.width() / width);
            }
            // The ascent is negative, so this moves the baseline down to centre the glyphs
            // vertically. With ascent -80 and descent 20, the baseline sits 30 below the centre.
            canvas.drawText(text, bounds.exactCenterX(), bounds.exactCenterY() - (paint.ascent() + paint.descent()) / 2, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            // A later settextcolor sets the Paint's colour including its alpha, so it replaces the
            // value set here.
            paint.setAlpha(alpha);
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Translucent, because only the glyphs cover the bounds.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
