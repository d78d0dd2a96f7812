package creative.photo.frames.bikes.StickUtils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * A smiley sticker showing the given drawable. Note the order of the menus: the navigation menu
 * comes before the opacity menu.
 */
public class ClipArt extends StickerView {

    public ClipArt(Context context, Drawable drawable, SeekBar opacitySeekBar, LinearLayout navigationMenu, LinearLayout opacityLayout, LinearLayout shapeLayout, LinearLayout frameLayout, LinearLayout effectLayout) {
        super(context, opacitySeekBar, opacityLayout, navigationMenu, shapeLayout, frameLayout, effectLayout);
        // mutate, so the opacity bar changes this sticker only and not every drawable of the resource
        getClipArtView().setBackground(drawable.mutate());
    }
}
