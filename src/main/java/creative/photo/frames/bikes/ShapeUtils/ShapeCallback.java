/*
 * Declares a single no-argument callback, onShapeChanged, for implementers to receive.
 */
package creative.photo.frames.bikes.ShapeUtils;

public interface ShapeCallback {

		public void onShapeChanged();
		
}
