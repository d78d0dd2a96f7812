/*
 * Declares an empty final class with no fields or methods.
 */
package creative.photo.frames.whitepigeon;

public final class Placeholder {
}
