package creative.photo.frames.whitepigeon.activity;

import android.content.Intent;
import android.view.View;

import creative.photo.frames.bikes.activity.CreationActivity;

/**
 * A tap opens the viewer, or toggles selection while in selection mode.
 */
class CreationItemClickListener implements View.OnClickListener
 {

final CreationAdapter adapter;
final CreationViewHolder holder;

CreationItemClickListener(CreationAdapter adapter, CreationViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
        }

@Override
public void onClick(final View v) {

        try {

        if(!adapter.activity.selectionMode) {

        Intent i=new Intent(adapter.activity.getApplicationContext(),CreationViewActivity.class);
        // The viewer receives the folder path, the item count and the tapped position.
        i.putExtra("filepath", adapter.activity.filePath);
        i.putExtra("size",adapter.paths.size());
        i.putExtra("position", holder.getAdapterPosition());
        adapter.activity.startActivity(i);
        }

        else {

        // The current adapter position is read from the view, since the position seen at bind time
        // may be out of date.
        int position = adapter.activity.recyclerView.getChildAdapterPosition(v);
        adapter.activity.toggleSelection(position);
        }
        } catch (Exception e) {
        e.printStackTrace();
        }

        }
        }
