/*
 * A long press enters selection mode. It sets the activity's flag, swaps the default layout for
 * the selection layout and toggles the pressed row, so later taps select rows through
 * CreationItemClickListener.
 */
package creative.photo.frames.bikes.activity;

import android.view.View;

class CreationItemLongClickListener implements android.view.View.OnLongClickListener {

    CreationItemLongClickListener(final CreationAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View view) {
        adapter.activity.selectionMode = true;
        adapter.activity.defaultLayout.setVisibility(View.GONE);
        adapter.activity.selectionLayout.setVisibility(View.VISIBLE);
        int position = adapter.activity.recyclerView.getChildAdapterPosition(view);
        adapter.activity.toggleSelection(position);
        // Returning true consumes the long press, so no click follows it.
        return true;
    }

    final CreationAdapter adapter;
}
