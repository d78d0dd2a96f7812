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
        activity.typefacePos = index;
        // Font files are read from the assets "style/" folder, e.g. index 0 loads "style/" plus
        // fontStyles[0].
        activity.previewText.setTypeface(Typeface.createFromAsset(activity.getAssets(), "style/" + AssetCatalog.fontStyles[index]));
    }
}
