package creative.photo.frames.bikes.activity;

import android.view.View;

/**
 * Tag tap: the view's tag must hold an Integer, which is passed to setPreviewColor.
 */
class AddtextTagClickListener implements View.OnClickListener {
    final AddtextActivity activity;

    AddtextTagClickListener(AddtextActivity addtextactivity) {
        super();
        activity = addtextactivity;
    }

    public void onClick(View view) {
        activity.setPreviewColor((Integer) view.getTag());
    }
}
