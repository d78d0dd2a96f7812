/*
 * Stores what describes one placed shape, an ImageView with its id, three bitmaps and a layer
 * index, behind plain getters and setters that accept any value.
 */
package creative.photo.frames.bikes.ShapeUtils;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Plain holder describing one placed shape; the mask index is stored as given, with no range check.
 */
public class ShapeItem {
	ImageView view;
	/**
	 * Compared with the shape root's id by the delete listener to find this entry, so it has to
	 * match that view's id.
	 */
	int viewId;
	Bitmap thumbnail;
	Bitmap bitmap;
	Bitmap clipArt;
	int layerIndex;

	public Bitmap getClipArt() {
		return clipArt;
	}

	public void setClipArt(Bitmap clipArt) {
		this.clipArt = clipArt;
	}

	public int getLayerIndex() {
		return layerIndex;
	}

	public void setLayerIndex(int layerIndex) {
		this.layerIndex = layerIndex;
	}

	public ImageView getView() {
		return view;
	}

	public void setView(ImageView view) {
		this.view = view;
	}

	public int getViewId() {
		return viewId;
	}

	public void setViewId(int viewId) {
		this.viewId = viewId;
	}

    public Bitmap getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(Bitmap thumbnail) {
        this.thumbnail = thumbnail;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

}
