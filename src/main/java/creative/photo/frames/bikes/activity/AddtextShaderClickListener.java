package creative.photo.frames.bikes.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.view.View;

import creative.photo.frames.bikes.utils.AssetCatalog;

/**
 * Texture tap: fills the preview text with a repeating bitmap shader and switches from colour to
 * texture mode.
 */
class AddtextShaderClickListener implements View.OnClickListener {
    final AddtextActivity activity;
    final int index;

    AddtextShaderClickListener(AddtextActivity addtextactivity, int i) {
        super();
        activity = addtextactivity;
        index = i;
    }

    public void onClick(View view) {
        // The current text is stored and reapplied before the shader is set.
        activity.storeDefaultText(activity.textPreview.getText().toString());
        activity.textPreview.setText(activity.defaultText);
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), AssetCatalog.textures.get(index).getResId());
        // REPEAT on both axes tiles the texture across text of any size.
        BitmapShader bitmapshader = new BitmapShader(bitmap, android.graphics.Shader.TileMode.REPEAT, android.graphics.Shader.TileMode.REPEAT);
        activity.textPreview.getPaint().setShader(bitmapshader);
        activity.shaderIndex = index;
        // Shader and colour modes are exclusive; enabling one clears the other.
        activity.shaderEnabled = true;
        activity.colorEnabled = false;
    }
}
