/*
 * Feeds the creation gallery's RecyclerView from a list of saved image paths and tracks which
 * positions are selected. CreationFileLoadTask fills the list through clearPaths and addPath.
 * bindHolder loads each thumbnail with Glide and attaches the click and long-click listeners. The
 * selection methods are what the activity and those listeners call in selection mode.
 */
package creative.photo.frames.whitepigeon.activity;

import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import creative.photo.frames.bikes.R;
import creative.photo.frames.bikes.activity.CreationActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CreationAdapter extends RecyclerView.Adapter {

    final CreationActivity activity;
    /**
     * Holds only selected positions, keyed by adapter position; an unselected position is absent
     * rather than stored as false.
     */
    private SparseBooleanArray selected;
    /**
     * Package-visible so the item click listener can read its size when opening the viewer.
     */
    List<String> paths = new ArrayList<String>();

    /*
     * Adapter takes the saved image paths as Data Source
     * The paths are filled in by the loading task
     * */
    public CreationAdapter(CreationActivity creationActivity) {
        activity = creationActivity;
        selected = new SparseBooleanArray();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        /*
         * Generate View Holder or reuse the old ones passed by Layout Manager
         *
         * */
        return createHolder(parent, viewType);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        /*
         * Bind the value in Holder to pass along
         * */
        bindHolder((CreationViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        /*
         * Return Item Count
         * */
        return paths.size();
    }


    public CreationViewHolder createHolder(ViewGroup parent, int viewType) {
        /*
         * Attach the Layout Name , populate/ inflate layout
         * Initialise View Holder to deal with each single list item row
         * */
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.creation_row, parent, false);
        return new CreationViewHolder(this, view);
    }

    public void bindHolder(CreationViewHolder holder, int position) {

        // Activated state is what marks a selected row, and it is reset on every bind because a
        // recycled view may come from a selected row.
        holder.itemView.setActivated(selected.get(position, false));

        File imgFile = new File(paths.get(position));

        String absolutepath = imgFile.getAbsolutePath();
        Glide.with(activity.getApplicationContext()).load("file://" + absolutepath).centerCrop().crossFade().placeholder(R.drawable.preview_creation).into(holder.imageView);


        // The click listener keeps the holder so that it reads the item's current position at tap
        // time, not the position it was bound at.
        holder.itemView.setOnClickListener(new CreationItemClickListener(this,holder));
        holder.itemView.setOnLongClickListener(new CreationItemLongClickListener(this));
    }

    void addPath(String path) {
        paths.add(path);
    }

    void clearPaths() {
        paths.clear();
    }

    /**
     * Removes the path and animates just that row away, instead of redrawing the whole list.
     */
    public void removeAt(int position) {
        paths.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Flips one position, for example toggling 2 twice leaves it unselected, and redraws only that
     * row.
     */
    public void toggleSelection(int pos) {
        if (selected.get(pos, false)) {
            selected.delete(pos);
        } else {
            selected.put(pos, true);
        }
        notifyItemChanged(pos);
    }


    /**
     * Every row may have been activated, so the whole data set is redrawn.
     */
    public void clearSelection() {
        selected.clear();
        notifyDataSetChanged();
    }

    public int getSelectedCount() {
        return selected.size();
    }

    /**
     * Keys come out in ascending order, for example toggling 3 and then 1 gives [1, 3].
     */
    public List<Integer> getSelectedPositions() {
        List<Integer> items = new ArrayList<Integer>(selected.size());
        for (int i = 0; i < selected.size(); i++) {
            items.add(selected.keyAt(i));
        }
        return items;
    }


}
