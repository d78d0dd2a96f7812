/*
 * Effect-selection callback for EditActivity that applies the chosen effect index to the selected
 * shape's image and redraws it. It reads and writes EditActivity's shared bitmaps (sourceBitmap,
 * editableBitmap, bitmap). It also searches the global AssetCatalog.shapeItems list for the
 * shape whose view id equals the activity's selected id.
 */
package creative.photo.frames.bikes.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.Toast;

import com.lyrebirdstudio.lyrebirdlibrary.EffectCallback;
import com.lyrebirdstudio.lyrebirdlibrary.EffectFragment;

import creative.photo.frames.bikes.ShapeUtils.ShapeItem;
import creative.photo.frames.bikes.utils.AssetCatalog;

class ColorPickListener implements EffectCallback {

    final EditActivity activity;

    ColorPickListener(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public void onEffectSelected(int effectIndex) {
        int selId = activity.getSelectedId();
        // A child count of 1 counts as no added shape, and an unselected image also stops here
        // with a toast.
        if (activity.editLayout.getChildCount() == 1) {
            Toast.makeText(activity.getApplicationContext(), "Please Add More Shape"
                    , Toast.LENGTH_SHORT).show();
        } else if (!activity.imageSelected) {
            Toast.makeText(activity.getApplicationContext(), "Please Tap to Select Image"
                    , Toast.LENGTH_SHORT).show();
        } else {
            if (selId != -1) {
                // Every matching ShapeItem is updated; the loop does not stop at the first match.
                for (int i = 0; i < AssetCatalog.shapeItems.size(); i++) {
                    if (AssetCatalog.shapeItems.get(i).getViewId() == selId) {
                        ShapeItem shapeItem = AssetCatalog.shapeItems.get(i);
                        if (activity.editableBitmap != null) {
                            activity.editableBitmap = activity.sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
                        }
                        // An index above 33 skips applyEffect, so the shape receives the bitmap
                        // unchanged.
                        if (effectIndex <= 33) {
                            EffectFragment.applyEffect(effectIndex, activity.editableBitmap);
                        }

                        AssetCatalog.shapeItems.get(i).setClipArt(activity.editableBitmap);
                        // applyShapeMask gets the shape's mask index and its new clip art, and
                        // its result becomes the view's background.
                        activity.bitmap = activity.applyShapeMask(shapeItem.getLayerIndex(), shapeItem.getClipArt());
                        Drawable drawable = new BitmapDrawable(activity.getResources(), activity.bitmap);
                        ImageView imageView = shapeItem.getView();
                        imageView.setBackground(null);
                        imageView.setBackground(drawable);
                        // Alpha comes from the seek bar's current progress, not from the shape.
                        imageView.getBackground().setAlpha(activity.opacitySeekBar.getProgress());
                        imageView.invalidate();

                        // The temporary bitmaps are dropped after drawing; the view keeps its own
                        // drawable.
                        if (activity.bitmap != null) {
                            activity.bitmap = null;
                            activity.canvasResultBitmap = null;
                            activity.canvasEffectBitmap = null;
                        }
                    }
                }
            }

        }

    }
}
