/*
 * Holds 196 named int values as public static fields of one abstract class, with no methods and no
 * instance state, so callers read each value through the class name. Because nothing here is
 * final, any code can overwrite a field, and every later read sees the new number. Names appear in
 * ascending character order and values rise strictly with them. They form runs of consecutive
 * numbers separated by gaps, so no two fields share a value and a value maps back to at most one
 * name.
 */
package app.resources12;

/**
 * Abstract with no abstract members, so new DrawableResources() does not compile, though a
 * subclass still could. The fields are not compile-time constants, so they cannot serve as switch
 * case labels. Each use reads the field's current value at run time instead of a number fixed into
 * the using class.
 */
public abstract class DrawableResources {
    /**
     * Starts a run of 79 consecutive values, from 2131230794 up to 2131230872 at abc_vector_test,
     * each one more than the field above it.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230794;
    public static int abc_action_bar_item_background_material = 2131230795;
    public static int abc_btn_borderless_material = 2131230796;
    public static int abc_btn_check_material = 2131230797;
    public static int abc_btn_check_material_anim = 2131230798;
    public static int abc_btn_check_to_on_mtrl_000 = 2131230799;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230800;
    public static int abc_btn_colored_material = 2131230801;
    public static int abc_btn_default_mtrl_shape = 2131230802;
    public static int abc_btn_radio_material = 2131230803;
    public static int abc_btn_radio_material_anim = 2131230804;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230805;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230806;
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230807;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230808;
    public static int abc_cab_background_internal_bg = 2131230809;
    public static int abc_cab_background_top_material = 2131230810;
    public static int abc_cab_background_top_mtrl_alpha = 2131230811;
    public static int abc_control_background_material = 2131230812;
    public static int abc_dialog_material_background = 2131230813;
    public static int abc_edit_text_material = 2131230814;
    public static int abc_ic_ab_back_material = 2131230815;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230816;
    public static int abc_ic_clear_material = 2131230817;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230818;
    public static int abc_ic_go_search_api_material = 2131230819;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230820;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230821;
    public static int abc_ic_menu_overflow_material = 2131230822;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230823;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230824;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230825;
    public static int abc_ic_search_api_material = 2131230826;
    public static int abc_ic_voice_search_api_material = 2131230827;
    public static int abc_item_background_holo_dark = 2131230828;
    public static int abc_item_background_holo_light = 2131230829;
    public static int abc_list_divider_material = 2131230830;
    public static int abc_list_divider_mtrl_alpha = 2131230831;
    public static int abc_list_focused_holo = 2131230832;
    public static int abc_list_longpressed_holo = 2131230833;
    public static int abc_list_pressed_holo_dark = 2131230834;
    public static int abc_list_pressed_holo_light = 2131230835;
    public static int abc_list_selector_background_transition_holo_dark = 2131230836;
    public static int abc_list_selector_background_transition_holo_light = 2131230837;
    public static int abc_list_selector_disabled_holo_dark = 2131230838;
    public static int abc_list_selector_disabled_holo_light = 2131230839;
    public static int abc_list_selector_holo_dark = 2131230840;
    public static int abc_list_selector_holo_light = 2131230841;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230842;
    public static int abc_popup_background_mtrl_mult = 2131230843;
    public static int abc_ratingbar_indicator_material = 2131230844;
    public static int abc_ratingbar_material = 2131230845;
    public static int abc_ratingbar_small_material = 2131230846;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230847;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230848;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230849;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230850;
    public static int abc_scrubber_track_mtrl_alpha = 2131230851;
    public static int abc_seekbar_thumb_material = 2131230852;
    public static int abc_seekbar_tick_mark_material = 2131230853;
    public static int abc_seekbar_track_material = 2131230854;
    public static int abc_spinner_mtrl_am_alpha = 2131230855;
    public static int abc_spinner_textfield_background_material = 2131230856;
    public static int abc_star_black_48dp = 2131230857;
    public static int abc_star_half_black_48dp = 2131230858;
    public static int abc_switch_thumb_material = 2131230859;
    public static int abc_switch_track_mtrl_alpha = 2131230860;
    public static int abc_tab_indicator_material = 2131230861;
    public static int abc_tab_indicator_mtrl_alpha = 2131230862;
    public static int abc_text_cursor_material = 2131230863;
    public static int abc_text_select_handle_left_mtrl = 2131230864;
    public static int abc_text_select_handle_middle_mtrl = 2131230865;
    public static int abc_text_select_handle_right_mtrl = 2131230866;
    public static int abc_textfield_activated_mtrl_alpha = 2131230867;
    public static int abc_textfield_default_mtrl_alpha = 2131230868;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230869;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230870;
    public static int abc_textfield_search_material = 2131230871;
    public static int abc_vector_test = 2131230872;
    /**
     * Numbers 2131230873 through 2131230940 belong to no field here; this pair resumes at
     * 2131230941 and 2131230942.
     */
    public static int avd_hide_password = 2131230941;
    public static int avd_show_password = 2131230942;
    /**
     * Skips 2131230943 and 2131230944; these four fields run consecutively from 2131230945 to
     * 2131230948.
     */
    public static int btn_checkbox_checked_mtrl = 2131230945;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230946;
    public static int btn_checkbox_unchecked_mtrl = 2131230947;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230948;
    /**
     * A gap of 76 unused numbers comes before this run of four, 2131231025 to 2131231028.
     */
    public static int btn_radio_off_mtrl = 2131231025;
    public static int btn_radio_off_to_on_mtrl_animation = 2131231026;
    public static int btn_radio_on_mtrl = 2131231027;
    public static int btn_radio_on_to_off_mtrl_animation = 2131231028;
    /**
     * This pair sits at 2131231094 and 2131231095, leaving 2131231029 through 2131231093
     * unassigned.
     */
    public static int compat_splash_screen = 2131231094;
    public static int compat_splash_screen_no_icon_background = 2131231095;
    /**
     * Five consecutive values from 2131231103 to 2131231107; 2131231096 through 2131231102 are
     * unused.
     */
    public static int design_fab_background = 2131231103;
    public static int design_ic_visibility = 2131231104;
    public static int design_ic_visibility_off = 2131231105;
    public static int design_password_eye = 2131231106;
    public static int design_snackbar_background = 2131231107;
    /**
     * Pair at 2131231211 and 2131231212, after a gap that starts just past 2131231107.
     */
    public static int ic_arrow_back_black_24 = 2131231211;
    public static int ic_arrow_down_24dp = 2131231212;
    /**
     * Eight consecutive values, 2131231349 through 2131231356, the longest run among the ic_
     * names.
     */
    public static int ic_call_answer = 2131231349;
    public static int ic_call_answer_low = 2131231350;
    public static int ic_call_answer_video = 2131231351;
    public static int ic_call_answer_video_low = 2131231352;
    public static int ic_call_decline = 2131231353;
    public static int ic_call_decline_low = 2131231354;
    public static int ic_clear_black_24 = 2131231355;
    public static int ic_clock_black_24dp = 2131231356;
    /**
     * Stands alone at 2131231449, with unused numbers on both sides.
     */
    public static int ic_keyboard_black_24dp = 2131231449;
    /**
     * Three consecutive values, 2131231467 to 2131231469.
     */
    public static int ic_m3_chip_check = 2131231467;
    public static int ic_m3_chip_checked_circle = 2131231468;
    public static int ic_m3_chip_close = 2131231469;
    /**
     * Four consecutive values, 2131231501 to 2131231504.
     */
    public static int ic_mtrl_checked_circle = 2131231501;
    public static int ic_mtrl_chip_checked_black = 2131231502;
    public static int ic_mtrl_chip_checked_circle = 2131231503;
    public static int ic_mtrl_chip_close_circle = 2131231504;
    /**
     * The ic_ names end here at 2131231608, alone like the next two fields.
     */
    public static int ic_search_black_24 = 2131231608;
    /**
     * Isolated at 2131231805, with no field taking the numbers between it and 2131231608.
     */
    public static int icon_background = 2131231805;
    /**
     * Isolated at 2131231810; 2131231806 through 2131231809 are unused.
     */
    public static int indeterminate_static = 2131231810;
    /**
     * Eleven consecutive m3_ values run from 2131231879 to 2131231889.
     */
    public static int m3_avd_hide_password = 2131231879;
    public static int m3_avd_show_password = 2131231880;
    public static int m3_bottom_sheet_drag_handle = 2131231881;
    public static int m3_password_eye = 2131231882;
    public static int m3_popupmenu_background_overlay = 2131231883;
    public static int m3_radiobutton_ripple = 2131231884;
    public static int m3_selection_control_ripple = 2131231885;
    public static int m3_tabs_background = 2131231886;
    public static int m3_tabs_line_indicator = 2131231887;
    public static int m3_tabs_rounded_line_indicator = 2131231888;
    public static int m3_tabs_transparent_background = 2131231889;
    /**
     * Ten consecutive values, 2131231926 to 2131231935, after a gap of 36 unused numbers.
     */
    public static int material_cursor_drawable = 2131231926;
    public static int material_ic_calendar_black_24dp = 2131231927;
    public static int material_ic_clear_black_24dp = 2131231928;
    public static int material_ic_edit_black_24dp = 2131231929;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131231930;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131231931;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231932;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131231933;
    public static int material_ic_menu_arrow_down_black_24dp = 2131231934;
    public static int material_ic_menu_arrow_up_black_24dp = 2131231935;
    /**
     * The largest jump in the class comes here, 2405 from 2131231935 to 2131234340. It opens the
     * longest run after the first, 37 consecutive values ending at 2131234376 on
     * mtrl_tabs_default_indicator.
     */
    public static int mtrl_bottomsheet_drag_handle = 2131234340;
    public static int mtrl_checkbox_button = 2131234341;
    public static int mtrl_checkbox_button_checked_unchecked = 2131234342;
    public static int mtrl_checkbox_button_icon = 2131234343;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131234344;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131234345;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131234346;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131234347;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131234348;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131234349;
    public static int mtrl_checkbox_button_unchecked_checked = 2131234350;
    public static int mtrl_dialog_background = 2131234351;
    public static int mtrl_dropdown_arrow = 2131234352;
    public static int mtrl_ic_arrow_drop_down = 2131234353;
    public static int mtrl_ic_arrow_drop_up = 2131234354;
    public static int mtrl_ic_cancel = 2131234355;
    public static int mtrl_ic_check_mark = 2131234356;
    public static int mtrl_ic_checkbox_checked = 2131234357;
    public static int mtrl_ic_checkbox_unchecked = 2131234358;
    public static int mtrl_ic_error = 2131234359;
    public static int mtrl_ic_indeterminate = 2131234360;
    public static int mtrl_navigation_bar_item_background = 2131234361;
    public static int mtrl_popupmenu_background = 2131234362;
    public static int mtrl_popupmenu_background_overlay = 2131234363;
    public static int mtrl_switch_thumb = 2131234364;
    public static int mtrl_switch_thumb_checked = 2131234365;
    public static int mtrl_switch_thumb_checked_pressed = 2131234366;
    public static int mtrl_switch_thumb_checked_unchecked = 2131234367;
    public static int mtrl_switch_thumb_pressed = 2131234368;
    public static int mtrl_switch_thumb_pressed_checked = 2131234369;
    public static int mtrl_switch_thumb_pressed_unchecked = 2131234370;
    public static int mtrl_switch_thumb_unchecked = 2131234371;
    public static int mtrl_switch_thumb_unchecked_checked = 2131234372;
    public static int mtrl_switch_thumb_unchecked_pressed = 2131234373;
    public static int mtrl_switch_track = 2131234374;
    public static int mtrl_switch_track_decoration = 2131234375;
    public static int mtrl_tabs_default_indicator = 2131234376;
    /**
     * 2131234377 is skipped, so this field stands alone at 2131234378.
     */
    public static int navigation_empty_icon = 2131234378;
    /**
     * After skipping 2131234379, thirteen consecutive values run from 2131234380 to 2131234392.
     */
    public static int notification_action_background = 2131234380;
    public static int notification_bg = 2131234381;
    public static int notification_bg_low = 2131234382;
    public static int notification_bg_low_normal = 2131234383;
    public static int notification_bg_low_pressed = 2131234384;
    public static int notification_bg_normal = 2131234385;
    public static int notification_bg_normal_pressed = 2131234386;
    public static int notification_icon_background = 2131234387;
    public static int notification_oversize_large_icon_bg = 2131234388;
    public static int notification_template_icon_bg = 2131234389;
    public static int notification_template_icon_low_bg = 2131234390;
    public static int notification_tile_bg = 2131234391;
    public static int notify_panel_notification_icon_bg = 2131234392;
    /**
     * Alone at 2131234400; 2131234393 through 2131234399 are unused.
     */
    public static int preference_list_divider_material = 2131234400;
    /**
     * Three consecutive values, 2131234453 to 2131234455.
     */
    public static int slidetoact_animated_ic_check = 2131234453;
    public static int slidetoact_ic_arrow = 2131234454;
    public static int slidetoact_ic_check = 2131234455;
    /**
     * Alone at 2131234523, with 2131234456 through 2131234522 unused.
     */
    public static int test_level_drawable = 2131234523;
    /**
     * Skips 2131234524; the last two fields take 2131234525 and 2131234526.
     */
    public static int tooltip_frame_dark = 2131234525;
    /**
     * Largest value in the class. A field added after it keeps values rising and distinct only
     * with a number above 2131234526, and int leaves room up to 2147483647.
     */
    public static int tooltip_frame_light = 2131234526;
}
