/*
 * Row holder for the frame list that looks up the row's ImageView once at creation, so
 * FrameAdapter can set its background on each bind without another lookup.
 */
package creative.photo.frames.bikes.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import creative.photo.frames.bikes.R;

public class FrameViewHolder extends RecyclerView.ViewHolder {
    final FrameAdapter owner;
    ImageView frameImage;

    public FrameViewHolder(FrameAdapter frameadapter, View view) {
        super(view);
        owner = frameadapter;
        frameImage = (ImageView) view.findViewById(R.id.gallery_frame_imageview);
    }
}
