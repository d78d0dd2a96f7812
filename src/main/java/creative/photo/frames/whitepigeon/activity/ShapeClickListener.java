package creative.photo.frames.whitepigeon.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import creative.photo.frames.whitepigeon.ShapeUtils.ShapeItem;
import creative.photo.frames.whitepigeon.utils.ImageHolder;

/**
 * Applies the tapped shape's mask to the shape view that the edit screen has selected.
 */
class ShapeClickListener implements View.OnClickListener
 {

final ShapeGalleryAdapter adapter;
final ShapeViewHolder holder;
ShapeClickListener(ShapeGalleryAdapter adapter, ShapeViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
        }

@Override
public void onClick(final View v) {
        try{

        /*
         * Get the Index of Selected ShapeView
         * */
        final int index=adapter.editActivity.getSelectedIndex();

        /*
     * Taken care of the following cases
     * If No Shape is added
     * If Shape is Cliked Before Tapping Image
     * If Shape Index Cliked less than Zero
     *
     * */

        /*
         * If No Shape is added
         * Generally when Layout count is 1, we don't have shapes added to layout
         * */
        if(adapter.editActivity.editLayout.getChildCount()==1) {
        Toast.makeText(adapter.editActivity.getApplicationContext(),"Please Add More Shape",Toast.LENGTH_SHORT).show();

        }
        /*
         * If Shape is Cliked Before Image Picked Intent
         * Generally if some image is tapped we set the image to imageview
         * */
        else if(!adapter.editActivity.imageSelected) {

        Toast.makeText(adapter.editActivity.getApplicationContext(),"Please Tap to Select Image",Toast.LENGTH_SHORT).show();

        }
        /*
         * If no shape view is selected the index is -1
         * and there is nothing to apply
         * */
        else if(index==-1) {

        }
        /*
         *
         * Apply Shape has to Image Process
         * */
        else {

        for(int i=0;i<ImageHolder.shapeItems.size();i++) {

        if(ImageHolder.shapeItems.get(i).getShapeId()==index) {

        ShapeItem item=ImageHolder.shapeItems.get(i);
        // The holder's position is stored as the layer index before applyMask reads it back
        // through the item.
        ImageHolder.shapeItems.get(i).setLayerIndex(holder.getAdapterPosition());

        Bitmap maskedBitmap = adapter.editActivity.applyMask(item.getLayerIndex(),item.getMainBitmap());


        ImageView shapeView=item.getImageView();
        // The old background is cleared before the masked bitmap is set on the view.
        shapeView.setBackground(null);
        shapeView.setBackground(new BitmapDrawable(adapter.editActivity.getResources(), maskedBitmap));
        // The new background takes its alpha from the opacity seek bar, so opacity stays as the
        // user set it.
        shapeView.getBackground().setAlpha(adapter.editActivity.opacitySeekBar.getProgress());

        // The cached mask bitmaps are dropped once used so they can be freed.
        if(adapter.editActivity.maskedBitmap!=null) {
        adapter.editActivity.maskedBitmap = null;
        adapter.editActivity.scaledMask = null;
        }

        }
        }
        }
        }
        catch (OutOfMemoryError e) {
        e.printStackTrace();
        }
        }
        }
