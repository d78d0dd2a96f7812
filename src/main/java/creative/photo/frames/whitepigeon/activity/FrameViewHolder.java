/*
 * View holder for one frame row, caching the gallery_frame_imageview lookup so binding only sets
 * its background, and keeping the owning FrameAdapter.
 */
package creative.photo.frames.whitepigeon.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import creative.photo.frames.bikes.R;

public class FrameViewHolder extends RecyclerView.ViewHolder {

    final FrameAdapter adapter;
    ImageView frameImage;

    public FrameViewHolder(FrameAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        frameImage = (ImageView) view.findViewById(R.id.gallery_frame_imageview);
    }
}
