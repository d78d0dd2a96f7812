package creative.photo.frames.whitepigeon.activity;

import android.support.v7.widget.fu;
import android.view.View;
import android.widget.ImageView;

import creative.photo.frames.bikes.R;

/**
 * Holds the image view of one shape gallery row.
 */
class ShapeViewHolder extends fu {

final ShapeGalleryAdapter adapter;
ImageView imageView;

ShapeViewHolder(ShapeGalleryAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        imageView=(ImageView) view.findViewById(R.id.gallery_shape_imageview);

        }
        }
