/*
 * Row holder for CreationAdapter that finds the row's ImageView once when the holder is created,
 * so each bind loads into image without searching the view tree. It also keeps a reference to the
 * owning adapter.
 */
package creative.photo.frames.bikes.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import creative.photo.frames.bikes.R;

public class CreationViewHolder extends RecyclerView.ViewHolder {

    public CreationViewHolder(final CreationAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        image = (ImageView) view.findViewById(R.id.img_rowgallery);
    }

    public ImageView image;
    final CreationAdapter adapter;
}
