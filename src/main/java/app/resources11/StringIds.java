/*
 * Maps 575 names to int identifiers. Each is a public static field of an abstract class that
 * declares no methods, so callers read a value by name through the class; nothing here computes,
 * checks or looks anything up. Every value shares the upper 16 bits 0x7f15 and differs only in the
 * lower 16 bits, which run from 0x0001 to 0x0c42. Values rise strictly in declaration order, which
 * also makes them pairwise distinct. Names are declared in ASCII order, with digits and the
 * underscore sorting before lowercase letters and uppercase before lowercase, so name order and
 * value order run together. The fields are not final, so none is a compile-time constant: every
 * read goes to the one static copy, and an assignment anywhere changes what every later reader
 * sees.
 */
package app.resources11;

/**
 * The abstract modifier blocks new StringIds() even though nothing in the class is abstract, so
 * all access is through the class name, as in StringIds.about. On first active use the JVM
 * initializes the class and runs the field initializers in textual order. Each initializer is a
 * literal and none reads another field, so that order changes no value.
 */
public abstract class StringIds {
  /**
   * Lowest value in the table: 0x7f150001 is 2132082689 in decimal. Every value here is positive,
   * because the top byte 0x7f leaves the sign bit of a 32-bit int clear, so signed comparison and
   * sorting keep the same order as the hex literals.
   */
  public static int abc_action_bar_home_description = 0x7f150001;
  
  /**
   * These are plain static ints, not volatile. A write to one is atomic, but another thread is
   * only guaranteed to see it after a happens-before edge such as synchronization. The initial
   * literals are visible to every thread once class initialization has completed, because the JVM
   * synchronizes that step.
   */
  public static int abc_action_bar_up_description = 0x7f150002;
  
  /**
   * The 27 fields from abc_action_bar_home_description to abc_toolbar_collapse_description take
   * 0x7f150001 through 0x7f15001b with no gap. Within this run the lower half equals the field's
   * position counting from 1, so this third field holds 0x0003.
   */
  public static int abc_action_menu_overflow_description = 0x7f150003;
  
  public static int abc_action_mode_done = 0x7f150004;
  
  public static int abc_activity_chooser_view_see_all = 0x7f150005;
  
  public static int abc_activitychooserview_choose_application = 0x7f150006;
  
  /**
   * abc_capital_off precedes abc_capital_on because "of" sorts before "on" ('f' < 'n'), and the
   * values follow that name order, 0x7f150007 then 0x7f150008.
   */
  public static int abc_capital_off = 0x7f150007;
  
  public static int abc_capital_on = 0x7f150008;
  
  public static int abc_menu_alt_shortcut_label = 0x7f150009;
  
  public static int abc_menu_ctrl_shortcut_label = 0x7f15000a;
  
  public static int abc_menu_delete_shortcut_label = 0x7f15000b;
  
  public static int abc_menu_enter_shortcut_label = 0x7f15000c;
  
  public static int abc_menu_function_shortcut_label = 0x7f15000d;
  
  public static int abc_menu_meta_shortcut_label = 0x7f15000e;
  
  public static int abc_menu_shift_shortcut_label = 0x7f15000f;
  
  public static int abc_menu_space_shortcut_label = 0x7f150010;
  
  public static int abc_menu_sym_shortcut_label = 0x7f150011;
  
  public static int abc_prepend_shortcut_label = 0x7f150012;
  
  public static int abc_search_hint = 0x7f150013;
  
  public static int abc_searchview_description_clear = 0x7f150014;
  
  public static int abc_searchview_description_query = 0x7f150015;
  
  public static int abc_searchview_description_search = 0x7f150016;
  
  public static int abc_searchview_description_submit = 0x7f150017;
  
  public static int abc_searchview_description_voice = 0x7f150018;
  
  public static int abc_shareactionprovider_share_with = 0x7f150019;
  
  public static int abc_shareactionprovider_share_with_application = 0x7f15001a;
  
  public static int abc_toolbar_collapse_description = 0x7f15001b;
  
  /**
   * The gapless run from 0x0001 goes on through about (0x1c) and about_us (0x1d), 29 fields in
   * all.
   */
  public static int about = 0x7f15001c;
  
  public static int about_us = 0x7f15001d;
  
  /**
   * First gap in the values: action_back is 0x7f150023, six above about_us at 0x7f15001d, so no
   * field in this class uses 0x1e through 0x22. From here on the lower half no longer equals the
   * position: this is the 30th field, yet its lower half is 0x23, which is 35.
   */
  public static int action_back = 0x7f150023;
  
  public static int action_close = 0x7f150024;
  
  public static int action_continue = 0x7f150025;
  
  public static int action_copy = 0x7f150026;
  
  public static int action_delete = 0x7f150027;
  
  public static int action_done = 0x7f150028;
  
  public static int action_edit = 0x7f150029;
  
  public static int action_more = 0x7f15002a;
  
  public static int action_next = 0x7f15002b;
  
  public static int action_open = 0x7f15002c;
  
  public static int action_open_with = 0x7f15002d;
  
  public static int action_pin_shortcut = 0x7f15002e;
  
  public static int action_previous = 0x7f15002f;
  
  public static int action_print = 0x7f150030;
  
  public static int action_react = 0x7f150031;
  
  public static int action_refresh = 0x7f150032;
  
  public static int action_remove = 0x7f150033;
  
  public static int action_rename = 0x7f150034;
  
  /**
   * action_retry jumps from action_rename's 0x34 to 0x36, leaving 0x35 without a field while the
   * alphabetic run carries on unbroken.
   */
  public static int action_retry = 0x7f150036;
  
  public static int action_save = 0x7f150037;
  
  public static int action_save_image = 0x7f150038;
  
  public static int action_search = 0x7f150039;
  
  public static int action_search_the_web = 0x7f15003a;
  
  public static int action_share = 0x7f15003b;
  
  public static int action_skip = 0x7f15003c;
  
  public static int action_sort = 0x7f15003d;
  
  public static int action_start = 0x7f15003e;
  
  public static int action_undo = 0x7f15003f;
  
  /**
   * add_widget at 0x58 follows action_undo at 0x3f, a difference of 0x19 (25), so the 24 values
   * 0x40 through 0x57 have no field.
   */
  public static int add_widget = 0x7f150058;
  
  /**
   * Like every field here, this holds an int and no text. Reading it yields 0x7f15005d, five above
   * add_widget's 0x7f150058, with 0x59 through 0x5c unused.
   */
  public static int admob_app_id = 0x7f15005d;
  
  public static int advertisement = 0x7f150061;
  
  public static int alert = 0x7f150063;
  
  public static int allow = 0x7f150068;
  
  public static int allow_permission = 0x7f150069;
  
  public static int always = 0x7f15006a;
  
  public static int an_error_occurred = 0x7f15006b;
  
  /**
   * androidx_startup at 0x6d skips 0x6c after an_error_occurred (0x6b). It comes after that field
   * because the underscore in "an_" (0x5f) sorts before the 'd' in "and" (0x64).
   */
  public static int androidx_startup = 0x7f15006d;
  
  public static int app_drawer = 0x7f150071;
  
  public static int app_name = 0x7f150073;
  
  /**
   * appbar_scrolling_view_behavior (0x7e) sorts after app_name because '_' is lower than 'b'. Its
   * value is 11 above app_name's 0x73, so ten values lie unused between them.
   */
  public static int appbar_scrolling_view_behavior = 0x7f15007e;
  
  public static int applovin_agree_message = 0x7f150080;
  
  public static int applovin_alt_privacy_policy_text = 0x7f150081;
  
  public static int applovin_continue_button_text = 0x7f150082;
  
  public static int applovin_creative_debugger_disabled_text = 0x7f150083;
  
  public static int applovin_creative_debugger_no_ads_text = 0x7f150084;
  
  public static int applovin_list_item_image_description = 0x7f150085;
  
  public static int applovin_pp_and_tos_title = 0x7f150086;
  
  public static int applovin_pp_title = 0x7f150087;
  
  public static int applovin_privacy_policy_text = 0x7f150088;
  
  /**
   * A name ending in _sdk_key does not change the field's type: it is an int like its neighbours,
   * 0x7f150089, inside a run of twelve consecutive values from 0x80 through 0x8b.
   */
  public static int applovin_sdk_key = 0x7f150089;
  
  public static int applovin_terms_of_service_text = 0x7f15008a;
  
  public static int applovin_terms_of_use_text = 0x7f15008b;
  
  /**
   * aps_app_key at 0x8d leaves 0x8c unused, and the four aps_ fields then run from 0x8d to 0x90
   * without a gap.
   */
  public static int aps_app_key = 0x7f15008d;
  
  public static int aps_mraid_close_button = 0x7f15008e;
  
  public static int aps_slot_id_banner = 0x7f15008f;
  
  public static int aps_slot_id_rewarded = 0x7f150090;
  
  /**
   * behavior's value 0xae lies 30 above 0x90, so the 29 values 0x91 through 0xad have no field
   * here.
   */
  public static int behavior = 0x7f1500ae;
  
  public static int billed_annually = 0x7f1500b1;
  
  public static int billed_monthly = 0x7f1500b2;
  
  public static int billed_weekly = 0x7f1500b3;
  
  public static int bottom_sheet_behavior = 0x7f1500b6;
  
  public static int bottomsheet_action_collapse = 0x7f1500b7;
  
  public static int bottomsheet_action_expand = 0x7f1500b8;
  
  public static int bottomsheet_action_expand_halfway = 0x7f1500b9;
  
  public static int bottomsheet_drag_handle_clicked = 0x7f1500ba;
  
  public static int bottomsheet_drag_handle_content_description = 0x7f1500bb;
  
  /**
   * call_notification_answer_action starts seven consecutive values, 0xc4 through 0xca. It comes
   * after a jump of nine from 0xbb, which leaves eight values without a field.
   */
  public static int call_notification_answer_action = 0x7f1500c4;
  
  public static int call_notification_answer_video_action = 0x7f1500c5;
  
  public static int call_notification_decline_action = 0x7f1500c6;
  
  public static int call_notification_hang_up_action = 0x7f1500c7;
  
  public static int call_notification_incoming_text = 0x7f1500c8;
  
  public static int call_notification_ongoing_text = 0x7f1500c9;
  
  public static int call_notification_screening_text = 0x7f1500ca;
  
  /**
   * campaign_appName (0xcc) leaves 0xcb unused. Mixed case inside these names does not disturb the
   * order, because the first differing characters are lowercase: 'a' versus 'i' for appName and
   * iconUrl, and 'c' versus 'm' for iconUrl and imageUrl.
   */
  public static int campaign_appName = 0x7f1500cc;
  
  public static int campaign_iconUrl = 0x7f1500cd;
  
  public static int campaign_imageUrl = 0x7f1500ce;
  
  public static int cancel = 0x7f1500cf;
  
  /**
   * character_counter_content_description (0xd7) is eight above cancel (0xcf), so the seven values
   * 0xd0 through 0xd6 have no field.
   */
  public static int character_counter_content_description = 0x7f1500d7;
  
  public static int character_counter_overflowed_content_description = 0x7f1500d8;
  
  public static int character_counter_pattern = 0x7f1500d9;
  
  /**
   * clear_text_end_icon_content_description at 0xe2 is nine above 0xd9, leaving eight values
   * unused. It then begins four consecutive values that end at close_sheet, 0xe5.
   */
  public static int clear_text_end_icon_content_description = 0x7f1500e2;
  
  public static int close = 0x7f1500e3;
  
  public static int close_drawer = 0x7f1500e4;
  
  public static int close_sheet = 0x7f1500e5;
  
  /**
   * After a jump of 24 from close_sheet's 0xe5, this begins 41 gapless values, 0xfd through 0x125,
   * ending at config_premium_subscription_id. The com_ names sort before the common_ names because
   * '_' is lower than 'm'.
   */
  public static int com_facebook_device_auth_instructions = 0x7f1500fd;
  
  public static int com_facebook_image_download_unknown_error = 0x7f1500fe;
  
  public static int com_facebook_internet_permission_error_message = 0x7f1500ff;
  
  public static int com_facebook_internet_permission_error_title = 0x7f150100;
  
  public static int com_facebook_like_button_liked = 0x7f150101;
  
  public static int com_facebook_like_button_not_liked = 0x7f150102;
  
  public static int com_facebook_loading = 0x7f150103;
  
  public static int com_facebook_loginview_cancel_action = 0x7f150104;
  
  public static int com_facebook_loginview_log_in_button = 0x7f150105;
  
  public static int com_facebook_loginview_log_in_button_continue = 0x7f150106;
  
  public static int com_facebook_loginview_log_in_button_long = 0x7f150107;
  
  public static int com_facebook_loginview_log_out_action = 0x7f150108;
  
  public static int com_facebook_loginview_log_out_button = 0x7f150109;
  
  public static int com_facebook_loginview_logged_in_as = 0x7f15010a;
  
  public static int com_facebook_loginview_logged_in_using_facebook = 0x7f15010b;
  
  public static int com_facebook_send_button_text = 0x7f15010c;
  
  public static int com_facebook_share_button_text = 0x7f15010d;
  
  public static int com_facebook_smart_device_instructions = 0x7f15010e;
  
  public static int com_facebook_smart_device_instructions_or = 0x7f15010f;
  
  public static int com_facebook_smart_login_confirmation_cancel = 0x7f150110;
  
  public static int com_facebook_smart_login_confirmation_continue_as = 0x7f150111;
  
  public static int com_facebook_smart_login_confirmation_title = 0x7f150112;
  
  public static int com_facebook_tooltip_default = 0x7f150113;
  
  public static int common_google_play_services_enable_button = 0x7f150114;
  
  public static int common_google_play_services_enable_text = 0x7f150115;
  
  public static int common_google_play_services_enable_title = 0x7f150116;
  
  public static int common_google_play_services_install_button = 0x7f150117;
  
  public static int common_google_play_services_install_text = 0x7f150118;
  
  public static int common_google_play_services_install_title = 0x7f150119;
  
  public static int common_google_play_services_notification_channel_name = 0x7f15011a;
  
  public static int common_google_play_services_notification_ticker = 0x7f15011b;
  
  public static int common_google_play_services_unknown_issue = 0x7f15011c;
  
  public static int common_google_play_services_unsupported_text = 0x7f15011d;
  
  public static int common_google_play_services_update_button = 0x7f15011e;
  
  public static int common_google_play_services_update_text = 0x7f15011f;
  
  public static int common_google_play_services_update_title = 0x7f150120;
  
  public static int common_google_play_services_updating_text = 0x7f150121;
  
  public static int common_google_play_services_wear_update_text = 0x7f150122;
  
  public static int common_open_on_phone = 0x7f150123;
  
  public static int common_signin_button_text = 0x7f150124;
  
  public static int common_signin_button_text_long = 0x7f150125;
  
  /**
   * Closes the 41-value run at 0x126. confirm then resumes at 0x129, so 0x127 and 0x128 have no
   * field.
   */
  public static int config_premium_subscription_id = 0x7f150126;
  
  public static int confirm = 0x7f150129;
  
  public static int contact_us = 0x7f15012a;
  
  public static int continue_to = 0x7f15012f;
  
  public static int copy = 0x7f150130;
  
  public static int copy_toast_msg = 0x7f150131;
  
  /**
   * crash_reporter begins eight consecutive values, 0x139 through credits at 0x140. It follows
   * copy_toast_msg's 0x131, leaving the seven values 0x132 through 0x138 unused.
   */
  public static int crash_reporter = 0x7f150139;
  
  public static int crash_reporter_check_messages = 0x7f15013a;
  
  public static int crash_reporter_delete_confirmation_msg = 0x7f15013b;
  
  public static int crash_reporter_notification_title = 0x7f15013c;
  
  public static int crash_reporter_tab_crashes = 0x7f15013d;
  
  public static int crash_reporter_tab_exceptions = 0x7f15013e;
  
  public static int crash_reporter_view_report = 0x7f15013f;
  
  public static int credits = 0x7f150140;
  
  /**
   * default_error_message at 0x14e is 14 above credits, so the 13 values 0x141 through 0x14d have
   * no field. defaults comes after default_popup_window_title because '_' sorts before 's'.
   */
  public static int default_error_message = 0x7f15014e;
  
  public static int default_popup_window_title = 0x7f150151;
  
  public static int defaults = 0x7f150154;
  
  public static int description = 0x7f15015d;
  
  public static int developer = 0x7f15015f;
  
  /**
   * discard at 0x175 lies 22 above developer's 0x15f, leaving 21 values without a field.
   */
  public static int discard = 0x7f150175;
  
  public static int discard_changes = 0x7f150176;
  
  public static int donate = 0x7f150178;
  
  public static int dropdown_menu = 0x7f15017d;
  
  /**
   * Uppercase letters sort before lowercase, so the dyAction_, dyEffect_ and dyStrategy_ groups
   * order by 'A' < 'E' < 'S'. Together with dropdown_menu just above, they fill the 18 consecutive
   * values 0x17d through 0x18e.
   */
  public static int dyAction_getClick = 0x7f15017e;
  
  public static int dyAction_getLogicClick = 0x7f15017f;
  
  public static int dyAction_getLongClick = 0x7f150180;
  
  public static int dyAction_getMove = 0x7f150181;
  
  public static int dyAction_getWobble = 0x7f150182;
  
  public static int dyEffect_getCountDown = 0x7f150183;
  
  public static int dyEffect_getVisible = 0x7f150184;
  
  public static int dyEffect_getVisibleParam = 0x7f150185;
  
  public static int dyEffect_getWobble = 0x7f150186;
  
  public static int dyStrategy_feedback = 0x7f150187;
  
  public static int dyStrategy_getActivity = 0x7f150188;
  
  public static int dyStrategy_getClose = 0x7f150189;
  
  public static int dyStrategy_getDeeplink = 0x7f15018a;
  
  public static int dyStrategy_getDownload = 0x7f15018b;
  
  public static int dyStrategy_notice = 0x7f15018c;
  
  public static int dyStrategy_permissionInfo = 0x7f15018d;
  
  public static int dyStrategy_privateAddress = 0x7f15018e;
  
  /**
   * eet_app_exit_ad_title at 0x195 skips six values after 0x18e. It and elp_loading hold 0x195 and
   * 0x196.
   */
  public static int eet_app_exit_ad_title = 0x7f150195;
  
  public static int elp_loading = 0x7f150196;
  
  public static int enable_notifications = 0x7f15019b;
  
  /**
   * error_a11y_label starts the 18 consecutive values 0x1a1 through 0x1b2. It comes after a jump
   * of six from enable_notifications at 0x19b, which leaves five values unused.
   */
  public static int error_a11y_label = 0x7f1501a1;
  
  public static int error_icon_content_description = 0x7f1501a2;
  
  public static int error_try_again = 0x7f1501a3;
  
  public static int exit = 0x7f1501a4;
  
  /**
   * The nine exo_download_ fields take 0x1a5 through 0x1ad in name order. exo_download_paused
   * precedes exo_download_paused_for_network because a name that is a prefix of another sorts
   * first.
   */
  public static int exo_download_completed = 0x7f1501a5;
  
  public static int exo_download_description = 0x7f1501a6;
  
  public static int exo_download_downloading = 0x7f1501a7;
  
  public static int exo_download_failed = 0x7f1501a8;
  
  public static int exo_download_notification_channel_name = 0x7f1501a9;
  
  public static int exo_download_paused = 0x7f1501aa;
  
  public static int exo_download_paused_for_network = 0x7f1501ab;
  
  public static int exo_download_paused_for_wifi = 0x7f1501ac;
  
  public static int exo_download_removing = 0x7f1501ad;
  
  public static int expand_button_title = 0x7f1501ae;
  
  public static int exposed_dropdown_menu_content_description = 0x7f1501af;
  
  public static int fab_transformation_scrim_behavior = 0x7f1501b0;
  
  public static int fab_transformation_sheet_behavior = 0x7f1501b1;
  
  public static int facebook_app_id = 0x7f1501b2;
  
  public static int fallback_menu_item_copy_link = 0x7f1501b4;
  
  public static int fallback_menu_item_open_in_browser = 0x7f1501b5;
  
  public static int fallback_menu_item_share_link = 0x7f1501b6;
  
  public static int faq = 0x7f1501b7;
  
  /**
   * feature_mru_database_callback (0x1bd) comes before featured because '_' (0x5f) is lower than
   * 'd' (0x64). It sits five values past faq at 0x1b7.
   */
  public static int feature_mru_database_callback = 0x7f1501bd;
  
  /**
   * Second-largest jump in the table: featured is 0x23e, which is 0x81 (129) above
   * feature_mru_database_callback, so the 128 values 0x1be through 0x23d have no field here.
   */
  public static int featured = 0x7f15023e;
  
  public static int feedback_dialog_email_helper = 0x7f150240;
  
  public static int feedback_dialog_email_hint = 0x7f150241;
  
  public static int feedback_dialog_error = 0x7f150242;
  
  public static int feedback_dialog_hint = 0x7f150243;
  
  public static int feedback_dialog_title = 0x7f150244;
  
  public static int feedback_email = 0x7f150245;
  
  public static int filter = 0x7f150247;
  
  /**
   * free (0x24e) follows filter (0x247) after a jump of seven. free and free_trial then sit on
   * consecutive values, with the prefix name first.
   */
  public static int free = 0x7f15024e;
  
  public static int free_trial = 0x7f15024f;
  
  public static int gallery = 0x7f150250;
  
  public static int glance_error_layout_text = 0x7f15025b;
  
  /**
   * glance_error_layout_text_v2 sorts right after glance_error_layout_text because the shorter
   * name is a prefix of it. It sorts before glance_error_layout_title because 'e' in text is lower
   * than 'i' in title.
   */
  public static int glance_error_layout_text_v2 = 0x7f15025c;
  
  public static int glance_error_layout_title = 0x7f15025d;
  
  public static int have_fun = 0x7f150267;
  
  public static int hide_bottom_view_on_scroll_behavior = 0x7f150271;
  
  public static int home_screen = 0x7f150277;
  
  public static int icon_content_description = 0x7f150279;
  
  public static int icons = 0x7f15027c;
  
  public static int in_progress = 0x7f150281;
  
  public static int indeterminate = 0x7f150284;
  
  public static int information = 0x7f150285;
  
  public static int item_view_role_description = 0x7f150289;
  
  /**
   * labels at 0x2a8 lies 31 above item_view_role_description's 0x289, leaving 30 unused values.
   */
  public static int labels = 0x7f1502a8;
  
  /**
   * loading at 0x2e4 is 60 above labels, so the 59 values 0x2a9 through 0x2e3 have no field.
   */
  public static int loading = 0x7f1502e4;
  
  /**
   * logs_action_close begins the longest gapless run in the table: 83 fields from 0x2e9 through
   * mSplashData_setNoticeImage at 0x33b.
   */
  public static int logs_action_close = 0x7f1502e9;
  
  public static int logs_action_follow = 0x7f1502ea;
  
  public static int logs_action_share = 0x7f1502eb;
  
  public static int logs_dialog_title = 0x7f1502ec;
  
  /**
   * The m3_ fields sort before the m3c_ fields because '_' (0x5f) is lower than 'c' (0x63). Digits
   * also sort below letters, so both groups come before the mSplashData_ and material_ fields.
   */
  public static int m3_exceed_max_badge_text_suffix = 0x7f1502ed;
  
  public static int m3_ref_typeface_brand_medium = 0x7f1502ee;
  
  public static int m3_ref_typeface_brand_regular = 0x7f1502ef;
  
  public static int m3_ref_typeface_plain_medium = 0x7f1502f0;
  
  public static int m3_ref_typeface_plain_regular = 0x7f1502f1;
  
  public static int m3_sys_motion_easing_emphasized = 0x7f1502f2;
  
  public static int m3_sys_motion_easing_emphasized_accelerate = 0x7f1502f3;
  
  public static int m3_sys_motion_easing_emphasized_decelerate = 0x7f1502f4;
  
  public static int m3_sys_motion_easing_emphasized_path_data = 0x7f1502f5;
  
  /**
   * m3_sys_motion_easing_legacy follows the emphasized names because 'e' < 'l'. Each shorter name
   * precedes its _accelerate and _decelerate forms, giving 0x2f6, 0x2f7 and 0x2f8 in turn.
   */
  public static int m3_sys_motion_easing_legacy = 0x7f1502f6;
  
  public static int m3_sys_motion_easing_legacy_accelerate = 0x7f1502f7;
  
  public static int m3_sys_motion_easing_legacy_decelerate = 0x7f1502f8;
  
  public static int m3_sys_motion_easing_linear = 0x7f1502f9;
  
  public static int m3_sys_motion_easing_standard = 0x7f1502fa;
  
  public static int m3_sys_motion_easing_standard_accelerate = 0x7f1502fb;
  
  public static int m3_sys_motion_easing_standard_decelerate = 0x7f1502fc;
  
  public static int m3c_bottom_sheet_collapse_description = 0x7f1502fd;
  
  public static int m3c_bottom_sheet_dismiss_description = 0x7f1502fe;
  
  public static int m3c_bottom_sheet_drag_handle_description = 0x7f1502ff;
  
  public static int m3c_bottom_sheet_expand_description = 0x7f150300;
  
  public static int m3c_bottom_sheet_pane_title = 0x7f150301;
  
  public static int m3c_date_input_headline = 0x7f150302;
  
  public static int m3c_date_input_headline_description = 0x7f150303;
  
  public static int m3c_date_input_invalid_for_pattern = 0x7f150304;
  
  public static int m3c_date_input_invalid_not_allowed = 0x7f150305;
  
  public static int m3c_date_input_invalid_year_range = 0x7f150306;
  
  public static int m3c_date_input_label = 0x7f150307;
  
  public static int m3c_date_input_no_input_description = 0x7f150308;
  
  public static int m3c_date_input_title = 0x7f150309;
  
  public static int m3c_date_picker_headline = 0x7f15030a;
  
  public static int m3c_date_picker_headline_description = 0x7f15030b;
  
  public static int m3c_date_picker_navigate_to_year_description = 0x7f15030c;
  
  public static int m3c_date_picker_no_selection_description = 0x7f15030d;
  
  public static int m3c_date_picker_scroll_to_earlier_years = 0x7f15030e;
  
  public static int m3c_date_picker_scroll_to_later_years = 0x7f15030f;
  
  public static int m3c_date_picker_switch_to_calendar_mode = 0x7f150310;
  
  public static int m3c_date_picker_switch_to_day_selection = 0x7f150311;
  
  public static int m3c_date_picker_switch_to_input_mode = 0x7f150312;
  
  public static int m3c_date_picker_switch_to_next_month = 0x7f150313;
  
  public static int m3c_date_picker_switch_to_previous_month = 0x7f150314;
  
  public static int m3c_date_picker_switch_to_year_selection = 0x7f150315;
  
  public static int m3c_date_picker_title = 0x7f150316;
  
  public static int m3c_date_picker_today_description = 0x7f150317;
  
  public static int m3c_date_picker_year_picker_pane_title = 0x7f150318;
  
  public static int m3c_date_range_input_invalid_range_input = 0x7f150319;
  
  public static int m3c_date_range_input_title = 0x7f15031a;
  
  public static int m3c_date_range_picker_day_in_range = 0x7f15031b;
  
  public static int m3c_date_range_picker_end_headline = 0x7f15031c;
  
  public static int m3c_date_range_picker_scroll_to_next_month = 0x7f15031d;
  
  public static int m3c_date_range_picker_scroll_to_previous_month = 0x7f15031e;
  
  public static int m3c_date_range_picker_start_headline = 0x7f15031f;
  
  public static int m3c_date_range_picker_title = 0x7f150320;
  
  public static int m3c_dialog = 0x7f150321;
  
  public static int m3c_dropdown_menu_collapsed = 0x7f150322;
  
  public static int m3c_dropdown_menu_expanded = 0x7f150323;
  
  public static int m3c_dropdown_menu_toggle = 0x7f150324;
  
  public static int m3c_search_bar_search = 0x7f150325;
  
  public static int m3c_snackbar_dismiss = 0x7f150326;
  
  public static int m3c_suggestions_available = 0x7f150327;
  
  public static int m3c_time_picker_am = 0x7f150328;
  
  public static int m3c_time_picker_hour = 0x7f150329;
  
  /**
   * m3c_time_picker_hour_24h_suffix (0x32a) comes before hour_selection because the digit '2'
   * sorts below every lowercase letter.
   */
  public static int m3c_time_picker_hour_24h_suffix = 0x7f15032a;
  
  public static int m3c_time_picker_hour_selection = 0x7f15032b;
  
  public static int m3c_time_picker_hour_suffix = 0x7f15032c;
  
  public static int m3c_time_picker_hour_text_field = 0x7f15032d;
  
  public static int m3c_time_picker_minute = 0x7f15032e;
  
  public static int m3c_time_picker_minute_selection = 0x7f15032f;
  
  public static int m3c_time_picker_minute_suffix = 0x7f150330;
  
  public static int m3c_time_picker_minute_text_field = 0x7f150331;
  
  public static int m3c_time_picker_period_toggle_description = 0x7f150332;
  
  public static int m3c_time_picker_pm = 0x7f150333;
  
  public static int m3c_tooltip_long_press_label = 0x7f150334;
  
  public static int m3c_tooltip_pane_description = 0x7f150335;
  
  /**
   * Uppercase 'S' (0x53) sorts below lowercase 'a' (0x61), so the six mSplashData_ fields, 0x336
   * through 0x33b, fall between the m3c_ and material_ groups and close the 83-value run.
   */
  public static int mSplashData_setAdClickText = 0x7f150336;
  
  public static int mSplashData_setAppInfo = 0x7f150337;
  
  public static int mSplashData_setCountDownText = 0x7f150338;
  
  public static int mSplashData_setLogoImage = 0x7f150339;
  
  public static int mSplashData_setLogoText = 0x7f15033a;
  
  public static int mSplashData_setNoticeImage = 0x7f15033b;
  
  /**
   * material_clock_display_divider at 0x352 resumes 23 above 0x33b, leaving 22 values unused.
   */
  public static int material_clock_display_divider = 0x7f150352;
  
  public static int material_clock_toggle_content_description = 0x7f150353;
  
  /**
   * material_hour_24h_suffix at 0x355 skips 0x354 and starts 65 consecutive values that run
   * through menu at 0x395.
   */
  public static int material_hour_24h_suffix = 0x7f150355;
  
  public static int material_hour_selection = 0x7f150356;
  
  public static int material_hour_suffix = 0x7f150357;
  
  public static int material_minute_selection = 0x7f150358;
  
  public static int material_minute_suffix = 0x7f150359;
  
  public static int material_motion_easing_accelerated = 0x7f15035a;
  
  public static int material_motion_easing_decelerated = 0x7f15035b;
  
  public static int material_motion_easing_emphasized = 0x7f15035c;
  
  public static int material_motion_easing_linear = 0x7f15035d;
  
  public static int material_motion_easing_standard = 0x7f15035e;
  
  public static int material_slider_range_end = 0x7f15035f;
  
  public static int material_slider_range_start = 0x7f150360;
  
  public static int material_slider_value = 0x7f150361;
  
  public static int material_timepicker_am = 0x7f150362;
  
  public static int material_timepicker_clock_mode_description = 0x7f150363;
  
  public static int material_timepicker_hour = 0x7f150364;
  
  public static int material_timepicker_minute = 0x7f150365;
  
  public static int material_timepicker_pm = 0x7f150366;
  
  public static int material_timepicker_select_time = 0x7f150367;
  
  public static int material_timepicker_text_input_mode_description = 0x7f150368;
  
  /**
   * maybe_later (0x369) sits after the material_ group because 't' < 'y' at the third letter. It
   * sits before the mbridge_ group because 'a' < 'b' at the second letter.
   */
  public static int maybe_later = 0x7f150369;
  
  /**
   * The 43 mbridge_ fields hold 0x36a through 0x394 with no gap, so each is 0x36a plus its
   * zero-based position in the group. For example, the 43rd, mbridge_splash_count_time_can_skip_s,
   * is 0x36a + 42 = 0x394.
   */
  public static int mbridge_cm_feedback_btn_text = 0x7f15036a;
  
  public static int mbridge_cm_feedback_dialog_close_close = 0x7f15036b;
  
  public static int mbridge_cm_feedback_dialog_close_submit = 0x7f15036c;
  
  public static int mbridge_cm_feedback_dialog_content_fraud = 0x7f15036d;
  
  public static int mbridge_cm_feedback_dialog_content_misleading = 0x7f15036e;
  
  public static int mbridge_cm_feedback_dialog_content_not_play = 0x7f15036f;
  
  public static int mbridge_cm_feedback_dialog_content_other = 0x7f150370;
  
  public static int mbridge_cm_feedback_dialog_content_por_violence = 0x7f150371;
  
  public static int mbridge_cm_feedback_dialog_content_sound_problems = 0x7f150372;
  
  public static int mbridge_cm_feedback_dialog_privacy_des = 0x7f150373;
  
  public static int mbridge_cm_feedback_dialog_submit_notice = 0x7f150374;
  
  public static int mbridge_cm_feedback_dialog_title = 0x7f150375;
  
  public static int mbridge_download_notify_cancel = 0x7f150376;
  
  public static int mbridge_download_notify_continue = 0x7f150377;
  
  public static int mbridge_download_notify_download_failed = 0x7f150378;
  
  public static int mbridge_download_notify_download_finish_to_install = 0x7f150379;
  
  public static int mbridge_download_notify_download_interrupt = 0x7f15037a;
  
  public static int mbridge_download_notify_downloading = 0x7f15037b;
  
  public static int mbridge_download_notify_ins = 0x7f15037c;
  
  public static int mbridge_download_notify_ins_progress_des = 0x7f15037d;
  
  public static int mbridge_download_notify_network_error = 0x7f15037e;
  
  public static int mbridge_download_notify_open = 0x7f15037f;
  
  public static int mbridge_download_notify_open_progress_des = 0x7f150380;
  
  public static int mbridge_download_notify_pause = 0x7f150381;
  
  public static int mbridge_download_notify_prefix_download = 0x7f150382;
  
  public static int mbridge_download_notify_prefix_pause = 0x7f150383;
  
  public static int mbridge_download_notify_start_download = 0x7f150384;
  
  public static int mbridge_download_notify_update_finish_to_install = 0x7f150385;
  
  public static int mbridge_download_notify_update_package = 0x7f150386;
  
  public static int mbridge_reward_appdesc = 0x7f150387;
  
  public static int mbridge_reward_apptitle = 0x7f150388;
  
  public static int mbridge_reward_clickable_cta_btntext = 0x7f150389;
  
  public static int mbridge_reward_endcard_ad = 0x7f15038a;
  
  public static int mbridge_reward_endcard_vast_notice = 0x7f15038b;
  
  public static int mbridge_reward_heat_count_unit = 0x7f15038c;
  
  public static int mbridge_reward_install = 0x7f15038d;
  
  public static int mbridge_reward_video_view_reward_time_complete = 0x7f15038e;
  
  public static int mbridge_reward_video_view_reward_time_left = 0x7f15038f;
  
  public static int mbridge_reward_video_view_reward_time_left_skip_time = 0x7f150390;
  
  public static int mbridge_reward_viewed_text_str = 0x7f150391;
  
  /**
   * mbridge_splash_count_time_can_skip, _can_skip_not and _can_skip_s take 0x392, 0x393 and 0x394:
   * the shorter prefix comes first, then 'n' before 's'.
   */
  public static int mbridge_splash_count_time_can_skip = 0x7f150392;
  
  public static int mbridge_splash_count_time_can_skip_not = 0x7f150393;
  
  public static int mbridge_splash_count_time_can_skip_s = 0x7f150394;
  
  public static int menu = 0x7f150395;
  
  /**
   * month at 0x39d lies eight above menu (0x395), leaving seven values unused. months then takes
   * 0x39e, and 0x39f also has no field.
   */
  public static int month = 0x7f15039d;
  
  public static int months = 0x7f15039e;
  
  /**
   * mru_widget_description at 0x3a0 begins 67 consecutive values that run through
   * mtrl_timepicker_confirm at 0x3e2.
   */
  public static int mru_widget_description = 0x7f1503a0;
  
  public static int mru_widget_name = 0x7f1503a1;
  
  public static int msg_enable_your_gps = 0x7f1503a2;
  
  public static int msg_location_not_found = 0x7f1503a3;
  
  public static int msg_permission = 0x7f1503a4;
  
  /**
   * The mtrl_ group alone spans 62 values, 0x3a5 through 0x3e2, each one above the last.
   */
  public static int mtrl_badge_numberless_content_description = 0x7f1503a5;
  
  public static int mtrl_checkbox_button_icon_path_checked = 0x7f1503a6;
  
  public static int mtrl_checkbox_button_icon_path_group_name = 0x7f1503a7;
  
  public static int mtrl_checkbox_button_icon_path_indeterminate = 0x7f1503a8;
  
  public static int mtrl_checkbox_button_icon_path_name = 0x7f1503a9;
  
  public static int mtrl_checkbox_button_path_checked = 0x7f1503aa;
  
  public static int mtrl_checkbox_button_path_group_name = 0x7f1503ab;
  
  public static int mtrl_checkbox_button_path_name = 0x7f1503ac;
  
  public static int mtrl_checkbox_button_path_unchecked = 0x7f1503ad;
  
  public static int mtrl_checkbox_state_description_checked = 0x7f1503ae;
  
  public static int mtrl_checkbox_state_description_indeterminate = 0x7f1503af;
  
  public static int mtrl_checkbox_state_description_unchecked = 0x7f1503b0;
  
  public static int mtrl_chip_close_icon_content_description = 0x7f1503b1;
  
  public static int mtrl_exceed_max_badge_number_content_description = 0x7f1503b2;
  
  public static int mtrl_exceed_max_badge_number_suffix = 0x7f1503b3;
  
  public static int mtrl_picker_a11y_next_month = 0x7f1503b4;
  
  public static int mtrl_picker_a11y_prev_month = 0x7f1503b5;
  
  public static int mtrl_picker_announce_current_range_selection = 0x7f1503b6;
  
  public static int mtrl_picker_announce_current_selection = 0x7f1503b7;
  
  public static int mtrl_picker_announce_current_selection_none = 0x7f1503b8;
  
  public static int mtrl_picker_cancel = 0x7f1503b9;
  
  public static int mtrl_picker_confirm = 0x7f1503ba;
  
  public static int mtrl_picker_date_header_selected = 0x7f1503bb;
  
  public static int mtrl_picker_date_header_title = 0x7f1503bc;
  
  public static int mtrl_picker_date_header_unselected = 0x7f1503bd;
  
  public static int mtrl_picker_day_of_week_column_header = 0x7f1503be;
  
  public static int mtrl_picker_end_date_description = 0x7f1503bf;
  
  public static int mtrl_picker_invalid_format = 0x7f1503c0;
  
  public static int mtrl_picker_invalid_format_example = 0x7f1503c1;
  
  public static int mtrl_picker_invalid_format_use = 0x7f1503c2;
  
  public static int mtrl_picker_invalid_range = 0x7f1503c3;
  
  public static int mtrl_picker_navigate_to_current_year_description = 0x7f1503c4;
  
  public static int mtrl_picker_navigate_to_year_description = 0x7f1503c5;
  
  public static int mtrl_picker_out_of_range = 0x7f1503c6;
  
  public static int mtrl_picker_range_header_only_end_selected = 0x7f1503c7;
  
  public static int mtrl_picker_range_header_only_start_selected = 0x7f1503c8;
  
  public static int mtrl_picker_range_header_selected = 0x7f1503c9;
  
  public static int mtrl_picker_range_header_title = 0x7f1503ca;
  
  public static int mtrl_picker_range_header_unselected = 0x7f1503cb;
  
  public static int mtrl_picker_save = 0x7f1503cc;
  
  public static int mtrl_picker_start_date_description = 0x7f1503cd;
  
  public static int mtrl_picker_text_input_date_hint = 0x7f1503ce;
  
  public static int mtrl_picker_text_input_date_range_end_hint = 0x7f1503cf;
  
  public static int mtrl_picker_text_input_date_range_start_hint = 0x7f1503d0;
  
  public static int mtrl_picker_text_input_day_abbr = 0x7f1503d1;
  
  public static int mtrl_picker_text_input_month_abbr = 0x7f1503d2;
  
  public static int mtrl_picker_text_input_year_abbr = 0x7f1503d3;
  
  public static int mtrl_picker_today_description = 0x7f1503d4;
  
  public static int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1503d5;
  
  public static int mtrl_picker_toggle_to_day_selection = 0x7f1503d6;
  
  public static int mtrl_picker_toggle_to_text_input_mode = 0x7f1503d7;
  
  public static int mtrl_picker_toggle_to_year_selection = 0x7f1503d8;
  
  public static int mtrl_switch_thumb_group_name = 0x7f1503d9;
  
  public static int mtrl_switch_thumb_path_checked = 0x7f1503da;
  
  public static int mtrl_switch_thumb_path_morphing = 0x7f1503db;
  
  public static int mtrl_switch_thumb_path_name = 0x7f1503dc;
  
  public static int mtrl_switch_thumb_path_pressed = 0x7f1503dd;
  
  public static int mtrl_switch_thumb_path_unchecked = 0x7f1503de;
  
  public static int mtrl_switch_track_decoration_path = 0x7f1503df;
  
  public static int mtrl_switch_track_path = 0x7f1503e0;
  
  public static int mtrl_timepicker_cancel = 0x7f1503e1;
  
  public static int mtrl_timepicker_confirm = 0x7f1503e2;
  
  /**
   * native_body at 0x3fb is 25 above 0x3e2, leaving 24 values unused. native_body, native_headline
   * and native_media_view then sit two apart (0x3fb, 0x3fd, 0x3ff), so 0x3fc and 0x3fe have no
   * field.
   */
  public static int native_body = 0x7f1503fb;
  
  public static int native_headline = 0x7f1503fd;
  
  public static int native_media_view = 0x7f1503ff;
  
  /**
   * navigation_menu at 0x40b is twelve above native_media_view, leaving eleven unused values.
   */
  public static int navigation_menu = 0x7f15040b;
  
  /**
   * nimbus_api_key at 0x423 comes after a jump of 24 from 0x40b and starts six consecutive nimbus_
   * values through 0x428.
   */
  public static int nimbus_api_key = 0x7f150423;
  
  public static int nimbus_dismiss = 0x7f150424;
  
  public static int nimbus_learn_more = 0x7f150425;
  
  public static int nimbus_muted = 0x7f150426;
  
  public static int nimbus_pub_key = 0x7f150427;
  
  public static int nimbus_unmuted = 0x7f150428;
  
  /**
   * no_internet_connection_found (0x42e) skips five values after 0x428. It precedes not_selected
   * because the '_' in "no_" is lower than the 't' in "not".
   */
  public static int no_internet_connection_found = 0x7f15042e;
  
  public static int not_selected = 0x7f150432;
  
  public static int not_set = 0x7f150433;
  
  public static int notification = 0x7f150435;
  
  /**
   * notifications precedes notifications_permission_confirm because it is a prefix of that name.
   * notification (0x435) and notifications (0x438) are three apart, leaving 0x436 and 0x437
   * unused.
   */
  public static int notifications = 0x7f150438;
  
  public static int notifications_permission_confirm = 0x7f150439;
  
  public static int notifications_permission_decline = 0x7f15043a;
  
  public static int notifications_permission_title = 0x7f15043b;
  
  public static int now = 0x7f15043c;
  
  public static int offline_dialog_image_description = 0x7f15043e;
  
  public static int offline_dialog_text = 0x7f15043f;
  
  public static int offline_notification_title = 0x7f150440;
  
  public static int offline_notification_title_with_advertiser = 0x7f150441;
  
  public static int offline_opt_in_confirm = 0x7f150442;
  
  public static int offline_opt_in_decline = 0x7f150443;
  
  public static int offline_opt_in_message = 0x7f150444;
  
  public static int offline_opt_in_title = 0x7f150445;
  
  public static int password_toggle_content_description = 0x7f150447;
  
  public static int path_password_eye = 0x7f150448;
  
  public static int path_password_eye_mask_strike_through = 0x7f150449;
  
  public static int path_password_eye_mask_visible = 0x7f15044a;
  
  public static int path_password_strike_through = 0x7f15044b;
  
  public static int per_week = 0x7f15044d;
  
  /**
   * place_autocomplete_clear_button at 0x463 is 22 above per_week's 0x44d, leaving 21 values
   * without a field.
   */
  public static int place_autocomplete_clear_button = 0x7f150463;
  
  public static int place_autocomplete_search_hint = 0x7f150464;
  
  public static int pref_key_accessibility_font_scale = 0x7f15046c;
  
  public static int pref_title_accessibility_font_scale = 0x7f15046d;
  
  /**
   * preference_copied (0x478) follows pref_title_accessibility_font_scale (0x46d) because '_'
   * sorts below 'e'. The two are eleven apart, with ten values unused between them.
   */
  public static int preference_copied = 0x7f150478;
  
  /**
   * premium_feature_price_template at 0x495 is 29 above 0x478, leaving 28 unused values. "pref"
   * sorts before "prem" because 'f' < 'm'.
   */
  public static int premium_feature_price_template = 0x7f150495;
  
  public static int premium_headline_default = 0x7f150497;
  
  public static int premium_mi_restore_purchases = 0x7f15049a;
  
  public static int premium_toast_purchase_failed = 0x7f15049b;
  
  public static int premium_toast_purchase_successful = 0x7f15049c;
  
  public static int premium_toast_restore_purchases_failure = 0x7f15049d;
  
  public static int premium_toast_restore_purchases_success = 0x7f15049e;
  
  public static int privacy_policy = 0x7f1504a0;
  
  /**
   * This is an int like every other field, 0x7f1504a1, one above privacy_policy. Nothing in this
   * class stores text, whatever a name ends in.
   */
  public static int privacy_policy_url = 0x7f1504a1;
  
  /**
   * range_end at 0x4d4 is 51 above privacy_policy_url, leaving 50 unused values. range_end sorts
   * before range_start because 'e' < 's'.
   */
  public static int range_end = 0x7f1504d4;
  
  public static int range_start = 0x7f1504d5;
  
  public static int read_more = 0x7f1504df;
  
  public static int retry = 0x7f1504e7;
  
  public static int rudderstack_app_id = 0x7f1504e8;
  
  /**
   * s1 through s7 take the seven consecutive values 0x7f1504e9 through 0x7f1504ef, directly after
   * rudderstack_app_id at 0x7f1504e8. The digit after 's' sorts below the 'e' of
   * search_menu_title, so they come before it.
   */
  public static int s1 = 0x7f1504e9;
  
  public static int s2 = 0x7f1504ea;
  
  public static int s3 = 0x7f1504eb;
  
  public static int s4 = 0x7f1504ec;
  
  public static int s5 = 0x7f1504ed;
  
  public static int s6 = 0x7f1504ee;
  
  public static int s7 = 0x7f1504ef;
  
  /**
   * search_menu_title at 0x51b is 44 above s7, leaving 43 values unused.
   */
  public static int search_menu_title = 0x7f15051b;
  
  public static int searchbar_scrolling_view_behavior = 0x7f150526;
  
  public static int searchview_clear_text_content_description = 0x7f150527;
  
  public static int searchview_navigation_content_description = 0x7f150528;
  
  public static int select_location = 0x7f15052b;
  
  public static int selected = 0x7f15052c;
  
  public static int settings = 0x7f15052f;
  
  /**
   * share at 0x54d is 30 above the 0x52f of settings, leaving 29 values without a field.
   */
  public static int share = 0x7f15054d;
  
  public static int share_image = 0x7f15054e;
  
  public static int side_sheet_accessibility_pane_title = 0x7f150555;
  
  public static int side_sheet_behavior = 0x7f150556;
  
  /**
   * Largest jump in the table: sponsored is 0xb5c, which is 0x606 (1542) above
   * side_sheet_behavior's 0x556, so 1541 values have no field here. It is the 535th field, yet its
   * lower half is 2908, so no field's position can be worked out from its value once past the
   * first gap.
   */
  public static int sponsored = 0x7f150b5c;
  
  public static int state_empty = 0x7f150b66;
  
  /**
   * state_off precedes state_on ('f' < 'n') and takes 0xb67 and 0xb68, the same name-driven order
   * as abc_capital_off and abc_capital_on.
   */
  public static int state_off = 0x7f150b67;
  
  public static int state_on = 0x7f150b68;
  
  /**
   * status_bar_notification_info_overflow sorts after the state_ names because 'u' follows 'e' at
   * the fifth letter.
   */
  public static int status_bar_notification_info_overflow = 0x7f150b69;
  
  public static int submit = 0x7f150b6b;
  
  /**
   * summary_collapsed_preference_list at 0xb8e lies 35 above submit's 0xb6b, leaving 34 unused
   * values.
   */
  public static int summary_collapsed_preference_list = 0x7f150b8e;
  
  public static int support = 0x7f150b8f;
  
  public static int switch_role = 0x7f150b91;
  
  public static int tab = 0x7f150b99;
  
  public static int tagmanager_preview_dialog_button = 0x7f150b9d;
  
  public static int tagmanager_preview_dialog_message = 0x7f150b9e;
  
  public static int tagmanager_preview_dialog_title = 0x7f150b9f;
  
  public static int template_percent = 0x7f150ba2;
  
  public static int terms_of_service = 0x7f150ba3;
  
  public static int terms_of_service_url = 0x7f150ba4;
  
  public static int theme = 0x7f150bab;
  
  /**
   * The toast_ fields run from 0xbac to 0xbbc with gaps at 0xbae, 0xbb0, 0xbb2, 0xbb5 and 0xbbb,
   * so consecutive names here do not mean consecutive values.
   */
  public static int toast_activity_not_found = 0x7f150bac;
  
  public static int toast_an_error_occurred = 0x7f150bad;
  
  public static int toast_billing_unavailable = 0x7f150baf;
  
  public static int toast_copied_to_clipboard = 0x7f150bb1;
  
  public static int toast_invalid_password = 0x7f150bb3;
  
  public static int toast_item_unavailable = 0x7f150bb4;
  
  public static int toast_network_unavailable = 0x7f150bb6;
  
  public static int toast_permission_already_enabled = 0x7f150bb7;
  
  public static int toast_permission_required = 0x7f150bb8;
  
  public static int toast_premium_enabled = 0x7f150bb9;
  
  /**
   * toast_press_back_again_to_exit follows toast_premium_enabled because "pres" sorts after "prem"
   * ('s' > 'm').
   */
  public static int toast_press_back_again_to_exit = 0x7f150bba;
  
  public static int toast_service_unavailable = 0x7f150bbc;
  
  public static int tooltip_description = 0x7f150bc0;
  
  public static int tooltip_label = 0x7f150bc1;
  
  public static int try_again = 0x7f150bc2;
  
  /**
   * v7_preference_off at 0xbe5 is 35 above try_again's 0xbc2, leaving 34 unused values. As before,
   * off precedes on.
   */
  public static int v7_preference_off = 0x7f150be5;
  
  public static int v7_preference_on = 0x7f150be6;
  
  public static int view = 0x7f150bea;
  
  public static int view_more = 0x7f150bec;
  
  /**
   * watermark_label_prefix at 0xbf9 is 13 above view_more's 0xbec, leaving twelve values without a
   * field.
   */
  public static int watermark_label_prefix = 0x7f150bf9;
  
  /**
   * week at 0xc15 is 28 above 0xbf9, leaving 27 unused values. welcome_to at 0xc2f is 26 above
   * week, leaving 25 unused.
   */
  public static int week = 0x7f150c15;
  
  public static int welcome_to = 0x7f150c2f;
  
  public static int workspace = 0x7f150c37;
  
  /**
   * Highest value, 0x7f150c42: its lower half 0xc42 is 3138, so the 575 fields fill 575 of the
   * 3138 values from 0x0001 up, about 18 percent. A new field placed after this one in name order
   * keeps both orders aligned only if its value is above 0xc42.
   */
  public static int you_are_currently_offline = 0x7f150c42;
}
