/*
 * Caches a grid row's icon and label views, so GridAdapter.getView skips findViewById when a row
 * is recycled.
 */
package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

class GridItemViewHolder {
    final GridAdapter adapter;
    NetworkImageView icon;
    TextView label;

    GridItemViewHolder(GridAdapter adapter) {
        this.adapter = adapter;
    }
}
