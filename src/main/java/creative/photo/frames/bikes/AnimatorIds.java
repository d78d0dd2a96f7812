/*
 * Holds a single compile-time int constant, 2130837504, which compilers inline into classes that
 * use it.
 */
package creative.photo.frames.bikes;

public final class AnimatorIds {
    public static final int design_appbar_state_list_animator = 2130837504;
}
