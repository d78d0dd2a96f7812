package creative.photo.frames.whitepigeon.activity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import creative.photo.frames.bikes.R;
import creative.photo.frames.bikes.utils.AppData;

/**
 * RecyclerView adapter for the shape picker; item count comes from shapeIds while the picture
 * comes from AppData.
 */
public class ShapeGalleryAdapter extends RecyclerView.Adapter {

    private Context context;

    final EditActivity editActivity;
    private Integer[] shapeIds;

    /*
     * Adapter takes the shape resource ids as Data Source
     * Set the Data source in parameterized Constructor
     * */
    public ShapeGalleryAdapter(EditActivity editActivity, Context context, Integer []shapeIds) {
        this.editActivity=editActivity;
        this.context =context;
        this.shapeIds=shapeIds;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        /*
         * Generate View Holder or reuse the old ones passed by Layout Manager
         *
         * */
        return createHolder(parent,viewType);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        /*
         * Bind the value in Holder to pass along
         * */
        bindShape((ShapeViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        /*
         * Return Item Count
         * */
        return shapeIds.length;
    }



    public ShapeViewHolder createHolder(ViewGroup parent, int viewType) {
        /*
         * Attach the Layout Name , populate/ inflate layout
         * Initialise View Holder to deal with each single list item row
         * */
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.gallery_shape_row, parent, false);
        return new ShapeViewHolder(this,view);
    }

    public void bindShape(ShapeViewHolder holder, int position) {


        // Each row loads AppData.shapeImages at the same position, so that array must hold
        // at least as many entries as shapeIds, or a row past its end throws.
        com.bumptech.glide.Glide.with(context).load(AppData.shapeImages[position]).crossFade().into(holder.imageView);

        // A new listener is set on every bind, so a recycled row never keeps the handler of the
        // item it showed before.
        holder.itemView.setOnClickListener(new ShapeClickListener(this,holder));

    }





}
