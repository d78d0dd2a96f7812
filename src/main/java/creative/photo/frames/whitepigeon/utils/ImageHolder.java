package creative.photo.frames.whitepigeon.utils;

import creative.photo.frames.whitepigeon.ShapeUtils.ShapeItem;
import creative.photo.frames.whitepigeon.ShapeUtils.ValueHolder;

import java.util.ArrayList;

/**
 * This copy's editor lists, kept here because they hold its own types: the placed photos and
 * the text patterns. Everything else is shared through creative.photo.frames.bikes.utils.
 */
public class ImageHolder {

    public static ArrayList<ShapeItem> shapeItems = new ArrayList<>();
    public static ArrayList<ValueHolder> patterns = new ArrayList<>();
}
