package creative.photo.frames.whitepigeon.activity;

import android.support.v7.widget.el;
import android.support.v7.widget.fu;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import creative.photo.frames.bikes.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter for saved creations, with multi-select kept by position.
 */
public class CreationAdapter extends el {

    final CreationActivity activity;
    /**
     * Only selected positions are stored, so its size is the count of selected items.
     */
    private SparseBooleanArray selected;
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
    public fu b(ViewGroup arg0, int vt) {
        /*
         * Generate View Holder or reuse the old ones passed by Layout Manager
         *
         * */
        return createViewHolder(arg0, vt);

    }

    @Override
    public void a(fu arg0, int position) {
        /*
         * Bind the value in Holder to pass along
         * */
        bindViewHolder((CreationViewHolder) arg0, position);
    }

    @Override
    public int a() {
        /*
         * Return Item Count
         * */
        return paths.size();
    }


    public CreationViewHolder createViewHolder(ViewGroup arg0, int arg1) {
        /*
         * Attach the Layout Name , populate/ inflate layout
         * Initialise View Holder to deal with each single list item row
         * */
        View view = LayoutInflater.from(arg0.getContext())
                .inflate(R.layout.creation_row, arg0, false);
        return new CreationViewHolder(this, view);
    }

    public void bindViewHolder(CreationViewHolder creation_holder, int position) {

        // The activated state shows whether the row is selected and is set on every bind, so
        // recycled rows stay correct.
        creation_holder.a.setActivated(selected.get(position, false));

        File imgFile = new File(paths.get(position));

        String absolutepath = imgFile.getAbsolutePath();
        com.bumptech.glide.n.c(activity.getApplicationContext()).a("file://" + absolutepath).d().f().d(R.drawable.preview_creation).a(creation_holder.imageView);


        creation_holder.a.setOnClickListener(new CreationItemClickListener(this,creation_holder));
        creation_holder.a.setOnLongClickListener(new CreationItemLongClickListener(this));
    }

    void addPath(String path) {
        paths.add(path);
    }

    void clearPaths() {
        paths.clear();
    }

    public void removeAt(int position) {
        paths.remove(position);
        // The removal is announced only for that row; selection keys are not shifted, so clear the
        // selection before removing.
        e(position);
    }

    public void toggleSelection(int pos) {
        // Unselecting deletes the key instead of storing false, which keeps getSelectedCount
        // exact.
        if (selected.get(pos, false)) {
            selected.delete(pos);
        } else {
            selected.put(pos, true);
        }
        c(pos);
    }


    public void clearSelection() {
        selected.clear();
        f();
    }

    public int getSelectedCount() {
        return selected.size();
    }

    /**
     * Positions come back in ascending key order, as SparseBooleanArray keeps its keys sorted.
     */
    public List<Integer> getSelectedPositions() {
        List<Integer> items = new ArrayList<Integer>(selected.size());
        for (int i = 0; i < selected.size(); i++) {
            items.add(selected.keyAt(i));
        }
        return items;
    }


}
