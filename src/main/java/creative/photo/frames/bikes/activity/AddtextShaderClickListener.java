/*
 * Click handler for one texture swatch on the add-text screen. It decodes the pattern drawable
 * chosen by the index fixed at construction, tiles it as a repeating shader on the preview text's
 * paint, and records that index and texture mode on the activity.
 */
package creative.photo.frames.bikes.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.view.View;

import creative.photo.frames.bikes.utils.AssetCatalog;

class AddtextShaderClickListener implements View.OnClickListener {
    final AddtextActivity activity;
    final int index;

    AddtextShaderClickListener(AddtextActivity addtextactivity, int i) {
        super();
        activity = addtextactivity;
        index = i;
    }

    public void onClick(View view) {
        // Setting the same text back makes the preview's current text the stored default before
        // the new paint is applied.
        activity.defaultText = activity.previewText.getText().toString();
        activity.previewText.setText(activity.defaultText);
        // AssetCatalog.patterns.get(index).getValue() must be a drawable resource id.
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), AssetCatalog.patterns.get(index).getValue());
        BitmapShader bitmapshader = new BitmapShader(bitmap, android.graphics.Shader.TileMode.REPEAT, android.graphics.Shader.TileMode.REPEAT);
        activity.previewText.getPaint().setShader(bitmapshader);
        // patternPos keeps the active texture; a listener built with index 2 stores 2.
        activity.patternPos = index;
        // Texture and gradient modes are exclusive; enabling one clears the other.
        activity.patternEnabled = true;
        activity.shaderEnabled = false;
    }
}
