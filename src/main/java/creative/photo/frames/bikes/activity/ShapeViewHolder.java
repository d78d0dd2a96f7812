/*
 * Row holder for the shape list that finds the row's ImageView once, so ShapeAdapter can load the
 * shape image into it and ShapeClickListener can read the holder's position.
 */
package creative.photo.frames.bikes.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import creative.photo.frames.bikes.R;

class ShapeViewHolder extends RecyclerView.ViewHolder {
    final ShapeAdapter owner;
    ImageView shapeImage;

    ShapeViewHolder(ShapeAdapter shapeadapter, View view) {
        super(view);
        owner = shapeadapter;
        shapeImage = (ImageView) view.findViewById(R.id.gallery_shape_imageview);
    }
}
