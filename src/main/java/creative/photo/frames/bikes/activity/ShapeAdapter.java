/*
 * RecyclerView adapter for the shape list on the edit screen. Each row loads one shape image with
 * Glide and a cross-fade. Each row also gets a click handler that holds the view holder, so
 * ShapeClickListener reads the row's current adapter position at tap time.
 */
package creative.photo.frames.bikes.activity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import creative.photo.frames.bikes.R;
import creative.photo.frames.bikes.utils.AppData;

public class ShapeAdapter extends RecyclerView.Adapter {
    final EditActivity activity;
    private Context context;
    private Integer[] shapeResIds;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int i) {
        bindHolder((ShapeViewHolder) viewholder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i) {
        return createHolder(viewgroup, i);
    }

    public ShapeAdapter(EditActivity editactivity, Context context, Integer[] shapeResIds) {

        super();
        activity = editactivity;
        this.context = context;
        this.shapeResIds = shapeResIds;
    }


    public ShapeViewHolder createHolder(ViewGroup viewgroup, int i) {
        View view = LayoutInflater.from(viewgroup.getContext()).inflate(R.layout.gallery_shape_row, viewgroup, false);
        return new ShapeViewHolder(this, view);
    }


    public void bindHolder(ShapeViewHolder shapeviewholder, int i) {
        // Images are read from AppData.shapeImages while the count comes from shapeResIds, so
        // AppData.shapeImages must be at least as long as the constructor's array; ImageLoadTask
        // passes AppData.shapeImages itself.
        com.bumptech.glide.Glide.with(context).load(AppData.shapeImages[i]).crossFade().into(shapeviewholder.shapeImage);
        shapeviewholder.itemView.setOnClickListener(new ShapeClickListener(this, shapeviewholder));
    }


    public int getItemCount() {
        // The row count is the length of the array given to the constructor.
        return shapeResIds.length;
    }

}
