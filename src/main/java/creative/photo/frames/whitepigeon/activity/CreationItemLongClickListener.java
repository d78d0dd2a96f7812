/*
 * Long-pressing a creation thumbnail enters selection mode: it swaps the default toolbar layout
 * for the selection layout and selects the pressed item.
 */
package creative.photo.frames.whitepigeon.activity;

import android.view.View;

import creative.photo.frames.bikes.activity.CreationActivity;

class CreationItemLongClickListener implements View.OnLongClickListener
{

final CreationAdapter adapter;

CreationItemLongClickListener(CreationAdapter adapter) {
        this.adapter = adapter;
        }

@Override
public boolean onLongClick(final View v) {
        adapter.activity.selectionMode = true;
        adapter.activity.defaultLayout.setVisibility(View.GONE);

        adapter.activity.selectionLayout.setVisibility(View.VISIBLE);

        int idx = adapter.activity.recyclerView.getChildAdapterPosition(v);
        adapter.activity.toggleSelection(idx);

        // Returning true consumes the long press, so no click also fires on the same item.
        return true;

        }
        }
