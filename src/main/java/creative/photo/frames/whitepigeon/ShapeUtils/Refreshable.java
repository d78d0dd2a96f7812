/*
 * Declares one no-argument refresh callback that implementers must provide.
 */
package creative.photo.frames.whitepigeon.ShapeUtils;

public interface Refreshable {
    public void refresh();
}
