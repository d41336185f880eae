/*
 * Groups 138 public static int fields whose values run without gaps from 2131492864 up to
 * 2131493001, rising by exactly one per field in declaration order. The names appear in
 * alphabetical order, so each value also gives a position: value minus 2131492864 is the number of
 * fields declared above it. The class declares no methods and no instance fields.
 */
package easy.launcher;

/**
 * Being abstract with only static members, the class is never instantiated directly and its fields
 * are read through the class name. The fields are not final, so they are not constant expressions
 * and cannot serve as switch case labels.
 */
public abstract class IntegerRes {
   /**
    * Lowest value and offset zero; any later field equals 2131492864 plus its offset, for example
    * offset 10 gives 2131492874.
    */
   public static int abbreviation_marker = 2131492864;
   public static int abc_config_activityDefaultDur = 2131492865;
   public static int abc_config_activityShortDur = 2131492866;
   public static int all_apps_grid_disabled_span = 2131492867;
   public static int all_apps_grid_enabled_span = 2131492868;
   public static int all_apps_navigation_span_count = 2131492869;
   public static int app_bar_elevation_anim_duration = 2131492870;
   public static int bottom_sheet_slide_duration = 2131492871;
   public static int call_log_widget_grid_span = 2131492872;
   public static int cancel_button_image_alpha = 2131492873;
   /**
    * The config_ run starts here at 2131492874 and ends with
    * config_user_dictionary_max_word_length at 2131492922, which makes 49 fields.
    */
   public static int config_accessibility_long_press_key_timeout = 2131492874;
   public static int config_default_longpress_key_timeout = 2131492875;
   public static int config_delay_in_milliseconds_to_update_old_suggestions = 2131492876;
   public static int config_delay_in_milliseconds_to_update_shift_state = 2131492877;
   public static int config_delay_in_milliseconds_to_update_suggestions = 2131492878;
   public static int config_double_space_period_timeout = 2131492879;
   public static int config_emoji_keyboard_max_page_key_count = 2131492880;
   /**
    * The 14 config_gesture_ fields span 2131492881 to 2131492894, one per step.
    */
   public static int config_gesture_dynamic_threshold_decay_duration = 2131492881;
   public static int config_gesture_dynamic_time_threshold_from = 2131492882;
   public static int config_gesture_dynamic_time_threshold_to = 2131492883;
   public static int config_gesture_floating_preview_text_linger_timeout = 2131492884;
   public static int config_gesture_recognition_minimum_time = 2131492885;
   public static int config_gesture_recognition_update_time = 2131492886;
   public static int config_gesture_static_time_threshold_after_fast_typing = 2131492887;
   public static int config_gesture_trail_body_ratio = 2131492888;
   public static int config_gesture_trail_fadeout_duration = 2131492889;
   public static int config_gesture_trail_fadeout_start_delay = 2131492890;
   public static int config_gesture_trail_max_interpolation_angular_threshold = 2131492891;
   public static int config_gesture_trail_max_interpolation_segments = 2131492892;
   public static int config_gesture_trail_shadow_ratio = 2131492893;
   public static int config_gesture_trail_update_interval = 2131492894;
   public static int config_ignore_alt_code_key_timeout = 2131492895;
   public static int config_key_preview_dismiss_duration = 2131492896;
   public static int config_key_preview_linger_timeout = 2131492897;
   public static int config_key_preview_show_up_duration = 2131492898;
   public static int config_key_repeat_interval = 2131492899;
   public static int config_key_repeat_start_timeout = 2131492900;
   /**
    * config_key_ names come before config_keyboard_ because the underscore sorts ahead of the
    * letter b, so config_keyboard_grid_height takes 2131492901 after the key repeat fields.
    */
   public static int config_keyboard_grid_height = 2131492901;
   public static int config_keyboard_grid_width = 2131492902;
   public static int config_language_on_spacebar_final_alpha = 2131492903;
   public static int config_longpress_shift_lock_timeout = 2131492904;
   public static int config_longpress_timeout_step = 2131492905;
   public static int config_max_longpress_timeout = 2131492906;
   public static int config_max_more_keys_column = 2131492907;
   public static int config_max_more_suggestions_row = 2131492908;
   public static int config_max_vibration_duration = 2131492909;
   public static int config_min_longpress_timeout = 2131492910;
   public static int config_more_keys_keyboard_fadein_anim_time = 2131492911;
   public static int config_more_keys_keyboard_fadeout_anim_time = 2131492912;
   public static int config_navAnimTime = 2131492913;
   public static int config_personalization_dict_wipe_interval_in_days = 2131492914;
   public static int config_screen_metrics = 2131492915;
   public static int config_sliding_key_input_preview_body_ratio = 2131492916;
   public static int config_sliding_key_input_preview_shadow_ratio = 2131492917;
   public static int config_suggestions_count_in_strip = 2131492918;
   public static int config_suppress_key_preview_after_batch_input_duration = 2131492919;
   public static int config_tooltipAnimTime = 2131492920;
   public static int config_touch_noise_threshold_time = 2131492921;
   public static int config_user_dictionary_max_word_length = 2131492922;
   public static int default_icon_animation_duration = 2131492923;
   public static int design_snackbar_text_max_lines = 2131492924;
   public static int design_tab_indicator_anim_duration_ms = 2131492925;
   /**
    * Reverse lookup example: 2131492926 minus 2131492864 is 62, so this value sits 62 fields below
    * the first, on google_play_services_version.
    */
   public static int google_play_services_version = 2131492926;
   public static int hide_password_duration = 2131492927;
   /**
    * The m3_ prefix covers 29 fields, 2131492928 through 2131492956.
    */
   public static int m3_badge_max_number = 2131492928;
   public static int m3_btn_anim_delay_ms = 2131492929;
   public static int m3_btn_anim_duration_ms = 2131492930;
   public static int m3_card_anim_delay_ms = 2131492931;
   public static int m3_card_anim_duration_ms = 2131492932;
   public static int m3_chip_anim_duration = 2131492933;
   /**
    * Sixteen motion duration fields follow, four each for extra_long, long, medium and short with
    * suffixes 1 to 4, spanning 2131492934 to 2131492949.
    */
   public static int m3_sys_motion_duration_extra_long1 = 2131492934;
   public static int m3_sys_motion_duration_extra_long2 = 2131492935;
   public static int m3_sys_motion_duration_extra_long3 = 2131492936;
   public static int m3_sys_motion_duration_extra_long4 = 2131492937;
   public static int m3_sys_motion_duration_long1 = 2131492938;
   public static int m3_sys_motion_duration_long2 = 2131492939;
   public static int m3_sys_motion_duration_long3 = 2131492940;
   public static int m3_sys_motion_duration_long4 = 2131492941;
   public static int m3_sys_motion_duration_medium1 = 2131492942;
   public static int m3_sys_motion_duration_medium2 = 2131492943;
   public static int m3_sys_motion_duration_medium3 = 2131492944;
   public static int m3_sys_motion_duration_medium4 = 2131492945;
   public static int m3_sys_motion_duration_short1 = 2131492946;
   public static int m3_sys_motion_duration_short2 = 2131492947;
   public static int m3_sys_motion_duration_short3 = 2131492948;
   public static int m3_sys_motion_duration_short4 = 2131492949;
   public static int m3_sys_motion_path = 2131492950;
   public static int m3_sys_shape_corner_extra_large_corner_family = 2131492951;
   public static int m3_sys_shape_corner_extra_small_corner_family = 2131492952;
   public static int m3_sys_shape_corner_full_corner_family = 2131492953;
   public static int m3_sys_shape_corner_large_corner_family = 2131492954;
   public static int m3_sys_shape_corner_medium_corner_family = 2131492955;
   public static int m3_sys_shape_corner_small_corner_family = 2131492956;
   /**
    * m3c_ sorts after every m3_ name because the underscore comes before c, giving this field
    * 2131492957, one above the last m3_ field.
    */
   public static int m3c_window_layout_in_display_cutout_mode = 2131492957;
   /**
    * Seven material_motion_ fields run from 2131492958 to 2131492964.
    */
   public static int material_motion_duration_long_1 = 2131492958;
   public static int material_motion_duration_long_2 = 2131492959;
   public static int material_motion_duration_medium_1 = 2131492960;
   public static int material_motion_duration_medium_2 = 2131492961;
   public static int material_motion_duration_short_1 = 2131492962;
   public static int material_motion_duration_short_2 = 2131492963;
   public static int material_motion_path = 2131492964;
   public static int mru_widget_grid_span = 2131492965;
   /**
    * The mtrl_ prefix spans 21 fields, 2131492966 to 2131492986.
    */
   public static int mtrl_badge_max_character_count = 2131492966;
   public static int mtrl_btn_anim_delay_ms = 2131492967;
   public static int mtrl_btn_anim_duration_ms = 2131492968;
   public static int mtrl_calendar_header_orientation = 2131492969;
   public static int mtrl_calendar_selection_text_lines = 2131492970;
   public static int mtrl_calendar_year_selector_span = 2131492971;
   public static int mtrl_card_anim_delay_ms = 2131492972;
   public static int mtrl_card_anim_duration_ms = 2131492973;
   public static int mtrl_chip_anim_duration = 2131492974;
   public static int mtrl_switch_thumb_motion_duration = 2131492975;
   public static int mtrl_switch_thumb_post_morphing_duration = 2131492976;
   /**
    * pre_morphing falls between post_morphing and pressed: o sorts before r, and the underscore
    * before s, so the three take 2131492976, 2131492977 and 2131492978.
    */
   public static int mtrl_switch_thumb_pre_morphing_duration = 2131492977;
   public static int mtrl_switch_thumb_pressed_duration = 2131492978;
   public static int mtrl_switch_thumb_viewport_center_coordinate = 2131492979;
   public static int mtrl_switch_thumb_viewport_size = 2131492980;
   public static int mtrl_switch_track_viewport_height = 2131492981;
   public static int mtrl_switch_track_viewport_width = 2131492982;
   public static int mtrl_tab_indicator_anim_duration_ms = 2131492983;
   public static int mtrl_view_gone = 2131492984;
   public static int mtrl_view_invisible = 2131492985;
   public static int mtrl_view_visible = 2131492986;
   /**
    * The two preferences_ fields hold adjacent values 2131492987 and 2131492988.
    */
   public static int preferences_detail_pane_weight = 2131492987;
   public static int preferences_header_pane_weight = 2131492988;
   public static int quick_links_grid_span = 2131492989;
   public static int sentence_separator = 2131492990;
   /**
    * The four setup_ fields occupy 2131492991 through 2131492994.
    */
   public static int setup_body_weight_in_screen = 2131492991;
   public static int setup_title_weight_in_screen = 2131492992;
   public static int setup_welcome_video_end_padding_weight_in_screen = 2131492993;
   public static int setup_welcome_video_weight_in_screen = 2131492994;
   public static int show_password_duration = 2131492995;
   public static int status_bar_notification_info_maxnum = 2131492996;
   public static int welcome_grid_span = 2131492997;
   public static int workspace_widget_transparency_default = 2131492998;
   public static int workspace_widget_transparency_max = 2131492999;
   public static int workspace_widget_transparency_min = 2131493000;
   /**
    * Highest value, 137 above the first, so the class holds 138 fields; every value stays below
    * Integer.MAX_VALUE, 2147483647, and fits an int.
    */
   public static int workspace_widget_transparency_step = 2131493001;
}
