/*
 * Mutable box around one int, set by the constructor and changed through setValue.
 */
package creative.photo.frames.whitepigeon.ShapeUtils;

public class ValueHolder {
    int value;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public ValueHolder(int value) {
        this.value = value;
    }
}
