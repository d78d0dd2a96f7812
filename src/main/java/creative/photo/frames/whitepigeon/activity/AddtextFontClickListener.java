package creative.photo.frames.whitepigeon.activity;

import android.graphics.Typeface;
import android.view.View;

import creative.photo.frames.bikes.utils.AssetCatalog;

/**
 * Applies one font to the preview text and remembers its index.
 */
class AddtextFontClickListener implements View.OnClickListener
 {

final AddtextActivity activity;
final int index;
AddtextFontClickListener(final AddtextActivity addtextActivity, final int index) {
        this.activity = addtextActivity;
        this.index = index;
        }

@Override
public void onClick(final View v) {
        activity.typefacePos = this.index;
        // Font files are read from the assets "style/" folder by name, so index must be within
        // AssetCatalog.fontStyles.
        activity.previewText.setTypeface(Typeface.createFromAsset(activity.getAssets(),
        "style/" + AssetCatalog.fontStyles[this.index]));

        }
        }
