/*
 * Closes the smiley screen when tapped.
 */
package creative.photo.frames.whitepigeon.activity;

import android.view.View;

class SmileyCloseListener implements View.OnClickListener {

final SmileyActivity activity;
SmileyCloseListener(SmileyActivity smileyActivity) {
        this.activity = smileyActivity;
        }

@Override
public void onClick(View v) {
        activity.finish();
        }
        }
