/*
 * Applies a tapped shape to the selected image on the edit screen. A tap is refused with a toast
 * when the edit layout has only one child or no image is selected. Otherwise, each shape item
 * whose view id matches the selected id takes the tapped row position as its layer index and is
 * masked by applyShapeMask. The masked result becomes that item's view background, at the opacity
 * seek bar's level. Out-of-memory errors during this are caught and printed.
 */
package creative.photo.frames.bikes.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import creative.photo.frames.bikes.ShapeUtils.ShapeItem;
import creative.photo.frames.bikes.utils.AssetCatalog;

class ShapeClickListener implements View.OnClickListener {

    final ShapeAdapter adapter;
    final ShapeViewHolder holder;

    ShapeClickListener(ShapeAdapter shapeadapter, ShapeViewHolder shapeviewholder) {
        super();
        adapter = shapeadapter;
        holder = shapeviewholder;
    }

    public void onClick(View view) {
        try {
            // An id of -1 skips the update with no message.
            int id = adapter.activity.getSelectedId();
            if (adapter.activity.editLayout.getChildCount() == 1) {
                Toast.makeText(adapter.activity.getApplicationContext(), "Please Add More Shape", Toast.LENGTH_SHORT).show();
            } else if (!adapter.activity.imageSelected) {
                Toast.makeText(adapter.activity.getApplicationContext(), "Please Tap to Select Image", Toast.LENGTH_SHORT).show();
            } else if (id != -1) {
                // The whole list is scanned, so every item with a matching view id is updated.
                for (int j = 0; j < AssetCatalog.shapeItems.size(); j++) {
                    if (AssetCatalog.shapeItems.get(j).getViewId() == id) {
                        ShapeItem shapeitem = AssetCatalog.shapeItems.get(j);
                        // The holder's adapter position is read at tap time rather than bind time,
                        // so it reflects the row's current place.
                        AssetCatalog.shapeItems.get(j).setLayerIndex(holder.getAdapterPosition());
                        Bitmap maskedBitmap = adapter.activity.applyShapeMask(shapeitem.getLayerIndex(), shapeitem.getClipArt());
                        ImageView shapeImageView = shapeitem.getView();
                        shapeImageView.setBackground(null);
                        shapeImageView.setBackground(new BitmapDrawable(adapter.activity.getResources(), maskedBitmap));
                        // Drawable alpha runs from 0 to 255, and the seek bar progress is used
                        // directly; for example, progress 128 gives about half opacity.
                        shapeImageView.getBackground().setAlpha(adapter.activity.opacitySeekBar.getProgress());

                        // Once the shape changes, an existing result bitmap and the effect bitmap
                        // are both cleared.
                        if (adapter.activity.canvasResultBitmap != null) {
                            adapter.activity.canvasResultBitmap = null;
                            adapter.activity.canvasEffectBitmap = null;
                        }
                    }
                }
            }
        } catch (OutOfMemoryError outofmemoryerror) {
            outofmemoryerror.printStackTrace();
        }
    }
}
