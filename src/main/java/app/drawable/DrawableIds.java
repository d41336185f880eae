/*
 * Maps each of 640 names to a fixed int through public static fields on an abstract class, so
 * other code reads a value as DrawableIds.name without creating an object. The fields are declared
 * in ASCII order of their names, and each value is larger than the value of the field above it, so
 * no two names share a number. Values mostly rise by one from line to line but skip ahead at some
 * points, and the whole table runs from 2131230794 to 2131234526. Nothing here computes or checks
 * anything; the numbers are assigned once, when the class is initialized on first access to any
 * field.
 */
package app.drawable;

/**
 * The class is abstract and declares no constructor, so new DrawableIds() does not compile, while
 * the implicit constructor still allows a subclass; no member needs an instance because every
 * field is static. The fields are not final, so they are not compile-time constants: javac does
 * not copy their values into calling classes, a switch case label cannot name them, and an
 * assignment from any class would change the value that every later reader sees.
 */
public abstract class DrawableIds {
	/**
	 * Opens a run of 79 fields, ending at abc_vector_test, whose values rise by exactly one per
	 * line: starting from 2131230794, the last one is 2131230794 + 78 = 2131230872. Within such a
	 * run every integer is taken, so a new name placed between two neighbours here cannot get a
	 * value between theirs without renumbering the fields after it.
	 */
	public static int abc_ab_share_pack_mtrl_alpha = 2131230794;
	public static int abc_action_bar_item_background_material = 2131230795;
	public static int abc_btn_borderless_material = 2131230796;
	/**
	 * abc_btn_check_material sorts before abc_btn_check_material_anim because a name that is a
	 * prefix of another comes first in ASCII order; their values, 2131230797 and 2131230798,
	 * follow the same order. The name after that, abc_btn_check_to_on_mtrl_000, comes later still
	 * because at the first differing character 'm' is below 't'.
	 */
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
	/**
	 * abc_textfield_activated_mtrl_alpha follows abc_text_select_handle_right_mtrl because the two
	 * names first differ at '_' against 'f', and '_' (code 95) sorts below every lowercase letter
	 * (97 to 122) while sorting above every digit (48 to 57); the value 2131230867 is one more
	 * than the line above.
	 */
	public static int abc_textfield_activated_mtrl_alpha = 2131230867;
	public static int abc_textfield_default_mtrl_alpha = 2131230868;
	public static int abc_textfield_search_activated_mtrl_alpha = 2131230869;
	public static int abc_textfield_search_default_mtrl_alpha = 2131230870;
	public static int abc_textfield_search_material = 2131230871;
	public static int abc_vector_test = 2131230872;
	/**
	 * The sequence jumps here from 2131230872 to 2131230878, a step of six, so the five integers
	 * 2131230873 to 2131230877 belong to no field in this class. Code that walks these values by
	 * adding one would reach numbers that have no name here.
	 */
	public static int admob_close_button_black_circle_white_cross = 2131230878;
	public static int admob_close_button_white_circle_black_cross = 2131230879;
	public static int admob_close_button_white_cross = 2131230880;
	public static int ads_ic_arrow_right_white_24dp = 2131230881;
	public static int ads_space_8dp = 2131230882;
	/**
	 * After a step of seven from 2131230882, a run of 54 consecutive values starts and continues
	 * through avd_show_password: 2131230889 + 53 = 2131230942. The next field then steps by three,
	 * to 2131230945.
	 */
	public static int applovin_creative_debugger_report_ad_rounded_button = 2131230889;
	public static int applovin_ic_baseline_add_circle_outline = 2131230890;
	public static int applovin_ic_check_mark_bordered = 2131230891;
	public static int applovin_ic_check_mark_borderless = 2131230892;
	public static int applovin_ic_disclosure_arrow = 2131230893;
	public static int applovin_ic_mediation_adjoe = 2131230894;
	public static int applovin_ic_mediation_admob = 2131230895;
	public static int applovin_ic_mediation_amazon_marketplace = 2131230896;
	public static int applovin_ic_mediation_applovin = 2131230897;
	public static int applovin_ic_mediation_bidmachine = 2131230898;
	public static int applovin_ic_mediation_bigo = 2131230899;
	public static int applovin_ic_mediation_chartboost = 2131230900;
	public static int applovin_ic_mediation_facebook = 2131230901;
	public static int applovin_ic_mediation_fyber = 2131230902;
	public static int applovin_ic_mediation_google_ad_manager = 2131230903;
	public static int applovin_ic_mediation_hyprmx = 2131230904;
	public static int applovin_ic_mediation_inmobi = 2131230905;
	public static int applovin_ic_mediation_ironsource = 2131230906;
	public static int applovin_ic_mediation_line = 2131230907;
	public static int applovin_ic_mediation_linkedin = 2131230908;
	public static int applovin_ic_mediation_maio = 2131230909;
	public static int applovin_ic_mediation_mintegral = 2131230910;
	public static int applovin_ic_mediation_mobilefuse = 2131230911;
	public static int applovin_ic_mediation_moloco = 2131230912;
	public static int applovin_ic_mediation_mytarget = 2131230913;
	public static int applovin_ic_mediation_ogury_presage = 2131230914;
	public static int applovin_ic_mediation_pangle = 2131230915;
	public static int applovin_ic_mediation_placeholder = 2131230916;
	public static int applovin_ic_mediation_pubmatic = 2131230917;
	public static int applovin_ic_mediation_smaato = 2131230918;
	public static int applovin_ic_mediation_tiktok = 2131230919;
	public static int applovin_ic_mediation_unity = 2131230920;
	public static int applovin_ic_mediation_verve = 2131230921;
	public static int applovin_ic_mediation_vungle = 2131230922;
	public static int applovin_ic_mediation_yandex = 2131230923;
	public static int applovin_ic_mediation_yso = 2131230924;
	public static int applovin_ic_mute_to_unmute = 2131230925;
	public static int applovin_ic_pause_icon = 2131230926;
	public static int applovin_ic_play_icon = 2131230927;
	public static int applovin_ic_privacy_icon = 2131230928;
	public static int applovin_ic_privacy_icon_layered_list = 2131230929;
	public static int applovin_ic_replay_icon = 2131230930;
	public static int applovin_ic_unmute_to_mute = 2131230931;
	public static int applovin_ic_warning = 2131230932;
	public static int applovin_ic_warning_outline = 2131230933;
	public static int applovin_ic_white_small = 2131230934;
	public static int applovin_ic_x_mark = 2131230935;
	public static int applovin_mediation_debugger_switch_thumb = 2131230936;
	public static int applovin_mediation_debugger_switch_track = 2131230937;
	public static int applovin_rounded_black_background = 2131230938;
	public static int applovin_rounded_button = 2131230939;
	public static int applovin_rounded_text_view_border = 2131230940;
	public static int avd_hide_password = 2131230941;
	public static int avd_show_password = 2131230942;
	public static int btn_checkbox_checked_mtrl = 2131230945;
	public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230946;
	public static int btn_checkbox_unchecked_mtrl = 2131230947;
	public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230948;
	/**
	 * The value jumps by 77 here, from 2131230948 to 2131231025; four consecutive values follow up
	 * to 2131231028, and circular_shape then steps by seven to 2131231035.
	 */
	public static int btn_radio_off_mtrl = 2131231025;
	public static int btn_radio_off_to_on_mtrl_animation = 2131231026;
	public static int btn_radio_on_mtrl = 2131231027;
	public static int btn_radio_on_to_off_mtrl_animation = 2131231028;
	public static int circular_shape = 2131231035;
	/**
	 * Opens a run of 35 consecutive values ending at compat_splash_screen_no_icon_background,
	 * 2131231061 + 34 = 2131231095. Names starting com_ sort before names starting common_ because
	 * '_' is below 'm', and common_ names sort before compat_ names because 'm' is below 'p'.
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
	public static int compat_splash_screen = 2131231094;
	public static int compat_splash_screen_no_icon_background = 2131231095;
	/**
	 * A step of eight from 2131231095 starts a run of seven values up to divider_solid at
	 * 2131231109; the next field then steps by two to 2131231111.
	 */
	public static int design_fab_background = 2131231103;
	public static int design_ic_visibility = 2131231104;
	public static int design_ic_visibility_off = 2131231105;
	public static int design_password_eye = 2131231106;
	public static int design_snackbar_background = 2131231107;
	public static int divider_dashed = 2131231108;
	public static int divider_solid = 2131231109;
	public static int eet_ad_badge_border = 2131231111;
	public static int eet_dialog_background = 2131231112;
	/**
	 * Opens a run of 37 consecutive feature_remote_ values, 2131231117 through 2131231117 + 36 =
	 * 2131231153, after a step of five from the line above.
	 */
	public static int feature_remote_apple_tv = 2131231117;
	public static int feature_remote_browser = 2131231118;
	public static int feature_remote_controller = 2131231119;
	public static int feature_remote_disney_plus = 2131231120;
	public static int feature_remote_fubo_tv = 2131231121;
	public static int feature_remote_google_tv = 2131231122;
	public static int feature_remote_hulu = 2131231123;
	public static int feature_remote_ic_apps = 2131231124;
	public static int feature_remote_ic_back = 2131231125;
	public static int feature_remote_ic_backward = 2131231126;
	public static int feature_remote_ic_backward_30s = 2131231127;
	public static int feature_remote_ic_checkmark_fill = 2131231128;
	public static int feature_remote_ic_devices_not_found = 2131231129;
	public static int feature_remote_ic_exit = 2131231130;
	public static int feature_remote_ic_forward = 2131231131;
	public static int feature_remote_ic_forward_30s = 2131231132;
	public static int feature_remote_ic_haptic = 2131231133;
	public static int feature_remote_ic_home = 2131231134;
	public static int feature_remote_ic_input = 2131231135;
	public static int feature_remote_ic_mute_volume = 2131231136;
	public static int feature_remote_ic_number_pad = 2131231137;
	public static int feature_remote_ic_play_media = 2131231138;
	public static int feature_remote_ic_remote_control = 2131231139;
	public static int feature_remote_ic_settings = 2131231140;
	public static int feature_remote_ic_tv = 2131231141;
	public static int feature_remote_ic_volume = 2131231142;
	public static int feature_remote_ic_wifi = 2131231143;
	public static int feature_remote_max = 2131231144;
	public static int feature_remote_netflix = 2131231145;
	public static int feature_remote_network_ic_stat_remote = 2131231146;
	public static int feature_remote_peacock = 2131231147;
	public static int feature_remote_power = 2131231148;
	public static int feature_remote_prime_video = 2131231149;
	public static int feature_remote_rakuten = 2131231150;
	public static int feature_remote_sling = 2131231151;
	public static int feature_remote_youtube = 2131231152;
	public static int feature_remote_youtube_tv = 2131231153;
	/**
	 * A step of 47 from 2131231153 starts four consecutive values up to 2131231203; the gnt_ names
	 * come before googleg_ because 'n' is below 'o'.
	 */
	public static int gnt_outline_shape = 2131231200;
	public static int gnt_rounded_corners_shape = 2131231201;
	public static int googleg_disabled_color_18 = 2131231202;
	public static int googleg_standard_color_18 = 2131231203;
	public static int hero_premium_default = 2131231206;
	/**
	 * ic_100tb, 2131231209, sits after hero_premium_default, 2131231206, and before
	 * ic_arrow_back_black_24, 2131231211; among the ic_ names it comes first because '1' (49) is
	 * below every lowercase letter.
	 */
	public static int ic_100tb = 2131231209;
	public static int ic_arrow_back_black_24 = 2131231211;
	public static int ic_arrow_down_24dp = 2131231212;
	public static int ic_baseline_access_time_24 = 2131231213;
	/**
	 * ic_baseline_add_24 precedes ic_baseline_add_circle_24 because, after the shared text add_,
	 * the character '2' is below 'c'; their values are 2131231214 and 2131231215.
	 */
	public static int ic_baseline_add_24 = 2131231214;
	public static int ic_baseline_add_circle_24 = 2131231215;
	public static int ic_baseline_air_24 = 2131231216;
	/**
	 * From here the ic_baseline_ names take values with uneven steps: 2131231216 to 2131231223 is
	 * seven, 2131231225 to 2131231227 is two, 2131231231 to 2131231235 is four. Every step is at
	 * least one, so ascending order still holds, but the distance between two values says nothing
	 * about how many fields lie between them.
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
	/**
	 * ic_baseline_delete_24 and ic_baseline_delete_24dp hold 2131231252 and 2131231253; the
	 * shorter name comes first since it is a prefix of the longer. The same pairing of adjacent
	 * values appears for the search_24, share_24 and warning_24 names further down.
	 */
	public static int ic_baseline_delete_24 = 2131231252;
	public static int ic_baseline_delete_24dp = 2131231253;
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
	public static int ic_baseline_search_24dp = 2131231319;
	public static int ic_baseline_settings_alt_24 = 2131231321;
	public static int ic_baseline_share_24 = 2131231323;
	public static int ic_baseline_share_24dp = 2131231324;
	public static int ic_baseline_star_24 = 2131231326;
	public static int ic_baseline_storm_24 = 2131231327;
	public static int ic_baseline_trending_up_24 = 2131231329;
	public static int ic_baseline_view_list_24 = 2131231331;
	public static int ic_baseline_wallpaper_24 = 2131231336;
	public static int ic_baseline_warning_24 = 2131231337;
	public static int ic_baseline_warning_24dp = 2131231338;
	public static int ic_baseline_waves_24 = 2131231341;
	public static int ic_baseline_wb_sunny_24 = 2131231342;
	public static int ic_baseline_whatshot_24 = 2131231343;
	/**
	 * Opens a run of eight consecutive values, 2131231349 through 2131231349 + 7 = 2131231356; the
	 * field after the run jumps by 93.
	 */
	public static int ic_call_answer = 2131231349;
	public static int ic_call_answer_low = 2131231350;
	public static int ic_call_answer_video = 2131231351;
	public static int ic_call_answer_video_low = 2131231352;
	public static int ic_call_decline = 2131231353;
	public static int ic_call_decline_low = 2131231354;
	public static int ic_clear_black_24 = 2131231355;
	public static int ic_clock_black_24dp = 2131231356;
	public static int ic_keyboard_black_24dp = 2131231449;
	/**
	 * ic_m3_chip_check sorts before the ic_mtrl_ names because '3' is below 't'; the three ic_m3_
	 * values run 2131231467 to 2131231469, and the next field steps by 32 to 2131231501.
	 */
	public static int ic_m3_chip_check = 2131231467;
	public static int ic_m3_chip_checked_circle = 2131231468;
	public static int ic_m3_chip_close = 2131231469;
	public static int ic_mtrl_checked_circle = 2131231501;
	public static int ic_mtrl_chip_checked_black = 2131231502;
	public static int ic_mtrl_chip_checked_circle = 2131231503;
	public static int ic_mtrl_chip_close_circle = 2131231504;
	public static int ic_nimbus_close = 2131231520;
	public static int ic_nimbus_logo = 2131231521;
	public static int ic_nimbus_volume = 2131231522;
	public static int ic_nimbus_volume_off = 2131231523;
	public static int ic_nimbus_volume_on = 2131231524;
	/**
	 * The ten ic_outline_ names spread over 30 integers, 2131231538 to 2131231567, with steps of
	 * 6, 2, 1, 7, 2, 2, 4, 1 and 4 between neighbours.
	 */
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
	 * Opens a run of 37 consecutive values, 2131231570 to 2131231570 + 36 = 2131231606. The
	 * ic_owm_ names hold two digits and a letter; because every number here has two digits,
	 * character order matches numeric order, so ic_owm_09n (2131231579) is followed by ic_owm_10d
	 * (2131231580), and each d name comes just before the n name with the same digits.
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
	public static int ic_owm_50d = 2131231586;
	public static int ic_owm_50n = 2131231587;
	/**
	 * The ic_pref_cat_ names sort alphabetically among themselves, and
	 * ic_pref_open_source_software comes after all of them because 'c' is below 'o'; their values
	 * continue the run of consecutive numbers.
	 */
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
	public static int ic_react_angry = 2131231600;
	public static int ic_react_happy = 2131231601;
	public static int ic_react_like = 2131231602;
	public static int ic_react_love = 2131231603;
	public static int ic_react_sad = 2131231604;
	public static int ic_react_surprised = 2131231605;
	/**
	 * ic_reactions comes after ic_react_surprised because at the ninth character '_' is below 'i';
	 * the values 2131231605 and 2131231606 keep that order.
	 */
	public static int ic_reactions = 2131231606;
	public static int ic_search_black_24 = 2131231608;
	public static int ic_stat_dot = 2131231628;
	/**
	 * ic_stat_trans, 2131231803, is 175 above ic_stat_dot, 2131231628, the widest step between two
	 * neighbouring ic_ names in this class.
	 */
	public static int ic_stat_trans = 2131231803;
	/**
	 * icon_background comes right after ic_stat_trans because, comparing ic_ with ico, '_' (95) is
	 * below 'o' (111); its value 2131231805 starts a run of six up to 2131231810.
	 */
	public static int icon_background = 2131231805;
	public static int image_error = 2131231806;
	public static int image_error_bg = 2131231807;
	public static int image_placeholder = 2131231808;
	public static int image_placeholder_bg = 2131231809;
	public static int indeterminate_static = 2131231810;
	/**
	 * The m3_ names sort before the material_ names since '3' is below 'a'; they form a run of
	 * eleven consecutive values, 2131231879 to 2131231889, after a step of 69.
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
	 * Opens the longest consecutive run in the class: 164 values from 2131231926 to 2131231926 +
	 * 163 = 2131232089, the last value before the widest jump in the table.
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
	public static int mbridge_arrow_down_white = 2131231936;
	public static int mbridge_arrow_down_white_blackbg = 2131231937;
	public static int mbridge_arrow_up_black = 2131231938;
	public static int mbridge_arrow_up_white = 2131231939;
	public static int mbridge_banner_close = 2131231940;
	public static int mbridge_bottom_media_control = 2131231941;
	public static int mbridge_cm_alertview_bg = 2131231942;
	public static int mbridge_cm_alertview_cancel_bg = 2131231943;
	public static int mbridge_cm_alertview_cancel_bg_nor = 2131231944;
	public static int mbridge_cm_alertview_cancel_bg_pressed = 2131231945;
	public static int mbridge_cm_alertview_confirm_bg = 2131231946;
	public static int mbridge_cm_alertview_confirm_bg_nor = 2131231947;
	public static int mbridge_cm_alertview_confirm_bg_pressed = 2131231948;
	public static int mbridge_cm_backward = 2131231949;
	public static int mbridge_cm_backward_disabled = 2131231950;
	public static int mbridge_cm_backward_nor = 2131231951;
	public static int mbridge_cm_backward_selected = 2131231952;
	public static int mbridge_cm_browser = 2131231953;
	public static int mbridge_cm_btn_shake = 2131231954;
	public static int mbridge_cm_circle_50black = 2131231955;
	public static int mbridge_cm_end_animation = 2131231956;
	public static int mbridge_cm_exits = 2131231957;
	public static int mbridge_cm_exits_nor = 2131231958;
	public static int mbridge_cm_exits_selected = 2131231959;
	public static int mbridge_cm_feedback_btn_bg = 2131231960;
	public static int mbridge_cm_feedback_choice_btn_bg = 2131231961;
	public static int mbridge_cm_feedback_choice_btn_bg_nor = 2131231962;
	public static int mbridge_cm_feedback_choice_btn_bg_pressed = 2131231963;
	public static int mbridge_cm_feedback_dialog_view_bg = 2131231964;
	public static int mbridge_cm_feedback_dialog_view_btn_bg = 2131231965;
	public static int mbridge_cm_forward = 2131231966;
	public static int mbridge_cm_forward_disabled = 2131231967;
	public static int mbridge_cm_forward_nor = 2131231968;
	public static int mbridge_cm_forward_selected = 2131231969;
	public static int mbridge_cm_head = 2131231970;
	public static int mbridge_cm_highlight = 2131231971;
	public static int mbridge_cm_progress = 2131231972;
	public static int mbridge_cm_progress_drawable = 2131231973;
	public static int mbridge_cm_progress_icon = 2131231974;
	public static int mbridge_cm_refresh = 2131231975;
	public static int mbridge_cm_refresh_nor = 2131231976;
	public static int mbridge_cm_refresh_selected = 2131231977;
	public static int mbridge_cm_tail = 2131231978;
	public static int mbridge_demo_star_nor = 2131231979;
	public static int mbridge_demo_star_sel = 2131231980;
	public static int mbridge_finger_media_control = 2131231981;
	public static int mbridge_icon_click_circle = 2131231982;
	public static int mbridge_icon_click_hand = 2131231983;
	public static int mbridge_icon_play_bg = 2131231984;
	public static int mbridge_interstitial_close = 2131231985;
	public static int mbridge_interstitial_over = 2131231986;
	public static int mbridge_native_advanced_close_icon = 2131231987;
	public static int mbridge_native_bg_loading_camera = 2131231988;
	public static int mbridge_nativex_close = 2131231989;
	public static int mbridge_nativex_cta_land_nor = 2131231990;
	public static int mbridge_nativex_cta_land_pre = 2131231991;
	public static int mbridge_nativex_cta_por_nor = 2131231992;
	public static int mbridge_nativex_cta_por_pre = 2131231993;
	public static int mbridge_nativex_full_land_close = 2131231994;
	public static int mbridge_nativex_full_protial_close = 2131231995;
	public static int mbridge_nativex_fullview_background = 2131231996;
	public static int mbridge_nativex_pause = 2131231997;
	public static int mbridge_nativex_play = 2131231998;
	public static int mbridge_nativex_play_bg = 2131231999;
	public static int mbridge_nativex_play_progress = 2131232000;
	/**
	 * The names ending sound1 to sound8 take eight consecutive values, 2131232001 to 2131232008,
	 * and the name ending sound_animation follows them because digits (48 to 57) sort below '_'
	 * (95).
	 */
	public static int mbridge_nativex_sound1 = 2131232001;
	public static int mbridge_nativex_sound2 = 2131232002;
	public static int mbridge_nativex_sound3 = 2131232003;
	public static int mbridge_nativex_sound4 = 2131232004;
	public static int mbridge_nativex_sound5 = 2131232005;
	public static int mbridge_nativex_sound6 = 2131232006;
	public static int mbridge_nativex_sound7 = 2131232007;
	public static int mbridge_nativex_sound8 = 2131232008;
	public static int mbridge_nativex_sound_animation = 2131232009;
	public static int mbridge_nativex_sound_bg = 2131232010;
	public static int mbridge_nativex_sound_close = 2131232011;
	public static int mbridge_nativex_sound_open = 2131232012;
	public static int mbridge_order_layout_list_bg = 2131232013;
	public static int mbridge_reward_activity_ad_end_land_des_rl_hot = 2131232014;
	public static int mbridge_reward_close = 2131232015;
	public static int mbridge_reward_close_ec = 2131232016;
	public static int mbridge_reward_end_card_shape_bg = 2131232017;
	public static int mbridge_reward_end_close_shape_oval = 2131232018;
	public static int mbridge_reward_end_land_shape = 2131232019;
	public static int mbridge_reward_end_pager_logo = 2131232020;
	public static int mbridge_reward_end_shape_oval = 2131232021;
	public static int mbridge_reward_flag_cn = 2131232022;
	public static int mbridge_reward_flag_en = 2131232023;
	public static int mbridge_reward_more_offer_default_bg = 2131232024;
	public static int mbridge_reward_notice = 2131232025;
	public static int mbridge_reward_popview_close = 2131232026;
	public static int mbridge_reward_shape_choice = 2131232027;
	public static int mbridge_reward_shape_choice_rl = 2131232028;
	public static int mbridge_reward_shape_end_pager = 2131232029;
	public static int mbridge_reward_shape_mf_selector = 2131232030;
	public static int mbridge_reward_shape_mof_like_normal = 2131232031;
	public static int mbridge_reward_shape_mof_like_pressed = 2131232032;
	public static int mbridge_reward_shape_order = 2131232033;
	public static int mbridge_reward_shape_order_history = 2131232034;
	public static int mbridge_reward_shape_progress = 2131232035;
	public static int mbridge_reward_shape_videoend_buttonbg = 2131232036;
	public static int mbridge_reward_sound_close = 2131232037;
	public static int mbridge_reward_sound_open = 2131232038;
	public static int mbridge_reward_two_title_arabia_land = 2131232039;
	public static int mbridge_reward_two_title_arabia_por = 2131232040;
	public static int mbridge_reward_two_title_en_land = 2131232041;
	public static int mbridge_reward_two_title_en_por = 2131232042;
	public static int mbridge_reward_two_title_france_land = 2131232043;
	public static int mbridge_reward_two_title_france_por = 2131232044;
	public static int mbridge_reward_two_title_germany_land = 2131232045;
	public static int mbridge_reward_two_title_germany_por = 2131232046;
	public static int mbridge_reward_two_title_japan_land = 2131232047;
	public static int mbridge_reward_two_title_japan_por = 2131232048;
	public static int mbridge_reward_two_title_korea_land = 2131232049;
	public static int mbridge_reward_two_title_korea_por = 2131232050;
	public static int mbridge_reward_two_title_russian_land = 2131232051;
	public static int mbridge_reward_two_title_russian_por = 2131232052;
	/**
	 * The name ending two_title_zh precedes the one ending two_title_zh_trad because it is a
	 * prefix of it; their values are 2131232053 and 2131232054.
	 */
	public static int mbridge_reward_two_title_zh = 2131232053;
	public static int mbridge_reward_two_title_zh_trad = 2131232054;
	public static int mbridge_reward_user = 2131232055;
	public static int mbridge_reward_vast_end_close = 2131232056;
	public static int mbridge_reward_vast_end_ok = 2131232057;
	public static int mbridge_reward_video_icon = 2131232058;
	public static int mbridge_reward_video_progress_bg = 2131232059;
	public static int mbridge_reward_video_progressbar_bg = 2131232060;
	public static int mbridge_reward_video_time_count_num_bg = 2131232061;
	public static int mbridge_shape_btn = 2131232062;
	public static int mbridge_shape_corners_bg = 2131232063;
	public static int mbridge_shape_line = 2131232064;
	public static int mbridge_shape_splash_circle_14 = 2131232065;
	public static int mbridge_shape_splash_corners_14 = 2131232066;
	public static int mbridge_shape_splash_rightbottom_corners_10 = 2131232067;
	public static int mbridge_slide_hand = 2131232068;
	public static int mbridge_slide_rightarrow = 2131232069;
	public static int mbridge_splash_ad_right_bottom_corner_en = 2131232070;
	public static int mbridge_splash_ad_right_bottom_corner_zh = 2131232071;
	public static int mbridge_splash_btn_arrow_right = 2131232072;
	public static int mbridge_splash_btn_circle = 2131232073;
	public static int mbridge_splash_btn_finger = 2131232074;
	public static int mbridge_splash_btn_go = 2131232075;
	public static int mbridge_splash_btn_light = 2131232076;
	public static int mbridge_splash_button_bg_gray = 2131232077;
	public static int mbridge_splash_button_bg_gray_55 = 2131232078;
	public static int mbridge_splash_button_bg_green = 2131232079;
	public static int mbridge_splash_close_bg = 2131232080;
	public static int mbridge_splash_m_circle = 2131232081;
	public static int mbridge_splash_notice = 2131232082;
	public static int mbridge_splash_pop_ad = 2131232083;
	public static int mbridge_splash_pop_ad_en = 2131232084;
	public static int mbridge_splash_popview_close = 2131232085;
	public static int mbridge_splash_popview_default = 2131232086;
	public static int mbridge_video_common_full_star = 2131232087;
	public static int mbridge_video_common_full_while_star = 2131232088;
	public static int mbridge_video_common_half_star = 2131232089;
	/**
	 * The value jumps by 2249 here, from 2131232089 to 2131234338, the widest step between
	 * neighbours in the class; the next field then steps by two to 2131234340.
	 */
	public static int mraid_close = 2131234338;
	/**
	 * Opens a run of 37 consecutive values, 2131234340 to 2131234340 + 36 = 2131234376, over the
	 * mtrl_ names.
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
	 * The switch_thumb names show how shared prefixes sort: mtrl_switch_thumb first, then
	 * _checked, _checked_pressed and _checked_unchecked, then _pressed, each one value above the
	 * last, from 2131234364 to 2131234368.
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
	public static int mtrl_tabs_default_indicator = 2131234376;
	/**
	 * A step of two from 2131234376 starts a run of 23 consecutive values, up to 2131234378 + 22 =
	 * 2131234400.
	 */
	public static int navigation_empty_icon = 2131234378;
	public static int nimbus_learn_more_shape = 2131234379;
	/**
	 * The notification_ names come before notify_panel_notification_icon_bg because, after the
	 * shared text notif, 'i' is below 'y'; the latter holds 2131234392.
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
	public static int offline_dialog_background = 2131234393;
	public static int offline_dialog_default_icon_42dp = 2131234394;
	/**
	 * placeholder precedes places_ic_clear because the names first differ at 'h' against 's';
	 * their values are 2131234395 and 2131234396.
	 */
	public static int placeholder = 2131234395;
	public static int places_ic_clear = 2131234396;
	public static int places_ic_search = 2131234397;
	public static int powered_by_google_dark = 2131234398;
	public static int powered_by_google_light = 2131234399;
	public static int preference_list_divider_material = 2131234400;
	/**
	 * The shape_rect_ names sort by character, not by number: 12, 16, 20, 24, 28 and then 8,
	 * because the first characters compared are '1', '2' and '8'. So shape_rect_8_surface_bordered
	 * holds the largest of these six values, 2131234452, although its number is the smallest; the
	 * six run from 2131234447.
	 */
	public static int shape_rect_12_surface_bordered = 2131234447;
	public static int shape_rect_16_surface_bordered = 2131234448;
	public static int shape_rect_20_surface_bordered = 2131234449;
	public static int shape_rect_24_surface_bordered = 2131234450;
	public static int shape_rect_28_surface_bordered = 2131234451;
	public static int shape_rect_8_surface_bordered = 2131234452;
	/**
	 * The space_ names follow the same character order: space_28 (2131234461) is followed by
	 * space_4 (2131234462) and space_8 (2131234463), since '4' and '8' are compared against '2'.
	 * The order of these values therefore does not follow the size of the number in the name.
	 */
	public static int space_12 = 2131234457;
	public static int space_16 = 2131234458;
	public static int space_20 = 2131234459;
	public static int space_24 = 2131234460;
	public static int space_28 = 2131234461;
	public static int space_4 = 2131234462;
	public static int space_8 = 2131234463;
	/**
	 * The value steps by 60 here, from 2131234463 to 2131234523, and the next field steps by two.
	 */
	public static int test_level_drawable = 2131234523;
	public static int tooltip_frame_dark = 2131234525;
	/**
	 * Holds the largest value in the class, 2131234526, which is 2147483647 − 2131234526 =
	 * 16249121 below Integer.MAX_VALUE. The table spans 2131234526 − 2131230794 = 3732 above its
	 * first value, so it covers 3733 integers while only 640 names use them, leaving most integers
	 * in that span without a field here.
	 */
	public static int tooltip_frame_light = 2131234526;
}
