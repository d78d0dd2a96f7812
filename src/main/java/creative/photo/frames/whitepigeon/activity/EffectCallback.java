/*
 * Applies a chosen effect position to the currently selected shape image in EditActivity. After
 * three guards, it finds every entry in the shared ImageHolder.shapeItems list whose shape id
 * equals the selected index, rebuilds the effect bitmap from baseBitmap, passes it with the
 * position to EffectFragment.applyEffect, masks the result for that shape's layer and sets it as the shape
 * view's background.
 */
package creative.photo.frames.whitepigeon.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.Toast;

import com.lyrebirdstudio.lyrebirdlibrary.EffectFragment;
import creative.photo.frames.whitepigeon.ShapeUtils.ShapeItem;
import creative.photo.frames.whitepigeon.utils.ImageHolder;

class EffectCallback implements com.lyrebirdstudio.lyrebirdlibrary.EffectCallback {
    final EditActivity editActivity;

    EffectCallback(EditActivity editActivity) {
        this.editActivity = editActivity;
    }

    public void onEffectSelected(int position) {

        int selectedId = editActivity.getSelectedIndex();

        // Guards run in order: a single child in editLayout shows one toast, an untapped image
        // shows another, and a selected index of -1 does nothing.
        if (editActivity.editLayout.getChildCount() == 1) {
            Toast.makeText(editActivity.getApplicationContext(), "Please Add More Shape", Toast.LENGTH_SHORT).show();

        } else if (!editActivity.imageSelected) {
            Toast.makeText(editActivity.getApplicationContext(), "Please Tap to Select Image", Toast.LENGTH_SHORT).show();

        } else if (selectedId != -1) {

            // The loop does not stop at the first match, so every item sharing the id is updated.
            for (int i = 0; i < ImageHolder.shapeItems.size(); i++) {

                if (ImageHolder.shapeItems.get(i).getShapeId() == selectedId) {

                    ShapeItem shapeItem = ImageHolder.shapeItems.get(i);

                    // A fresh mutable copy of baseBitmap replaces effectBitmap only when one
                    // already exists, so each effect starts from the base image rather than
                    // stacking.
                    if (editActivity.effectBitmap != null) {
                        editActivity.effectBitmap = editActivity.baseBitmap.copy(Bitmap.Config.ARGB_8888, true);
                    }

                    // Positions above 33 skip the EffectFragment.applyEffect call and store the copy
                    // unchanged.
                    if (position <= 33) {

                        EffectFragment.applyEffect(position, editActivity.effectBitmap);

                    }
                    ImageHolder.shapeItems.get(i).setMainBitmap(editActivity.effectBitmap);
                    editActivity.cachedBitmap = editActivity.applyMask(shapeItem.getLayerIndex(), shapeItem.getMainBitmap());
                    BitmapDrawable bitmapDrawable = new BitmapDrawable(editActivity.getResources(), editActivity.cachedBitmap);

                    ImageView imageView = shapeItem.getImageView();
                    imageView.setBackground(null);
                    imageView.setBackground(bitmapDrawable);
                    // The opacity seek bar's progress is used directly as the drawable alpha,
                    // keeping the current opacity setting.
                    imageView.getBackground().setAlpha(editActivity.opacitySeekBar.getProgress());

                    imageView.invalidate();

                    // Drops the activity's references to the intermediate bitmaps once the
                    // drawable holds the masked result.
                    if (editActivity.cachedBitmap != null) {
                        editActivity.cachedBitmap = null;
                        editActivity.maskedBitmap = null;
                        editActivity.scaledMask = null;
                    }
                }
            }

        }

    }
}
