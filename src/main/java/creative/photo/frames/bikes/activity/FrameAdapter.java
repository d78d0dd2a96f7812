/*
 * RecyclerView adapter for the frame strip on the edit screen. Each row shows one frame drawable
 * as its background and gets a click handler that knows the row position. FrameClickListener uses
 * that position with lockFlags to choose between applying the frame and showing a lock dialog.
 */
package creative.photo.frames.bikes.activity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import creative.photo.frames.bikes.R;
import creative.photo.frames.bikes.utils.AppData;

public class FrameAdapter extends RecyclerView.Adapter {
    final EditActivity activity;
    Context context;
    Integer[] frameResIds;
    Integer[] lockFlags;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int i) {
        bindHolder((FrameViewHolder) viewholder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i) {
        return createHolder(viewgroup, i);
    }

    /**
     * Argument order matters: the third array becomes lockFlags and the fourth becomes
     * frameResIds. ImageLoadTask, for example, passes AppData.unlockFlags first and
     * AppData.thumbnails second.
     */
    public FrameAdapter(EditActivity editactivity, Context context1, Integer[] ainteger, Integer[] ainteger1) {

        super();
        activity = editactivity;
        context = context1;
        lockFlags = ainteger;
        frameResIds = ainteger1;
    }


    public FrameViewHolder createHolder(ViewGroup viewgroup, int i) {
        View view = LayoutInflater.from(viewgroup.getContext()).inflate(R.layout.gallery_frame_row, viewgroup, false);
        return new FrameViewHolder(this, view);
    }


    public void bindHolder(FrameViewHolder frameviewholder, int i) {
        // frameResIds[i] is used as a drawable resource id for the row background.
        frameviewholder.frameImage.setBackgroundResource(frameResIds[i]);
        // A new listener is created on each bind, so it carries the position of the current
        // binding.
        frameviewholder.itemView.setOnClickListener(new FrameClickListener(this, i));
    }


    /**
     * Count comes from AppData.frames, not from frameResIds, so both arrays must be at least
     * that long or binding overflows.
     */
    public int getItemCount() {
        return AppData.frames.length;
    }
}
