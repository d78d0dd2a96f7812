/*
 * Grid adapter for the smiley picker. Each cell reuses or inflates a row view and gets the
 * selector background when its position equals the activity's selectedPosition. It shows the
 * smiley decoded at a requested 160 by 160 size. SmileyItemClickListener sets selectedPosition, so
 * redraws keep the highlight on the chosen cell.
 */
package creative.photo.frames.bikes.activity;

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
    private Context context;
    Integer[] smileyIds;
    private LayoutInflater inflater;
    ImageView imageView;

    SmileyAdapter(SmileyActivity smileyActivity, Context context, Integer[] smileyIds) {
        super();
        activity = smileyActivity;
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.smileyIds = smileyIds;
    }

    public int getCount() {
        return smileyIds.length;
    }

    /**
     * getItem and getItemId return null and 0 for every position, so callers identify a smiley
     * only by its position.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View view, ViewGroup parent) {
        // The inflater is set in the constructor; this fallback fetches it from the context's
        // system service if it is null.
        if (inflater == null) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        if (view == null) {
            view = inflater.inflate(R.layout.grid_smiley_row, null);
        }
        // Recycled views keep their old background, so each call resets it: transparent and
        // unselected for other cells, selector and selected for the chosen one.
        if (activity.selectedPosition != position) {
            view.setBackgroundColor(Color.TRANSPARENT);
            view.setSelected(false);
        } else {
            view.setBackgroundResource(R.drawable.smiley_selector);
            view.setSelected(true);
        }
        imageView = (ImageView) view.findViewById(R.id.img_gridsmiley);
        // The bitmap is decoded on each getView call, including for recycled views.
        Bitmap bitmap = AssetCatalog.decodeBitmap(activity.getResources(), smileyIds[position], 160, 160);
        imageView.setImageBitmap(bitmap);

        return view;
    }

}
