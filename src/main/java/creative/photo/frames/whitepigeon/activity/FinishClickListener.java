/*
 * Click listener that finishes the AddtextActivity given to its constructor.
 */
package creative.photo.frames.whitepigeon.activity;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final AddtextActivity addtextActivity;

    FinishClickListener(AddtextActivity addtextActivity) {
        this.addtextActivity = addtextActivity;
    }

    public void onClick(View view) {
        addtextActivity.finish();
    }
}
