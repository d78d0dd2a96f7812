package creative.photo.frames.bikes.activity;

import android.graphics.Typeface;
import android.view.View;

import creative.photo.frames.bikes.utils.AssetCatalog;

/**
 * Font option tap: remembers the index and previews that font.
 */
class FontChooseListener implements View.OnClickListener {
    final AddtextActivity activity;
    final int index;

    FontChooseListener(AddtextActivity addtextactivity, int i) {
        super();
        activity = addtextactivity;
        index = i;
    }

    public void onClick(View view) {
        activity.fontIndex = index;
        // Font files are read from the assets "style/" folder, e.g. index 0 loads "style/" plus
        // fontNames[0].
        activity.textPreview.setTypeface(Typeface.createFromAsset(activity.getAssets(), (new StringBuilder()).append("style/").append(AssetCatalog.fontNames[index]).toString()));
    }
}
