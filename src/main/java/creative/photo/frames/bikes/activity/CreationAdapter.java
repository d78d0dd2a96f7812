/*
 * Backs the creations grid with a list of image file paths and a sparse set of selected positions.
 * Binding loads each path into the row image through Glide and attaches tap and long-press
 * listeners, and selection state drives each row's activated flag. addPath and clearPaths do not
 * notify, so callers such as the load task must notify; removeItem, toggleSelection and
 * clearSelections notify on their own.
 */
package creative.photo.frames.bikes.activity;

import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import creative.photo.frames.bikes.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CreationAdapter extends RecyclerView.Adapter<CreationViewHolder> {

    @Override
    public CreationViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return new CreationViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.creation_row, parent, false));
    }

    @Override
    public void onBindViewHolder(final CreationViewHolder holder, int position) {
        // Set on every bind, so a recycled row loses a stale highlight when its new position is
        // not selected.
        holder.itemView.setActivated(selected.get(position, false));
        String absolutePath = (new File(paths.get(position))).getAbsolutePath();

        Glide.with(activity.getApplicationContext()).load("file://" + absolutePath).centerCrop().crossFade().placeholder(R.drawable.preview_creation).into(holder.image);
        holder.itemView.setOnClickListener(new CreationItemClickListener(this, holder));
        holder.itemView.setOnLongClickListener(new CreationItemLongClickListener(this));
    }

    void addPath(String s) {
        paths.add(s);
    }

    void clearPaths() {
        paths.clear();
    }

    public void removeItem(int i) {
        paths.remove(i);
        // Notifying only the removed position lets the list animate it instead of rebinding every
        // row.
        notifyItemRemoved(i);
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    public void toggleSelection(int i) {
        // Unselecting deletes the key instead of storing false, so getSelectedCount counts only
        // selected positions; toggling 3 twice leaves size 0.
        if (selected.get(i, false)) {
            selected.delete(i);
        } else {
            selected.put(i, true);
        }
        notifyItemChanged(i);
    }

    public void clearSelections() {
        selected.clear();
        notifyDataSetChanged();
    }

    public int getSelectedCount() {
        return selected.size();
    }

    public List<Integer> getSelectedItems() {
        // keyAt walks keys in ascending order, so selecting 5 and then 2 returns [2, 5].
        List<Integer> list = new ArrayList<>(selected.size());
        for (int i = 0; i < selected.size(); i++) {
            list.add(Integer.valueOf(selected.keyAt(i)));
        }

        return list;
    }

    public CreationAdapter(final CreationActivity creationactivity) {
        super();
        paths = new ArrayList<>();
        selected = new SparseBooleanArray();
        activity = creationactivity;
    }

    final CreationActivity activity;
    List<String> paths;
    private SparseBooleanArray selected;
}
