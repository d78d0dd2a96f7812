/*
 * An ArrayAdapter that shows each ad as a cell with a network-loaded icon and the app's name.
 * getView inflates the given layout only when no recycled row is offered. It keeps the row's two
 * child views in a GridItemViewHolder stored as the row's tag. It rebinds the icon URL and name
 * for the position on every call.
 */
package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

import creative.photo.frames.bikes.R;

import java.util.ArrayList;

public class GridAdapter extends ArrayAdapter<AdItem> {
    Context context;
    private int layoutResId;
    ArrayList<AdItem> items = new ArrayList<>();

    public GridAdapter(Context context, int layoutResourceId, ArrayList<AdItem> items) {
        super(context, layoutResourceId, items);
        layoutResId = layoutResourceId;
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        GridItemViewHolder holder = null;

        if (row == null) {
            // This cast requires the context passed to the constructor to be an Activity.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResId, parent, false);

            holder = new GridItemViewHolder(this);
            holder.icon = (NetworkImageView) row.findViewById(R.id.appicon);
            holder.label = (TextView) row.findViewById(R.id.txt_grid_appname);
            row.setTag(holder);
        } else {
            // A recycled row already carries the holder that was set when it was first inflated.
            holder = (GridItemViewHolder) row.getTag();
        }

        // Reads from the list passed to the constructor, the same one ArrayAdapter was given, so
        // position stays within getCount.
        AdItem item = items.get(position);
        com.android.volley.toolbox.ImageLoader imageLoader = AppController.getInstance().getImageLoader();
        // The row is rebound on every call, because a recycled row still shows the previous
        // position's icon and text.
        holder.icon.setImageUrl(item.getAppIcon(), imageLoader);
        holder.label.setText(item.getAppName());

        return row;
    }
}
