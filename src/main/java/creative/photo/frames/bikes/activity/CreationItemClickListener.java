/*
 * Handles a tap on a creations row. Outside selection mode it opens CreationViewActivity with the
 * activity's filePath, the item count and the row's position. In selection mode it toggles that
 * row's selection through the activity. Any exception is printed instead of propagating out of the
 * click.
 */
package creative.photo.frames.bikes.activity;

import android.content.Intent;
import android.view.View;

import creative.photo.frames.whitepigeon.activity.CreationViewActivity;

class CreationItemClickListener implements android.view.View.OnClickListener {

    CreationItemClickListener(final CreationAdapter adapter, final CreationViewHolder holder) {
        super();
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        try {

            if (!adapter.activity.selectionMode) {
                Intent intent = new Intent(adapter.activity.getApplicationContext(), CreationViewActivity.class);
                intent.putExtra("filepath", adapter.activity.filePath);
                intent.putExtra("size", adapter.paths.size());
                // Read from the holder at tap time, so it stays correct after rows above it are
                // removed; it is NO_POSITION (-1) while a layout update is pending.
                intent.putExtra("position", holder.getAdapterPosition());
                adapter.activity.startActivity(intent);
            } else {
                // The position is taken from the clicked view through the RecyclerView rather than
                // from the holder.
                int position = adapter.activity.recyclerView.getChildAdapterPosition(view);
                adapter.activity.toggleSelection(position);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    final CreationAdapter adapter;
    final CreationViewHolder holder;
}
