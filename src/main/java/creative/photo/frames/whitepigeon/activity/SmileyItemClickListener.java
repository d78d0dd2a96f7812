/*
 * Records a tapped smiley as the selection on the activity and highlights its cell in the grid.
 */
package creative.photo.frames.whitepigeon.activity;

import android.view.View;
import android.widget.AdapterView;

import creative.photo.frames.bikes.R;

class SmileyItemClickListener implements AdapterView.OnItemClickListener
 {

final SmileyActivity activity;

SmileyItemClickListener(SmileyActivity activity) {
        this.activity = activity;
        }

@Override
public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.hasSelection = true;
        activity.selectedPosition = position;
        // Nothing here clears the previously highlighted cell; it turns transparent again only
        // when SmileyAdapter.getView binds it anew.
        view.setBackgroundResource(R.drawable.smiley_selector);
        activity.smileyGrid.setItemChecked(position, true);
        }
        }
