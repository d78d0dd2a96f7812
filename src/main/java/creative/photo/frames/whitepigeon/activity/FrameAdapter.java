/*
 * RecyclerView adapter for the frame strip in EditActivity: each row shows one background resource
 * and gets a FrameClickListener bound to its position. The item count comes from
 * AppData.frames, not from the arrays passed in.
 */
package creative.photo.frames.whitepigeon.activity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import creative.photo.frames.bikes.R;
import creative.photo.frames.bikes.utils.AppData;

public class FrameAdapter extends RecyclerView.Adapter<FrameViewHolder> {

    final EditActivity editActivity;
    Context context;
    /**
     * Indexed by adapter position; needs at least AppData.frames.length entries or binding
     * throws ArrayIndexOutOfBoundsException.
     */
    Integer[] backgroundIds;
    /**
     * Read by FrameClickListener; a value of 1 marks a frame that can be applied straight away.
     */
    Integer[] lockFlags;

    public FrameAdapter(EditActivity editActivity, Context context, Integer[] num, Integer[] numArr) {
        this.editActivity = editActivity;
        this.context = context;
        lockFlags = num;
        backgroundIds = numArr;
    }

    @Override
    public FrameViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new FrameViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.gallery_frame_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(FrameViewHolder remoteViewHolder, int i) {
        remoteViewHolder.frameImage.setBackgroundResource(backgroundIds[i]);
        // A new listener per bind captures the bound position, so a recycled row always reports
        // its current item.
        remoteViewHolder.itemView.setOnClickListener(new FrameClickListener(this, i));
    }

    @Override
    public int getItemCount() {
        return AppData.frames.length;
    }

}
