/*
 * Records a tapped smiley: it marks that a selection exists, stores the position that
 * SmileyAdapter compares when drawing, highlights the tapped cell at once, and marks it checked in
 * the grid.
 */
package creative.photo.frames.bikes.activity;

import android.view.View;
import android.widget.AdapterView;

import creative.photo.frames.bikes.R;

class SmileyItemClickListener implements AdapterView.OnItemClickListener {

    final SmileyActivity activity;

    SmileyItemClickListener(SmileyActivity smileyactivity) {
        super();
        activity = smileyactivity;
    }

    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        activity.hasSelection = true;
        activity.selectedPosition = i;
        view.setBackgroundResource(R.drawable.smiley_selector);
        activity.smileyGridView.setItemChecked(i, true);
    }
}
