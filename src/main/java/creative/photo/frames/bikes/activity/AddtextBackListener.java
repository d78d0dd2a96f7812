/*
 * Click handler that finishes the AddtextActivity given to its constructor, whatever view was
 * clicked.
 */
package creative.photo.frames.bikes.activity;

import android.view.View;

class AddtextBackListener implements View.OnClickListener {

    final AddtextActivity activity;

    AddtextBackListener(AddtextActivity addtextActivity) {
        this.activity = addtextActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
