/*
 * Holds a flat table of named int values, one public static field per name, with no methods and no
 * logic. Other code reads a field by name to get its number; nothing here computes, checks or maps
 * values, so each number is exactly what its initializer sets. The fields are not final, so any
 * class that can see them can overwrite one at run time, and every later reader then sees the new
 * number. Fields are declared in the string order of their names, and the values rise strictly
 * along that order, so no two fields share a value.
 */
package app.res3;

/**
 * Marked abstract so that new cannot create an instance, although no instance is needed because
 * every member is static. A subclass would not get its own copies: a field read through a subclass
 * name still resolves to the single static field declared here, so a write through either name
 * changes the value for both.
 */
public abstract class DrawableRes {
  /**
   * Not final, so this is not a compile-time constant. Readers load the field at each access
   * instead of having the number copied into their own code. For the same reason the name cannot
   * serve as a case label in a switch statement or as an annotation argument. Assigning a new
   * value changes what every reader sees from then on.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 2131230794;

  /**
   * These fields are neither final nor volatile, so a value written by one thread is not
   * guaranteed to be seen by another thread unless the two synchronize. The initializer values are
   * visible to all readers because class initialization completes before any access. The step here
   * is 2131230795 - 2131230794 = 1, and that step holds for the first 79 fields, from 2131230794
   * through 2131230872.
   */
  public static int abc_action_bar_item_background_material = 2131230795;

  public static int abc_btn_borderless_material = 2131230796;

  public static int abc_btn_check_material = 2131230797;

  public static int abc_btn_check_material_anim = 2131230798;

  /**
   * The numeric suffix in the name does not set the value. The _000 field here and the _015 field
   * that follows sit on the neighbouring values 2131230799 and 2131230800, a step of one, not
   * fifteen.
   */
  public static int abc_btn_check_to_on_mtrl_000 = 2131230799;

  public static int abc_btn_check_to_on_mtrl_015 = 2131230800;

  public static int abc_btn_colored_material = 2131230801;

  public static int abc_btn_default_mtrl_shape = 2131230802;

  public static int abc_btn_radio_material = 2131230803;

  public static int abc_btn_radio_material_anim = 2131230804;

  public static int abc_btn_radio_to_on_mtrl_000 = 2131230805;

  public static int abc_btn_radio_to_on_mtrl_015 = 2131230806;

  /**
   * The suffixes 00001 and 00012 map to 2131230807 and 2131230808: each value follows its position
   * in the declaration order, not the digits in the name.
   */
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

  /**
   * The _dark and _light pairs in this stretch are separate fields with adjacent values, here
   * 2131230836 and 2131230837. Neither is derived from the other, so changing one leaves its
   * partner as it was.
   */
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

  /**
   * Last field of the first unbroken run. The next field jumps by 69 (2131230941 - 2131230872), so
   * the values in between belong to no field in this table, and the list must not be treated as
   * contiguous.
   */
  public static int abc_vector_test = 2131230872;

  public static int avd_hide_password = 2131230941;

  public static int avd_show_password = 2131230942;

  /**
   * The btn_checkbox_ fields occupy 2131230945 through 2131230948, which leaves 2131230943 and
   * 2131230944 after avd_show_password without a field.
   */
  public static int btn_checkbox_checked_mtrl = 2131230945;

  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230946;

  public static int btn_checkbox_unchecked_mtrl = 2131230947;

  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230948;

  /**
   * Gap of 77 from the previous field (2131231025 - 2131230948). The four btn_radio_ fields then
   * run consecutively up to 2131231028.
   */
  public static int btn_radio_off_mtrl = 2131231025;

  public static int btn_radio_off_to_on_mtrl_animation = 2131231026;

  public static int btn_radio_on_mtrl = 2131231027;

  public static int btn_radio_on_to_off_mtrl_animation = 2131231028;

  /**
   * From this field through the last common_ field, the values form one unbroken run of 33, from
   * 2131231061 through 2131231093. common_full_open_on_phone continues at 2131231074, directly
   * after 2131231073.
   */
  public static int com_facebook_auth_dialog_background = 2131231061;

  public static int com_facebook_auth_dialog_cancel_background = 2131231062;

  public static int com_facebook_auth_dialog_header_background = 2131231063;

  public static int com_facebook_button_background = 2131231064;

  public static int com_facebook_button_icon = 2131231065;

  public static int com_facebook_button_like_background = 2131231066;

  public static int com_facebook_button_like_icon_selected = 2131231067;

  public static int com_facebook_button_send_background = 2131231068;

  public static int com_facebook_button_send_icon_blue = 2131231069;

  public static int com_facebook_button_send_icon_white = 2131231070;

  public static int com_facebook_close = 2131231071;

  public static int com_facebook_favicon_blue = 2131231072;

  public static int com_facebook_send_button_icon = 2131231073;

  public static int common_full_open_on_phone = 2131231074;

  /**
   * Within the common_ group, the _dark, _disabled and _light variants follow name order. That
   * places _disabled between _dark_normal_background (2131231079) and _light (2131231081). Each
   * variant is its own field with its own value.
   */
  public static int common_google_signin_btn_ctn = 2131231075;

  public static int common_google_signin_btn_icon_dark = 2131231076;

  public static int common_google_signin_btn_icon_dark_focused = 2131231077;

  public static int common_google_signin_btn_icon_dark_normal = 2131231078;

  public static int common_google_signin_btn_icon_dark_normal_background = 2131231079;

  public static int common_google_signin_btn_icon_disabled = 2131231080;

  public static int common_google_signin_btn_icon_light = 2131231081;

  public static int common_google_signin_btn_icon_light_focused = 2131231082;

  public static int common_google_signin_btn_icon_light_normal = 2131231083;

  public static int common_google_signin_btn_icon_light_normal_background = 2131231084;

  public static int common_google_signin_btn_text_dark = 2131231085;

  public static int common_google_signin_btn_text_dark_focused = 2131231086;

  public static int common_google_signin_btn_text_dark_normal = 2131231087;

  public static int common_google_signin_btn_text_dark_normal_background = 2131231088;

  public static int common_google_signin_btn_text_disabled = 2131231089;

  public static int common_google_signin_btn_text_light = 2131231090;

  public static int common_google_signin_btn_text_light_focused = 2131231091;

  public static int common_google_signin_btn_text_light_normal = 2131231092;

  public static int common_google_signin_btn_text_light_normal_background = 2131231093;

  /**
   * A step of 10 from 2131231093. The design_ and divider_ fields then run without gaps up to
   * 2131231109.
   */
  public static int design_fab_background = 2131231103;

  public static int design_ic_visibility = 2131231104;

  public static int design_ic_visibility_off = 2131231105;

  public static int design_password_eye = 2131231106;

  public static int design_snackbar_background = 2131231107;

  public static int divider_dashed = 2131231108;

  public static int divider_solid = 2131231109;

  /**
   * The value 2131231112 leaves 2131231110 and 2131231111 without a field.
   */
  public static int eet_dialog_background = 2131231112;

  public static int googleg_disabled_color_18 = 2131231202;

  public static int googleg_standard_color_18 = 2131231203;

  /**
   * ic_100tb sorts ahead of ic_arrow_back_black_24 because names compare character by character
   * and '1' precedes 'a'. Its value, 2131231209, is correspondingly lower than 2131231211.
   */
  public static int ic_100tb = 2131231209;

  public static int ic_arrow_back_black_24 = 2131231211;

  public static int ic_arrow_down_24dp = 2131231212;

  public static int ic_baseline_access_time_24 = 2131231213;

  public static int ic_baseline_add_24 = 2131231214;

  public static int ic_baseline_add_circle_24 = 2131231215;

  public static int ic_baseline_air_24 = 2131231216;

  /**
   * A step of 7 from 2131231216 to 2131231223. The ic_baseline_ names skip values throughout, so a
   * name's neighbours in the list are not guaranteed to be one value apart.
   */
  public static int ic_baseline_arrow_back_24 = 2131231223;

  public static int ic_baseline_arrow_downward_24 = 2131231224;

  public static int ic_baseline_arrow_drop_down_24 = 2131231225;

  public static int ic_baseline_arrow_forward_24 = 2131231227;

  public static int ic_baseline_arrow_left_24 = 2131231228;

  public static int ic_baseline_arrow_right_24 = 2131231229;

  public static int ic_baseline_arrow_upward_24 = 2131231230;

  public static int ic_baseline_block_24 = 2131231231;

  public static int ic_baseline_bookmark_24 = 2131231235;

  public static int ic_baseline_bookmark_border_24 = 2131231236;

  public static int ic_baseline_calendar_today_24 = 2131231237;

  public static int ic_baseline_check_24 = 2131231243;

  public static int ic_baseline_check_circle_24 = 2131231244;

  public static int ic_baseline_check_circle_outline_24 = 2131231245;

  public static int ic_baseline_close_24 = 2131231246;

  public static int ic_baseline_compress_24 = 2131231248;

  public static int ic_baseline_content_copy_24 = 2131231249;

  public static int ic_baseline_crisis_alert_24 = 2131231250;

  public static int ic_baseline_delete_24 = 2131231252;

  public static int ic_baseline_delete_sweep_24 = 2131231254;

  public static int ic_baseline_event_note_24 = 2131231260;

  public static int ic_baseline_favorite_24 = 2131231261;

  public static int ic_baseline_favorite_border_24 = 2131231262;

  public static int ic_baseline_filter_list_24 = 2131231264;

  public static int ic_baseline_gesture_24 = 2131231269;

  public static int ic_baseline_grid_view_24 = 2131231270;

  public static int ic_baseline_history_24 = 2131231272;

  public static int ic_baseline_info_24 = 2131231274;

  public static int ic_baseline_keyboard_arrow_down_24 = 2131231276;

  public static int ic_baseline_keyboard_arrow_left_24 = 2131231277;

  public static int ic_baseline_keyboard_arrow_right_24 = 2131231278;

  /**
   * The value 2131231280 skips 2131231279, so the keyboard_arrow_ and keyboard_double_arrow_
   * fields do not form one contiguous block.
   */
  public static int ic_baseline_keyboard_double_arrow_left_24 = 2131231280;

  public static int ic_baseline_keyboard_double_arrow_right_24 = 2131231281;

  public static int ic_baseline_language_24 = 2131231282;

  public static int ic_baseline_layers_24 = 2131231283;

  public static int ic_baseline_link_24 = 2131231284;

  public static int ic_baseline_location_on_24 = 2131231286;

  public static int ic_baseline_map_24 = 2131231287;

  public static int ic_baseline_mic_none_24 = 2131231289;

  public static int ic_baseline_more_horiz_24 = 2131231290;

  public static int ic_baseline_more_vert_24 = 2131231291;

  public static int ic_baseline_my_location_24 = 2131231292;

  public static int ic_baseline_newspaper_24 = 2131231295;

  public static int ic_baseline_notifications_24 = 2131231297;

  public static int ic_baseline_opacity_24 = 2131231299;

  public static int ic_baseline_open_in_new_24 = 2131231300;

  public static int ic_baseline_pause_24 = 2131231302;

  public static int ic_baseline_person_24 = 2131231304;

  public static int ic_baseline_play_arrow_24 = 2131231305;

  public static int ic_baseline_print_24 = 2131231307;

  public static int ic_baseline_push_pin_24 = 2131231308;

  public static int ic_baseline_radar_24 = 2131231311;

  public static int ic_baseline_refresh_24 = 2131231312;

  public static int ic_baseline_remove_24 = 2131231314;

  public static int ic_baseline_running_with_errors_24 = 2131231315;

  public static int ic_baseline_search_24 = 2131231318;

  public static int ic_baseline_settings_alt_24 = 2131231321;

  public static int ic_baseline_share_24 = 2131231323;

  public static int ic_baseline_star_24 = 2131231326;

  public static int ic_baseline_storm_24 = 2131231327;

  public static int ic_baseline_trending_up_24 = 2131231329;

  public static int ic_baseline_view_list_24 = 2131231331;

  public static int ic_baseline_wallpaper_24 = 2131231336;

  public static int ic_baseline_warning_24 = 2131231337;

  public static int ic_baseline_waves_24 = 2131231341;

  public static int ic_baseline_wb_sunny_24 = 2131231342;

  public static int ic_baseline_whatshot_24 = 2131231343;

  /**
   * Six ic_call_ fields take 2131231349 through 2131231354 in a row, with each _low variant one
   * above its base name. ic_clear_ and ic_clock_ continue the run up to 2131231356.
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
   * A jump of 93 (2131231449 - 2131231356). The next run, the ic_m3_ fields, starts 18 higher at
   * 2131231467.
   */
  public static int ic_keyboard_black_24dp = 2131231449;

  public static int ic_m3_chip_check = 2131231467;

  public static int ic_m3_chip_checked_circle = 2131231468;

  public static int ic_m3_chip_close = 2131231469;

  public static int ic_mtrl_checked_circle = 2131231501;

  public static int ic_mtrl_chip_checked_black = 2131231502;

  public static int ic_mtrl_chip_checked_circle = 2131231503;

  public static int ic_mtrl_chip_close_circle = 2131231504;

  public static int ic_outline_delete_sweep_24 = 2131231538;

  public static int ic_outline_keyboard_arrow_down_24 = 2131231544;

  public static int ic_outline_list_alt_24 = 2131231546;

  public static int ic_outline_location_on_24 = 2131231547;

  public static int ic_outline_photo_library_24 = 2131231554;

  public static int ic_outline_push_pin_24 = 2131231556;

  public static int ic_outline_settings_24 = 2131231558;

  public static int ic_outline_thumb_down_24 = 2131231562;

  public static int ic_outline_thumb_up_24 = 2131231563;

  public static int ic_outline_warning_24 = 2131231567;

  /**
   * The 18 ic_owm_ fields, alternating d and n suffixes, and the ic_pref_ fields after them form
   * one run of 30 consecutive values, from 2131231570 to 2131231599.
   */
  public static int ic_owm_01d = 2131231570;

  public static int ic_owm_01n = 2131231571;

  public static int ic_owm_02d = 2131231572;

  public static int ic_owm_02n = 2131231573;

  public static int ic_owm_03d = 2131231574;

  public static int ic_owm_03n = 2131231575;

  public static int ic_owm_04d = 2131231576;

  public static int ic_owm_04n = 2131231577;

  public static int ic_owm_09d = 2131231578;

  public static int ic_owm_09n = 2131231579;

  public static int ic_owm_10d = 2131231580;

  public static int ic_owm_10n = 2131231581;

  public static int ic_owm_11d = 2131231582;

  public static int ic_owm_11n = 2131231583;

  public static int ic_owm_13d = 2131231584;

  public static int ic_owm_13n = 2131231585;

  /**
   * The digits in these names do not set the value. ic_owm_50d is 2131231586, only 16 above
   * ic_owm_01d, because each field simply takes the next value in declaration order.
   */
  public static int ic_owm_50d = 2131231586;

  public static int ic_owm_50n = 2131231587;

  public static int ic_pref_cat_app_drawer = 2131231588;

  public static int ic_pref_cat_behavior = 2131231589;

  public static int ic_pref_cat_developer = 2131231590;

  public static int ic_pref_cat_icons = 2131231591;

  public static int ic_pref_cat_labels = 2131231592;

  public static int ic_pref_cat_notifications = 2131231593;

  public static int ic_pref_cat_support = 2131231594;

  public static int ic_pref_cat_theme = 2131231595;

  public static int ic_pref_cat_workspace = 2131231596;

  public static int ic_pref_open_source_software = 2131231597;

  public static int ic_pref_privacy_policy = 2131231598;

  public static int ic_pref_terms_of_service = 2131231599;

  public static int ic_search_black_24 = 2131231608;

  /**
   * A step of 198 from 2131231608. The image_ fields and indeterminate_static then run without
   * gaps from 2131231806 to 2131231810.
   */
  public static int image_error = 2131231806;

  public static int image_error_bg = 2131231807;

  public static int image_placeholder = 2131231808;

  public static int image_placeholder_bg = 2131231809;

  public static int indeterminate_static = 2131231810;

  /**
   * The m3_ fields sort before the material_ fields because '3' precedes 'a'. Eleven of them run
   * without gaps from 2131231879 to 2131231889.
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
   * A jump of 2405 (2131234340 - 2131231935), the largest step between neighbours anywhere in the
   * list. Every later field lies above 2131234340.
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

  /**
   * The mtrl_switch_thumb_ names combine checked, pressed and unchecked in both orders. For
   * example, _checked_pressed is 2131234366 and _pressed_checked is 2131234369. These are distinct
   * fields with distinct values, so neither name is an alias of the other.
   */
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

  /**
   * Ends the mtrl_ run of 37 consecutive values, from 2131234340 through 2131234376.
   */
  public static int mtrl_tabs_default_indicator = 2131234376;

  /**
   * The value 2131234378 leaves 2131234377 without a field.
   */
  public static int navigation_empty_icon = 2131234378;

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

  /**
   * notify_panel_ sorts after notification_ because, at the sixth character, 'i' precedes 'y'. The
   * 13 fields from notification_action_background to here run from 2131234380 to 2131234392.
   */
  public static int notify_panel_notification_icon_bg = 2131234392;

  /**
   * Skips 2131234393 and 2131234394. The fields from placeholder to
   * preference_list_divider_material then run consecutively up to 2131234400.
   */
  public static int placeholder = 2131234395;

  public static int places_ic_clear = 2131234396;

  public static int places_ic_search = 2131234397;

  public static int powered_by_google_dark = 2131234398;

  public static int powered_by_google_light = 2131234399;

  public static int preference_list_divider_material = 2131234400;

  public static int shape_rect_12_surface_bordered = 2131234447;

  public static int shape_rect_16_surface_bordered = 2131234448;

  public static int shape_rect_20_surface_bordered = 2131234449;

  public static int shape_rect_24_surface_bordered = 2131234450;

  public static int shape_rect_28_surface_bordered = 2131234451;

  /**
   * shape_rect_8 carries the highest of the six shape_rect_ values, 2131234452, although its name
   * has the smallest number. Names sort as strings, so "28" comes before "8".
   */
  public static int shape_rect_8_surface_bordered = 2131234452;

  public static int space_12 = 2131234457;

  public static int space_16 = 2131234458;

  public static int space_20 = 2131234459;

  public static int space_24 = 2131234460;

  public static int space_28 = 2131234461;

  /**
   * space_4 gets 2131234462, one above space_28 at 2131234461, by the same string ordering.
   * Because of that ordering, the size in a name cannot be used to predict where its field falls
   * among the values.
   */
  public static int space_4 = 2131234462;

  public static int space_8 = 2131234463;

  /**
   * A step of 60 from 2131234463.
   */
  public static int test_level_drawable = 2131234523;

  public static int tooltip_frame_dark = 2131234525;

  /**
   * Last and largest value. The span from the first field's 2131230794 to 2131234526 is 3732, yet
   * only 362 fields are declared, so most values in that range have no field. Every value is
   * positive and stays 16249121 below Integer.MAX_VALUE.
   */
  public static int tooltip_frame_light = 2131234526;
}
