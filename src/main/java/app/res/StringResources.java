/*
 * Maps each string name to a distinct int through public static fields of an abstract class, and
 * callers read them as StringResources.name. The values rise strictly as the names run in
 * alphabetical order, from 2132082689 at the first field to 2132085826 at the last, with gaps
 * between some neighbours, so no two fields share a value. The class has no methods and no
 * instance state. The only shared state is these fields, which are set when the class is
 * initialized. They are not final, so each read goes through the field at run time rather than
 * being folded in as a compile-time constant.
 */
package app.res;

/**
 * Declared abstract with no constructor of its own, so new StringResources() does not compile even
 * though an implicit constructor exists. Every member is static, so nothing here needs an instance
 * or a subclass, and all access goes through the class name.
 */
public abstract class StringResources {
    /**
     * The first group runs without gaps. This field holds 2132082689, and each of the next 26
     * fields adds one, reaching 2132082715 at abc_toolbar_collapse_description. A field added to
     * the class must keep the alphabetical order, or the ascending-value rule that the rest of the
     * class follows stops holding.
     */
    public static int abc_action_bar_home_description = 2132082689;
    /**
     * The fields are not final, so none of them is a constant expression in the Java sense. They
     * therefore cannot be used as case labels in a switch statement, and code that branches on
     * them must compare with if/else instead.
     */
    public static int abc_action_bar_up_description = 2132082690;
    /**
     * Any code with access to this public class can assign to these fields. There is a single
     * static copy of each, so a reassignment is seen by every later read of that field in the same
     * class loader.
     */
    public static int abc_action_menu_overflow_description = 2132082691;
    public static int abc_action_mode_done = 2132082692;
    public static int abc_activity_chooser_view_see_all = 2132082693;
    public static int abc_activitychooserview_choose_application = 2132082694;
    public static int abc_capital_off = 2132082695;
    public static int abc_capital_on = 2132082696;
    public static int abc_menu_alt_shortcut_label = 2132082697;
    public static int abc_menu_ctrl_shortcut_label = 2132082698;
    public static int abc_menu_delete_shortcut_label = 2132082699;
    public static int abc_menu_enter_shortcut_label = 2132082700;
    public static int abc_menu_function_shortcut_label = 2132082701;
    public static int abc_menu_meta_shortcut_label = 2132082702;
    public static int abc_menu_shift_shortcut_label = 2132082703;
    public static int abc_menu_space_shortcut_label = 2132082704;
    public static int abc_menu_sym_shortcut_label = 2132082705;
    public static int abc_prepend_shortcut_label = 2132082706;
    public static int abc_search_hint = 2132082707;
    public static int abc_searchview_description_clear = 2132082708;
    public static int abc_searchview_description_query = 2132082709;
    public static int abc_searchview_description_search = 2132082710;
    public static int abc_searchview_description_submit = 2132082711;
    public static int abc_searchview_description_voice = 2132082712;
    public static int abc_shareactionprovider_share_with = 2132082713;
    public static int abc_shareactionprovider_share_with_application = 2132082714;
    public static int abc_toolbar_collapse_description = 2132082715;
    /**
     * The run breaks after about_us: 2132082717 is followed by action_back at 2132082723, a jump
     * of 6. Consecutive names therefore do not imply consecutive values, and no field's value can
     * be found by adding one to its neighbour's.
     */
    public static int about = 2132082716;
    public static int about_us = 2132082717;
    public static int action_back = 2132082723;
    public static int action_close = 2132082724;
    public static int action_continue = 2132082725;
    public static int action_copy = 2132082726;
    public static int action_delete = 2132082727;
    public static int action_done = 2132082728;
    public static int action_edit = 2132082729;
    public static int action_more = 2132082730;
    public static int action_next = 2132082731;
    public static int action_open = 2132082732;
    public static int action_open_with = 2132082733;
    public static int action_pin_shortcut = 2132082734;
    public static int action_previous = 2132082735;
    public static int action_print = 2132082736;
    public static int action_react = 2132082737;
    public static int action_refresh = 2132082738;
    public static int action_remove = 2132082739;
    public static int action_rename = 2132082740;
    /**
     * action_retry is 2132082742, while action_rename just above is 2132082740. So no field in
     * this class holds 2132082741, and mapping that int back to a name here yields nothing.
     */
    public static int action_retry = 2132082742;
    public static int action_save = 2132082743;
    public static int action_save_image = 2132082744;
    public static int action_search = 2132082745;
    public static int action_search_the_web = 2132082746;
    public static int action_share = 2132082747;
    public static int action_skip = 2132082748;
    public static int action_sort = 2132082749;
    public static int action_start = 2132082750;
    public static int action_undo = 2132082751;
    /**
     * add_widget jumps 25 from action_undo, going from 2132082751 to 2132082776. Converting an int
     * back to a name must therefore search or hash on the stored values rather than index by the
     * offset from the first field.
     */
    public static int add_widget = 2132082776;
    public static int advertisement = 2132082785;
    public static int alert = 2132082787;
    public static int allow = 2132082792;
    public static int allow_permission = 2132082793;
    public static int an_error_occurred = 2132082795;
    public static int androidx_startup = 2132082797;
    public static int app_drawer = 2132082801;
    /**
     * Holds only the int 2132082803. No string text is stored anywhere in this class, so the
     * characters any of these names label are not available from these fields alone.
     */
    public static int app_name = 2132082803;
    public static int appbar_scrolling_view_behavior = 2132082814;
    public static int behavior = 2132082862;
    public static int bottom_sheet_behavior = 2132082870;
    public static int bottomsheet_action_collapse = 2132082871;
    public static int bottomsheet_action_expand = 2132082872;
    public static int bottomsheet_action_expand_halfway = 2132082873;
    public static int bottomsheet_drag_handle_clicked = 2132082874;
    public static int bottomsheet_drag_handle_content_description = 2132082875;
    public static int call_notification_answer_action = 2132082884;
    public static int call_notification_answer_video_action = 2132082885;
    public static int call_notification_decline_action = 2132082886;
    public static int call_notification_hang_up_action = 2132082887;
    public static int call_notification_incoming_text = 2132082888;
    public static int call_notification_ongoing_text = 2132082889;
    public static int call_notification_screening_text = 2132082890;
    /**
     * cancel at 2132082895 is a separate field from mtrl_picker_cancel and mtrl_timepicker_cancel
     * further down. Each has its own value, so changing one leaves the others untouched, and they
     * never compare equal.
     */
    public static int cancel = 2132082895;
    public static int character_counter_content_description = 2132082903;
    public static int character_counter_overflowed_content_description = 2132082904;
    public static int character_counter_pattern = 2132082905;
    public static int clear_text_end_icon_content_description = 2132082914;
    public static int close = 2132082915;
    public static int close_drawer = 2132082916;
    public static int close_sheet = 2132082917;
    /**
     * The com_ prefixed fields from here run unbroken through 2132082963, 23 fields on 23
     * consecutive values. The common_ fields that follow continue without a gap from 2132082964 to
     * 2132082981, so lines of these two prefixes together cover 41 consecutive values.
     */
    public static int com_facebook_device_auth_instructions = 2132082941;
    public static int com_facebook_image_download_unknown_error = 2132082942;
    public static int com_facebook_internet_permission_error_message = 2132082943;
    public static int com_facebook_internet_permission_error_title = 2132082944;
    public static int com_facebook_like_button_liked = 2132082945;
    public static int com_facebook_like_button_not_liked = 2132082946;
    public static int com_facebook_loading = 2132082947;
    public static int com_facebook_loginview_cancel_action = 2132082948;
    public static int com_facebook_loginview_log_in_button = 2132082949;
    public static int com_facebook_loginview_log_in_button_continue = 2132082950;
    public static int com_facebook_loginview_log_in_button_long = 2132082951;
    public static int com_facebook_loginview_log_out_action = 2132082952;
    public static int com_facebook_loginview_log_out_button = 2132082953;
    public static int com_facebook_loginview_logged_in_as = 2132082954;
    public static int com_facebook_loginview_logged_in_using_facebook = 2132082955;
    public static int com_facebook_send_button_text = 2132082956;
    public static int com_facebook_share_button_text = 2132082957;
    public static int com_facebook_smart_device_instructions = 2132082958;
    public static int com_facebook_smart_device_instructions_or = 2132082959;
    public static int com_facebook_smart_login_confirmation_cancel = 2132082960;
    public static int com_facebook_smart_login_confirmation_continue_as = 2132082961;
    public static int com_facebook_smart_login_confirmation_title = 2132082962;
    public static int com_facebook_tooltip_default = 2132082963;
    public static int common_google_play_services_enable_button = 2132082964;
    public static int common_google_play_services_enable_text = 2132082965;
    public static int common_google_play_services_enable_title = 2132082966;
    public static int common_google_play_services_install_button = 2132082967;
    public static int common_google_play_services_install_text = 2132082968;
    public static int common_google_play_services_install_title = 2132082969;
    public static int common_google_play_services_notification_channel_name = 2132082970;
    public static int common_google_play_services_notification_ticker = 2132082971;
    public static int common_google_play_services_unknown_issue = 2132082972;
    public static int common_google_play_services_unsupported_text = 2132082973;
    public static int common_google_play_services_update_button = 2132082974;
    public static int common_google_play_services_update_text = 2132082975;
    public static int common_google_play_services_update_title = 2132082976;
    public static int common_google_play_services_updating_text = 2132082977;
    public static int common_google_play_services_wear_update_text = 2132082978;
    public static int common_open_on_phone = 2132082979;
    public static int common_signin_button_text = 2132082980;
    public static int common_signin_button_text_long = 2132082981;
    public static int confirm = 2132082985;
    public static int contact_us = 2132082986;
    public static int copy = 2132082992;
    public static int copy_toast_msg = 2132082993;
    /**
     * crash_reporter at 2132083001 through crash_reporter_view_report at 2132083007 are seven
     * consecutive values. credits at 2132083008 continues the run only because it sorts directly
     * after them.
     */
    public static int crash_reporter = 2132083001;
    public static int crash_reporter_check_messages = 2132083002;
    public static int crash_reporter_delete_confirmation_msg = 2132083003;
    public static int crash_reporter_notification_title = 2132083004;
    public static int crash_reporter_tab_crashes = 2132083005;
    public static int crash_reporter_tab_exceptions = 2132083006;
    public static int crash_reporter_view_report = 2132083007;
    public static int credits = 2132083008;
    public static int default_error_message = 2132083022;
    public static int default_popup_window_title = 2132083025;
    public static int description = 2132083037;
    public static int developer = 2132083039;
    public static int discard = 2132083061;
    public static int discard_changes = 2132083062;
    public static int dropdown_menu = 2132083069;
    public static int elp_loading = 2132083094;
    public static int enable_notifications = 2132083099;
    public static int error_a11y_label = 2132083105;
    public static int error_icon_content_description = 2132083106;
    public static int error_try_again = 2132083107;
    public static int exit = 2132083108;
    public static int expand_button_title = 2132083118;
    public static int exposed_dropdown_menu_content_description = 2132083119;
    public static int fab_transformation_scrim_behavior = 2132083120;
    public static int fab_transformation_sheet_behavior = 2132083121;
    /**
     * Despite the suffix, this field holds 2132083122 from the same ascending series as its
     * neighbours. No id text is stored here; the same holds for rudderstack_app_id further down,
     * at 2132083944.
     */
    public static int facebook_app_id = 2132083122;
    public static int fallback_menu_item_copy_link = 2132083124;
    public static int fallback_menu_item_open_in_browser = 2132083125;
    public static int fallback_menu_item_share_link = 2132083126;
    public static int faq = 2132083127;
    public static int feature_remote_network_notification_action = 2132083188;
    public static int feature_remote_network_notification_content_text = 2132083189;
    public static int feature_remote_network_notification_content_title = 2132083190;
    /**
     * featured follows the feature_remote_ group with a jump of 72, from 2132083190 to 2132083262.
     * The two names share a prefix, yet their values are far apart, so prefix similarity says
     * nothing about numeric closeness.
     */
    public static int featured = 2132083262;
    public static int feedback_dialog_email_helper = 2132083264;
    public static int feedback_dialog_email_hint = 2132083265;
    public static int feedback_dialog_error = 2132083266;
    public static int feedback_dialog_hint = 2132083267;
    public static int feedback_dialog_title = 2132083268;
    public static int feedback_email = 2132083269;
    public static int filter = 2132083271;
    public static int free = 2132083278;
    public static int gallery = 2132083280;
    public static int have_fun = 2132083303;
    public static int hide_bottom_view_on_scroll_behavior = 2132083313;
    public static int home_screen = 2132083319;
    public static int icon_content_description = 2132083321;
    public static int icons = 2132083324;
    public static int in_progress = 2132083329;
    public static int indeterminate = 2132083332;
    public static int information = 2132083333;
    public static int item_view_role_description = 2132083337;
    public static int labels = 2132083368;
    public static int loading = 2132083428;
    /**
     * logs_action_close at 2132083433 starts a run of 20 consecutive values that carries through
     * every m3_ field to 2132083452. loading, just above, sits 5 lower at 2132083428.
     */
    public static int logs_action_close = 2132083433;
    public static int logs_action_follow = 2132083434;
    public static int logs_action_share = 2132083435;
    public static int logs_dialog_title = 2132083436;
    public static int m3_exceed_max_badge_text_suffix = 2132083437;
    public static int m3_ref_typeface_brand_medium = 2132083438;
    public static int m3_ref_typeface_brand_regular = 2132083439;
    public static int m3_ref_typeface_plain_medium = 2132083440;
    public static int m3_ref_typeface_plain_regular = 2132083441;
    public static int m3_sys_motion_easing_emphasized = 2132083442;
    public static int m3_sys_motion_easing_emphasized_accelerate = 2132083443;
    public static int m3_sys_motion_easing_emphasized_decelerate = 2132083444;
    public static int m3_sys_motion_easing_emphasized_path_data = 2132083445;
    public static int m3_sys_motion_easing_legacy = 2132083446;
    public static int m3_sys_motion_easing_legacy_accelerate = 2132083447;
    public static int m3_sys_motion_easing_legacy_decelerate = 2132083448;
    public static int m3_sys_motion_easing_linear = 2132083449;
    public static int m3_sys_motion_easing_standard = 2132083450;
    public static int m3_sys_motion_easing_standard_accelerate = 2132083451;
    public static int m3_sys_motion_easing_standard_decelerate = 2132083452;
    public static int material_clock_display_divider = 2132083538;
    public static int material_clock_toggle_content_description = 2132083539;
    /**
     * material_clock_toggle_content_description holds 2132083539 and this field holds 2132083541,
     * skipping 2132083540. Even within one prefix group, the values are not guaranteed to be
     * contiguous.
     */
    public static int material_hour_24h_suffix = 2132083541;
    public static int material_hour_selection = 2132083542;
    public static int material_hour_suffix = 2132083543;
    public static int material_minute_selection = 2132083544;
    public static int material_minute_suffix = 2132083545;
    public static int material_motion_easing_accelerated = 2132083546;
    public static int material_motion_easing_decelerated = 2132083547;
    public static int material_motion_easing_emphasized = 2132083548;
    public static int material_motion_easing_linear = 2132083549;
    public static int material_motion_easing_standard = 2132083550;
    public static int material_slider_range_end = 2132083551;
    public static int material_slider_range_start = 2132083552;
    public static int material_slider_value = 2132083553;
    public static int material_timepicker_am = 2132083554;
    public static int material_timepicker_clock_mode_description = 2132083555;
    public static int material_timepicker_hour = 2132083556;
    public static int material_timepicker_minute = 2132083557;
    public static int material_timepicker_pm = 2132083558;
    public static int material_timepicker_select_time = 2132083559;
    public static int material_timepicker_text_input_mode_description = 2132083560;
    public static int maybe_later = 2132083561;
    public static int menu = 2132083605;
    /**
     * From msg_enable_your_gps at 2132083618 through mtrl_timepicker_confirm at 2132083682, 65
     * fields sit on 65 consecutive values. That is the longest unbroken run in the class, and
     * menu, just above, is 13 lower at 2132083605.
     */
    public static int msg_enable_your_gps = 2132083618;
    public static int msg_location_not_found = 2132083619;
    public static int msg_permission = 2132083620;
    public static int mtrl_badge_numberless_content_description = 2132083621;
    public static int mtrl_checkbox_button_icon_path_checked = 2132083622;
    public static int mtrl_checkbox_button_icon_path_group_name = 2132083623;
    public static int mtrl_checkbox_button_icon_path_indeterminate = 2132083624;
    public static int mtrl_checkbox_button_icon_path_name = 2132083625;
    public static int mtrl_checkbox_button_path_checked = 2132083626;
    public static int mtrl_checkbox_button_path_group_name = 2132083627;
    public static int mtrl_checkbox_button_path_name = 2132083628;
    public static int mtrl_checkbox_button_path_unchecked = 2132083629;
    public static int mtrl_checkbox_state_description_checked = 2132083630;
    public static int mtrl_checkbox_state_description_indeterminate = 2132083631;
    public static int mtrl_checkbox_state_description_unchecked = 2132083632;
    public static int mtrl_chip_close_icon_content_description = 2132083633;
    public static int mtrl_exceed_max_badge_number_content_description = 2132083634;
    public static int mtrl_exceed_max_badge_number_suffix = 2132083635;
    public static int mtrl_picker_a11y_next_month = 2132083636;
    public static int mtrl_picker_a11y_prev_month = 2132083637;
    public static int mtrl_picker_announce_current_range_selection = 2132083638;
    public static int mtrl_picker_announce_current_selection = 2132083639;
    public static int mtrl_picker_announce_current_selection_none = 2132083640;
    public static int mtrl_picker_cancel = 2132083641;
    public static int mtrl_picker_confirm = 2132083642;
    public static int mtrl_picker_date_header_selected = 2132083643;
    public static int mtrl_picker_date_header_title = 2132083644;
    public static int mtrl_picker_date_header_unselected = 2132083645;
    public static int mtrl_picker_day_of_week_column_header = 2132083646;
    public static int mtrl_picker_end_date_description = 2132083647;
    public static int mtrl_picker_invalid_format = 2132083648;
    public static int mtrl_picker_invalid_format_example = 2132083649;
    public static int mtrl_picker_invalid_format_use = 2132083650;
    public static int mtrl_picker_invalid_range = 2132083651;
    public static int mtrl_picker_navigate_to_current_year_description = 2132083652;
    public static int mtrl_picker_navigate_to_year_description = 2132083653;
    public static int mtrl_picker_out_of_range = 2132083654;
    public static int mtrl_picker_range_header_only_end_selected = 2132083655;
    public static int mtrl_picker_range_header_only_start_selected = 2132083656;
    public static int mtrl_picker_range_header_selected = 2132083657;
    public static int mtrl_picker_range_header_title = 2132083658;
    public static int mtrl_picker_range_header_unselected = 2132083659;
    public static int mtrl_picker_save = 2132083660;
    public static int mtrl_picker_start_date_description = 2132083661;
    public static int mtrl_picker_text_input_date_hint = 2132083662;
    public static int mtrl_picker_text_input_date_range_end_hint = 2132083663;
    public static int mtrl_picker_text_input_date_range_start_hint = 2132083664;
    public static int mtrl_picker_text_input_day_abbr = 2132083665;
    public static int mtrl_picker_text_input_month_abbr = 2132083666;
    public static int mtrl_picker_text_input_year_abbr = 2132083667;
    public static int mtrl_picker_today_description = 2132083668;
    public static int mtrl_picker_toggle_to_calendar_input_mode = 2132083669;
    public static int mtrl_picker_toggle_to_day_selection = 2132083670;
    public static int mtrl_picker_toggle_to_text_input_mode = 2132083671;
    public static int mtrl_picker_toggle_to_year_selection = 2132083672;
    public static int mtrl_switch_thumb_group_name = 2132083673;
    public static int mtrl_switch_thumb_path_checked = 2132083674;
    public static int mtrl_switch_thumb_path_morphing = 2132083675;
    public static int mtrl_switch_thumb_path_name = 2132083676;
    public static int mtrl_switch_thumb_path_pressed = 2132083677;
    public static int mtrl_switch_thumb_path_unchecked = 2132083678;
    public static int mtrl_switch_track_decoration_path = 2132083679;
    public static int mtrl_switch_track_path = 2132083680;
    public static int mtrl_timepicker_cancel = 2132083681;
    public static int mtrl_timepicker_confirm = 2132083682;
    /**
     * navigation_menu at 2132083723 sits 41 above mtrl_timepicker_confirm at 2132083682, ending
     * the long consecutive run that precedes it.
     */
    public static int navigation_menu = 2132083723;
    public static int no_internet_connection_found = 2132083758;
    public static int not_selected = 2132083762;
    public static int not_set = 2132083763;
    public static int notification = 2132083765;
    public static int notification_channel_general = 2132083767;
    public static int notifications = 2132083768;
    public static int now = 2132083772;
    public static int password_toggle_content_description = 2132083783;
    public static int path_password_eye = 2132083784;
    public static int path_password_eye_mask_strike_through = 2132083785;
    public static int path_password_eye_mask_visible = 2132083786;
    public static int path_password_strike_through = 2132083787;
    public static int place_autocomplete_clear_button = 2132083811;
    public static int place_autocomplete_search_hint = 2132083812;
    public static int pref_key_accessibility_font_scale = 2132083820;
    public static int pref_title_accessibility_font_scale = 2132083821;
    public static int preference_copied = 2132083832;
    public static int privacy_policy = 2132083872;
    public static int range_end = 2132083924;
    public static int range_start = 2132083925;
    public static int read_more = 2132083935;
    public static int retry = 2132083943;
    /**
     * rudderstack_app_id at 2132083944 follows retry at 2132083943 by exactly one. The names are
     * unrelated, but they are adjacent in sort order, which is all the values track.
     */
    public static int rudderstack_app_id = 2132083944;
    public static int search_menu_title = 2132083995;
    public static int searchbar_scrolling_view_behavior = 2132084006;
    public static int searchview_clear_text_content_description = 2132084007;
    public static int searchview_navigation_content_description = 2132084008;
    public static int select_location = 2132084011;
    public static int selected = 2132084012;
    public static int settings = 2132084015;
    public static int share = 2132084045;
    public static int share_image = 2132084046;
    public static int side_sheet_accessibility_pane_title = 2132084053;
    public static int side_sheet_behavior = 2132084054;
    /**
     * sponsored jumps from side_sheet_behavior's 2132084054 to 2132085596, a gap of 1542 and the
     * largest between any two neighbouring fields here. All fields from this one onward lie above
     * 2132085595.
     */
    public static int sponsored = 2132085596;
    public static int state_empty = 2132085606;
    /**
     * Pairs such as state_off at 2132085607 and state_on at 2132085608, or abc_capital_off and
     * abc_capital_on, hold adjacent values only because off sorts just before on. Neither value
     * should be derived from the other.
     */
    public static int state_off = 2132085607;
    public static int state_on = 2132085608;
    public static int status_bar_notification_info_overflow = 2132085609;
    public static int submit = 2132085611;
    public static int summary_collapsed_preference_list = 2132085646;
    public static int support = 2132085647;
    public static int switch_role = 2132085649;

    public static int tab = 2132085657;
    public static int tagmanager_preview_dialog_button = 2132085661;
    public static int tagmanager_preview_dialog_message = 2132085662;
    public static int tagmanager_preview_dialog_title = 2132085663;
    public static int template_percent = 2132085666;
    public static int terms_of_service = 2132085667;
    public static int theme = 2132085675;
    /**
     * Within the twelve toast_ fields, the values skip 2132085678, 2132085680, 2132085682,
     * 2132085685 and 2132085691. Only some neighbours differ by one, while
     * toast_network_unavailable through toast_press_back_again_to_exit run consecutively.
     */
    public static int toast_activity_not_found = 2132085676;
    public static int toast_an_error_occurred = 2132085677;
    public static int toast_billing_unavailable = 2132085679;
    public static int toast_copied_to_clipboard = 2132085681;
    public static int toast_invalid_password = 2132085683;
    public static int toast_item_unavailable = 2132085684;
    public static int toast_network_unavailable = 2132085686;
    public static int toast_permission_already_enabled = 2132085687;
    public static int toast_permission_required = 2132085688;
    public static int toast_premium_enabled = 2132085689;
    public static int toast_press_back_again_to_exit = 2132085690;
    public static int toast_service_unavailable = 2132085692;
    public static int tooltip_description = 2132085696;
    public static int tooltip_label = 2132085697;
    public static int try_again = 2132085698;
    /**
     * v7_preference_off and v7_preference_on take the consecutive values 2132085733 and
     * 2132085734, distinct from state_off and state_on, so code comparing against one pair will
     * not match the other.
     */
    public static int v7_preference_off = 2132085733;
    public static int v7_preference_on = 2132085734;
    public static int view = 2132085738;
    public static int view_more = 2132085740;
    public static int welcome_to = 2132085807;
    public static int workspace = 2132085815;
    /**
     * As the largest value, this field sets the top of the range. 2132085826 is 15,397,821 below
     * Integer.MAX_VALUE (2147483647), and the smallest value is 2132082689, so every field fits a
     * signed int and none is negative.
     */
    public static int you_are_currently_offline = 2132085826;
}
