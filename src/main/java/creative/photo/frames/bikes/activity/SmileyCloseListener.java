/*
 * Close button handler for the smiley screen that finishes the activity directly, with no ad shown
 * or result set first.
 */
package creative.photo.frames.bikes.activity;

import android.view.View;

class SmileyCloseListener implements View.OnClickListener {
    final SmileyActivity activity;

    SmileyCloseListener(SmileyActivity smileyactivity) {
        super();
        activity = smileyactivity;
    }

    public void onClick(View view) {
        activity.finish();
    }
}
