/*
 * Gives names to six int constants that callers use instead of bare literals.
 */
package creative.photo.frames.whitepigeon;

public final class BoolResources {
  /**
   * The six values run without a gap from 2130968576 to 2130968581, rising by one per line, so no
   * two are equal.
   */
  public static final int abc_action_bar_embed_tabs = 2130968576;
  public static final int abc_allow_stacked_button_bar = 2130968577;
  public static final int abc_config_actionMenuItemAllCaps = 2130968578;
  public static final int abc_config_closeDialogWhenTouchOutside = 2130968579;
  public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2130968580;
  public static final int isAdVisible = 2130968581;
}
