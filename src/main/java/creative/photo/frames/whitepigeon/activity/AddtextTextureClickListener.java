/*
 * Fills the add-text preview's glyphs with a repeating bitmap texture, picked by index from
 * ImageHolder.patterns, and records on the activity that a texture, not a gradient, is active.
 */
package creative.photo.frames.whitepigeon.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.view.View;

import creative.photo.frames.whitepigeon.utils.ImageHolder;

class AddtextTextureClickListener implements View.OnClickListener
 {

final AddtextActivity activity;
final int index;
AddtextTextureClickListener(final AddtextActivity addtextActivity, final int index) {
        this.activity = addtextActivity;
        this.index = index;
        }

@Override
public void onClick(final View v) {
        String currentText = activity.previewText.getText().toString();
        // Setting the same text back invalidates the view, so its next draw uses the shader set
        // below.
        activity.previewText.setText(currentText);

        // The pattern entry's value is used as a drawable resource id.
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(),ImageHolder.patterns.get(index).getValue());

        // REPEAT on both axes tiles the bitmap, so a pattern smaller than the text still covers
        // every glyph.
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT,
        Shader.TileMode.REPEAT);
        activity.previewText.getPaint().setShader(bitmapShader);
        activity.patternPos = index;
        // Texture and gradient are exclusive: turning one on turns the other off.
        activity.patternEnabled = true;
        activity.shaderEnabled = false;
        }
        }
