/*
 * Handles taps on a creation thumbnail. Outside selection mode it opens CreationViewActivity at
 * the tapped image. In selection mode it toggles that item's selection through the activity. Any
 * exception is caught and printed.
 */
package creative.photo.frames.whitepigeon.activity;

import android.content.Intent;
import android.view.View;

import creative.photo.frames.bikes.activity.CreationActivity;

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

        Intent intent=new Intent(adapter.activity.getApplicationContext(),CreationViewActivity.class);
        // The viewer receives the image paths, the item count and the tapped position.
        intent.putExtra("filepath", adapter.activity.filePath);
        intent.putExtra("size",adapter.paths.size());
        // Read at tap time, so the position reflects any removals made after the row was bound.
        intent.putExtra("position", holder.getAdapterPosition());
        adapter.activity.startActivity(intent);
        }

        else {

        // In selection mode the position comes from the RecyclerView for the tapped view, not from
        // the holder.
        int position = adapter.activity.recyclerView.getChildAdapterPosition(v);
        adapter.activity.toggleSelection(position);
        }
        } catch (Exception e) {
        e.printStackTrace();
        }

        }
        }
