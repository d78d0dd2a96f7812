/*
 * Maps names to fixed int identifiers and holds nothing else. Names run in ASCII order (uppercase
 * first), and values rise with them. Fifty-nine of the 69 fields get their value in the
 * declaration, so they are constant variables that the compiler copies into classes that read
 * them. The other ten are blank finals filled in the static initializer when the class is
 * initialized. Values are not contiguous: 2131623938 to 2131623940, for one, belong to no field
 * here.
 */
package com.cyrarix;

/**
 * The class is final and declares no constructor, so Java adds a public no-argument one; an
 * instance would carry no state.
 */
public final class StringIds {
    /**
     * Like every field in the class, this holds an int, not text; it and BANNER_TYPE take the two
     * lowest values, 2131623936 and 2131623937.
     */
    public static final int BANNER_AD_PUB_ID = 2131623936;
    public static final int BANNER_TYPE = 2131623937;
    public static final int abc_action_bar_home_description = 2131623941;
    public static final int abc_action_bar_up_description = 2131623942;
    public static final int abc_action_menu_overflow_description = 2131623943;
    public static final int abc_action_mode_done = 2131623944;
    public static final int abc_activity_chooser_view_see_all = 2131623945;
    public static final int abc_activitychooserview_choose_application = 2131623946;
    public static final int abc_capital_off = 2131623947;
    public static final int abc_capital_on = 2131623948;
    public static final int abc_font_family_body_1_material = 2131623949;
    public static final int abc_font_family_body_2_material = 2131623950;
    public static final int abc_font_family_button_material = 2131623951;
    public static final int abc_font_family_caption_material = 2131623952;
    public static final int abc_font_family_display_1_material = 2131623953;
    public static final int abc_font_family_display_2_material = 2131623954;
    public static final int abc_font_family_display_3_material = 2131623955;
    public static final int abc_font_family_display_4_material = 2131623956;
    public static final int abc_font_family_headline_material = 2131623957;
    public static final int abc_font_family_menu_material = 2131623958;
    public static final int abc_font_family_subhead_material = 2131623959;
    public static final int abc_font_family_title_material = 2131623960;
    public static final int abc_search_hint = 2131623961;
    public static final int abc_searchview_description_clear = 2131623962;
    public static final int abc_searchview_description_query = 2131623963;
    public static final int abc_searchview_description_search = 2131623964;
    public static final int abc_searchview_description_submit = 2131623965;
    public static final int abc_searchview_description_voice = 2131623966;
    public static final int abc_shareactionprovider_share_with = 2131623967;
    public static final int abc_shareactionprovider_share_with_application = 2131623968;
    public static final int abc_toolbar_collapse_description = 2131623969;
    public static final int app_name = 2131623970;
    public static final int appbar_scrolling_view_behavior = 2131623971;
    public static final int bottom_sheet_behavior = 2131623972;
    public static final int cancelled = 2131623973;
    public static final int character_counter_pattern = 2131623974;
    public static final int common_google_play_services_unknown_issue = 2131623975;
    /**
     * Values jump from 2131623975 to 2131623977 here; no field takes 2131623976.
     */
    public static final int crop_image_activity_title = 2131623977;
    public static final int crop_image_menu_crop = 2131623978;
    public static final int crop_image_menu_rotate_left = 2131623979;
    public static final int crop_image_menu_rotate_right = 2131623980;
    /**
     * Blank final whose value, 2131623981, is set in the static block, keeping numeric order
     * between crop_image_menu_rotate_right (2131623980) and error (2131623983). It is not a
     * constant variable, so it cannot be a switch case label.
     */
    public static final int effect_parameter_bundle_name;
    public static final int error = 2131623983;
    public static final int error_img_not_found;
    public static final int error_not_applied = 2131623985;
    public static final int error_space;
    public static final int error_went_wrong;
    public static final int msg_not_saved;
    public static final int msg_not_setwallpaper;
    public static final int msg_not_shared;
    public static final int msg_save_image;
    public static final int msg_set_wallpaper;
    public static final int password_toggle_content_description = 2131624003;
    public static final int path_password_eye = 2131624004;
    public static final int path_password_eye_mask_strike_through = 2131624005;
    public static final int path_password_eye_mask_visible = 2131624006;
    public static final int path_password_strike_through = 2131624007;
    public static final int permission_not_granted = 2131624008;
    public static final int pick_image_intent_chooser_title;
    public static final int runtime_permission_msg = 2131624014;
    /**
     * s1 to s6 run from 2131624015 to 2131624020, one apart; search_menu_title then skips to
     * 2131624022.
     */
    public static final int s1 = 2131624015;
    public static final int s2 = 2131624016;
    public static final int s3 = 2131624017;
    public static final int s4 = 2131624018;
    public static final int s5 = 2131624019;
    public static final int s6 = 2131624020;
    public static final int search_menu_title = 2131624022;
    public static final int status_bar_notification_info_overflow = 2131624024;
    public static final int success = 2131624025;

    static {
        // Each blank final must be assigned exactly once here or compilation fails. Because these
        // are read at run time rather than inlined, a changed value reaches other classes without
        // recompiling them.
        effect_parameter_bundle_name = 2131623981;
        error_img_not_found = 2131623984;
        error_space = 2131623986;
        error_went_wrong = 2131623987;
        // Skips 2131623988 and 2131623989: error_went_wrong ended at 2131623987.
        msg_not_saved = 2131623990;
        msg_not_setwallpaper = 2131623991;
        msg_not_shared = 2131623992;
        msg_save_image = 2131623993;
        msg_set_wallpaper = 2131623994;
        pick_image_intent_chooser_title = 2131624009;
    }
}
