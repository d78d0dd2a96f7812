/*
 * Applies seek bar progress to the shape it was created for, storing it in the shape's alpha and
 * progress value and on the clip art's background drawable.
 */
package creative.photo.frames.bikes.ShapeUtils;

import android.widget.SeekBar;

class ShapeOpacitySeekListener implements SeekBar.OnSeekBarChangeListener {
	
	final ShapeOpacityButtonListener opacityListener;

	ShapeOpacitySeekListener(ShapeOpacityButtonListener argOpacityListener) {
		opacityListener=argOpacityListener;
	}
	
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Used unchanged as drawable alpha, where 0 is transparent and 255 opaque.
		opacityListener.shape.alpha=progress;
		opacityListener.shape.clipArtView.getBackground().setAlpha(opacityListener.shape.alpha);
		opacityListener.shape.setShapeProgressValue(opacityListener.shape.alpha);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		
	}

}
