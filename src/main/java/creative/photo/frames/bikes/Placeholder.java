/*
 * An empty final class with no members beyond Java's implicit public constructor.
 */
package creative.photo.frames.bikes;

public final class Placeholder {
}
