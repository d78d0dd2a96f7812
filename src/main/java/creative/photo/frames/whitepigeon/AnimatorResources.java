/*
 * Holds one named int constant for callers to refer to.
 */
package creative.photo.frames.whitepigeon;

public final class AnimatorResources {
  public static final int design_appbar_state_list_animator = 2130837504;
}
