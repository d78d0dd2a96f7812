/*
 * Six int constants, consecutive from 2130968576 to 2130968581 and listed in name order, all
 * compile-time constants that are inlined wherever they are read.
 */
package creative.photo.frames.bikes;

public final class ConfigAttrIds {
    public static final int abc_action_bar_embed_tabs = 2130968576;
    public static final int abc_allow_stacked_button_bar = 2130968577;
    public static final int abc_config_actionMenuItemAllCaps = 2130968578;
    public static final int abc_config_closeDialogWhenTouchOutside = 2130968579;
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2130968580;
    public static final int isAdVisible = 2130968581;
}
