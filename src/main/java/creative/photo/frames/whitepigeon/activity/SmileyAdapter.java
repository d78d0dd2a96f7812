/*
 * Supplies the smiley picker grid with one cell per smiley resource id. Each cell decodes its
 * drawable and shows it. The cell matching the activity's selectedPosition gets the selector
 * background.
 */
package creative.photo.frames.whitepigeon.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import creative.photo.frames.bikes.R;
import creative.photo.frames.bikes.utils.AssetCatalog;

public class SmileyAdapter extends BaseAdapter {

    final SmileyActivity activity;
    /**
     * Holds only the image view of the last cell bound.
     */
    ImageView img_view;

    Integer[] smileyIds;
    private LayoutInflater inflater;
    private Context context;


    SmileyAdapter(SmileyActivity smileyActivity, Context context, Integer[] smileyIds) {
        activity = smileyActivity;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.smileyIds = smileyIds;

    }

    @Override
    public int getCount() {
        return smileyIds.length;
    }

    @Override
    public Object getItem(int position) {
        // Items and ids are not used by this grid; the click listener works from the position
        // alone.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a fallback, since the constructor already sets the inflater.
        if (inflater == null) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }


        if (convertView == null) {
            // Recycled cells are reused; a new one is inflated only when none is given.
            convertView = inflater.inflate(R.layout.grid_smiley_row, null);
        }

        // Background and selected state are set on every call because a recycled cell may come
        // from the selected position.
        if (activity.selectedPosition != position) {
            convertView.setBackgroundColor(Color.TRANSPARENT);
            convertView.setSelected(false);

        } else {
            convertView.setBackgroundResource(R.drawable.smiley_selector);
            convertView.setSelected(true);
        }
        img_view = (ImageView) convertView.findViewById(R.id.img_gridsmiley);
        // The bitmap is decoded again on every call, including for recycled cells, with 160 by 160
        // passed as the requested size.
        Bitmap decodedBitmap = AssetCatalog.decodeBitmap(activity.getResources(),
                smileyIds[position].intValue(),
                160,
                160);
        img_view.setImageBitmap(decodedBitmap);

        return convertView;
    }


}
