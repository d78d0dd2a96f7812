package creative.photo.frames.bikes.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import creative.photo.frames.bikes.R;
import creative.photo.frames.bikes.utils.AssetCatalog;

/**
 * Smiley grid adapter; highlights the row at the activity's selectedPosition.
 */
public class SmileyAdapter extends BaseAdapter {

    final SmileyActivity activity;
    private Context context;
    Integer[] smileyIds;
    private LayoutInflater inflater;
    ImageView imageView;

    SmileyAdapter(SmileyActivity smileyactivity, Context context1, Integer[] ainteger) {
        super();
        activity = smileyactivity;
        inflater = LayoutInflater.from(context1);
        context = context1;
        smileyIds = ainteger;
    }

    public int getCount() {
        return smileyIds.length;
    }

    public Object getItem(int i) {
        // getItem and getItemId carry no data; rows are identified by position only.
        return null;
    }

    public long getItemId(int i) {
        return 0;
    }

    public View getView(int i, View view, ViewGroup viewgroup) {
        // Falls back to the system inflater if none was set.
        if (inflater == null) {
            inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        }
        if (view == null) {
            view = inflater.inflate(R.layout.grid_smiley_row, null);
        }
        // Recycled views are reset explicitly so an old highlight never stays on another cell.
        if (activity.selectedPosition != i) {
            view.setBackgroundColor(0);
            view.setSelected(false);
        } else {
            view.setBackgroundResource(R.drawable.smiley_selector);
            view.setSelected(true);
        }
        imageView = (ImageView) view.findViewById(R.id.img_gridsmiley);
        // Each cell is decoded at 160x160 on every getView call; nothing is cached.
        Bitmap bitmap = AssetCatalog.decodeBitmap(activity.getResources(), smileyIds[i], 160, 160);
        imageView.setImageBitmap(bitmap);

        return view;
    }

}
