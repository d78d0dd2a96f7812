/*
 * Applies the seek bar's progress straight to the shape. Each change stores the value in opacity,
 * sets it as the alpha of the clipart background drawable, and copies it into shapeProgress.
 */
package creative.photo.frames.whitepigeon.ShapeUtils;

import android.widget.SeekBar;

class OpacitySeekListener implements SeekBar.OnSeekBarChangeListener {
    final OpacityClickListener opacityListener;

    OpacitySeekListener(OpacityClickListener opacityListener) {
        this.opacityListener = opacityListener;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        opacityListener.shapeView.opacity = progress;
        // Progress goes in unscaled as drawable alpha, which runs from 0 to 255; a progress of 128
        // gives roughly half opacity.
        opacityListener.shapeView.clipartView.getBackground().setAlpha(opacityListener.shapeView.opacity);
        opacityListener.shapeView.setShapeProgressValue(opacityListener.shapeView.opacity);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
