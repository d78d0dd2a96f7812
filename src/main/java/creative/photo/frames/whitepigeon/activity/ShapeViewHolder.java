/*
 * Holds one shape-picker row and its ImageView, which ShapeGalleryAdapter loads and wires to a
 * ShapeClickListener.
 */
package creative.photo.frames.whitepigeon.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import creative.photo.frames.bikes.R;

class ShapeViewHolder extends RecyclerView.ViewHolder {

final ShapeGalleryAdapter adapter;
ImageView imageView;

ShapeViewHolder(ShapeGalleryAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // The view must come from the gallery_shape_row layout.
        imageView=(ImageView) view.findViewById(R.id.gallery_shape_imageview);

        }
        }
