/*
 * Plain data record for one placed shape: three bitmaps, its id, a layer index and an ImageView,
 * each with a getter and setter and no checks.
 */
package creative.photo.frames.whitepigeon.ShapeUtils;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class ShapeItem {
    /**
     * The fields are package-private, so classes in this package can read and write them without
     * the accessors.
     */
    Bitmap mainBitmap,previewBitmap,thumbnail;
    /**
     * DeleteClickListener matches this against the shape view's id when it removes entries from
     * ImageHolder.shapeItems.
     */
    int shapeId;
    int layerIndex;
    ImageView imageView;

    public Bitmap getMainBitmap() {
        return mainBitmap;
    }

    public void setMainBitmap(Bitmap mainBitmap) {
        this.mainBitmap = mainBitmap;
    }

    public int getLayerIndex() {
        return layerIndex;
    }

    public void setLayerIndex(int layerIndex) {
        this.layerIndex = layerIndex;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public int getShapeId() {
        return shapeId;
    }

    public void setShapeId(int id) {
        this.shapeId = id;
    }

    public Bitmap getPreviewBitmap() {
        return previewBitmap;
    }

    public void setPreviewBitmap(Bitmap previewBitmap) {
        this.previewBitmap = previewBitmap;
    }

    public Bitmap getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(Bitmap thumbnail) {
        this.thumbnail = thumbnail;
    }

}
