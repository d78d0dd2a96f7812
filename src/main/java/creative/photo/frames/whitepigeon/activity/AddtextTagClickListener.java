/*
 * Sets the add-text preview's text color from the tapped view's tag, which must hold an Integer
 * color value.
 */
package creative.photo.frames.whitepigeon.activity;

import android.view.View;

class AddtextTagClickListener implements View.OnClickListener
 {

final AddtextActivity activity;
AddtextTagClickListener(final AddtextActivity addtextActivity) {
        this.activity = addtextActivity;
        }

@Override
public void onClick(final View v) {
        activity.setTextColorValue((Integer) v.getTag());
        }
        }
