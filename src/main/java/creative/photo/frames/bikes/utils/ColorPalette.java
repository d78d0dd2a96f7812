/*
 * Holds the text colours as ARGB ints with a full 0xFF alpha byte, so all are opaque. getColors
 * lists the 15 solid swatches. Each gradient method returns a new array of stops, which
 * StickerTextView indexes in this order for gradient buttons 0 to 13.
 */
package creative.photo.frames.bikes.utils;

import java.util.Arrays;
import java.util.List;

/**
 * Text colours: the solid swatches, and the 14 two-to-seven-stop gradients in the order of the
 * gradient buttons (index 0 to 13).
 */
public class ColorPalette {

    /**
     * Arrays.asList returns a fixed-size list, so adding or removing throws. Setting an element
     * changes only this call's list.
     */
    public static List<Integer> getColors() {
        return Arrays.asList(0xFF000000, 0xFFFFFFFF, 0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF3F51B5,
                0xFF2196F3, 0xFF00BCD4, 0xFF009688, 0xFF4CAF50, 0xFFCDDC39, 0xFFFFEB3B, 0xFFFF9800,
                0xFF795548, 0xFF9E9E9E);
    }

    /**
     * Seven stops, the only gradient here with more than two.
     */
    public static int[] rainbowColors() {
        return new int[]{0xFFFF0000, 0xFFFF7F00, 0xFFFFFF00, 0xFF00FF00, 0xFF0000FF, 0xFF4B0082, 0xFF8B00FF};
    }

    /**
     * Each call returns a new two-stop array, so a caller may change it without affecting others.
     */
    public static int[] yellowOrangeColors() {
        return new int[]{0xFFFFEB3B, 0xFFFF9800};
    }

    public static int[] redBlueColors() {
        return new int[]{0xFFF44336, 0xFF2196F3};
    }

    public static int[] orangePinkColors() {
        return new int[]{0xFFFF9800, 0xFFE91E63};
    }

    public static int[] tealGreyColors() {
        return new int[]{0xFF009688, 0xFF9E9E9E};
    }

    public static int[] cyanBlueColors() {
        return new int[]{0xFF00BCD4, 0xFF3F51B5};
    }

    public static int[] yellowGreenColors() {
        return new int[]{0xFFFFEB3B, 0xFF4CAF50};
    }

    public static int[] lightBlueGreenColors() {
        return new int[]{0xFF03A9F4, 0xFF8BC34A};
    }

    public static int[] deepOrangeBlueGreyColors() {
        return new int[]{0xFFFF5722, 0xFF607D8B};
    }

    public static int[] deepOrangePurpleColors() {
        return new int[]{0xFFFF5722, 0xFF9C27B0};
    }

    public static int[] tealPinkColors() {
        return new int[]{0xFF009688, 0xFFE91E63};
    }

    public static int[] purpleOrangeColors() {
        return new int[]{0xFF9C27B0, 0xFFFF9800};
    }

    public static int[] tealLightBlueColors() {
        return new int[]{0xFF009688, 0xFF03A9F4};
    }

    public static int[] cyanLightGreenColors() {
        return new int[]{0xFF00BCD4, 0xFF8BC34A};
    }
}
