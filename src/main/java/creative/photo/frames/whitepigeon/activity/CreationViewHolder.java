/*
 * Holds one creation-gallery row and its thumbnail ImageView, which CreationAdapter.bindHolder
 * loads and wires with listeners.
 */
package creative.photo.frames.whitepigeon.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import creative.photo.frames.bikes.R;

public class CreationViewHolder extends RecyclerView.ViewHolder {

    final CreationAdapter adapter;
    public ImageView imageView;



    public CreationViewHolder(CreationAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
      // The view must come from the creation_row layout, which holds img_rowgallery.
      imageView = (ImageView) view.findViewById(R.id.img_rowgallery);

    }



}
