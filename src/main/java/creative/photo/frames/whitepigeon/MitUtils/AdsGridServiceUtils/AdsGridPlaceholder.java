/*
 * Declares no fields or methods, so it carries no behaviour.
 */
package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

class AdsGridPlaceholder {
}
