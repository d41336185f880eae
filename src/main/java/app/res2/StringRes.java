/*
 * Holds 732 named int values as public static fields and nothing else: there are no methods, no
 * instances and no logic, so data only flows outward as other code reads StringRes.name. The names
 * are laid out in character-code order, and the values rise strictly in that same order, from
 * 2132082689 to 2132085832, in runs of consecutive numbers broken by holes. Because no field is
 * final, each value is fetched from this class at the moment it is read, and an assignment
 * anywhere changes what every later reader sees; no call order matters beyond that.
 */
package app.res2;

/**
 * The class is abstract and declares no constructor, so new StringRes() does not compile, and the
 * class serves only as a holder for its static fields. A subclass could be declared, but it would
 * not get its own copies: SubClass.about and StringRes.about name the same storage. A field of the
 * same name declared in a subclass would hide this one rather than change it.
 */
public abstract class StringRes {

  /**
   * This is the lowest value in the table. Because the field is not final, it is not a
   * compile-time constant. It cannot appear as a case label in a switch or as an annotation
   * argument, and a caller reads it through a field access instead of having 2132082689 copied
   * into its own bytecode. The first read of any field here initializes the class, which runs
   * every initializer in declaration order before that value is returned.
   */
  public static int abc_action_bar_home_description = 2132082689;
  /**
   * From here through abc_toolbar_collapse_description, each value is exactly one more than the
   * one above. That makes 27 fields covering 2132082689 to 2132082715 with nothing skipped,
   * because the abc_ names sort together and the values follow the same order.
   */
  public static int abc_action_bar_up_description = 2132082690;
  /**
   * No two fields hold the same number, since the values rise strictly from top to bottom. A Map
   * from value to field name would therefore get exactly 732 entries with no key collisions, and a
   * lookup by value finds at most one name. This holds only while no code assigns one field
   * another field's value at run time.
   */
  public static int abc_action_menu_overflow_description = 2132082691;
  /**
   * The rising order exists only in this source. Class.getFields() and getDeclaredFields() promise
   * no particular order, so code that lists these fields by reflection and depends on the order
   * must sort by value itself. Reflection also returns the current value, which differs from the
   * initializer once anything has assigned to the field.
   */
  public static int abc_action_mode_done = 2132082692;
  /**
   * With no volatile modifier and no lock, a new value written to one of these fields by one
   * thread is only guaranteed to reach another thread after a happens-before edge, such as a
   * shared lock, a volatile write and read, or Thread.start. Until then the other thread may keep
   * reading the initializer value.
   */
  public static int abc_activity_chooser_view_see_all = 2132082693;
  public static int abc_activitychooserview_choose_application = 2132082694;
  public static int abc_capital_off = 2132082695;
  public static int abc_capital_on = 2132082696;
  /**
   * The fields from abc_menu_alt_shortcut_label to abc_menu_sym_shortcut_label fill 2132082697 to
   * 2132082705: nine names on nine consecutive values. abc_prepend_shortcut_label comes next at
   * 2132082706, because prepend sorts after menu.
   */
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
  public static int about = 2132082716;
  public static int about_us = 2132082717;
  /**
   * The sequence jumps here from 2132082717 at about_us to 2132082723. The five values 2132082718
   * through 2132082722 belong to no field of this class. Code that walks every number between two
   * fields will meet such holes and cannot treat each number in between as named here.
   */
  public static int action_back = 2132082723;
  public static int action_close = 2132082724;
  public static int action_continue = 2132082725;
  /**
   * action_copy (2132082726) and copy (2132082992) are 266 apart. A value compared against one of
   * them does not match the other, even though the names overlap. The same is true of every
   * action_ name that also appears without the prefix, such as action_close and close or
   * action_remove and remove.
   */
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
   * action_rename is 2132082740 and action_retry is 2132082742, so no field here holds 2132082741.
   * Names built on retry or try_again carry four different values: action_retry, error_try_again
   * (2132083107), retry (2132083943) and try_again (2132085698). A check must name the exact field
   * it compares against.
   */
  public static int action_retry = 2132082742;
  public static int action_save = 2132082743;
  public static int action_save_image = 2132082744;
  public static int action_search = 2132082745;
  public static int action_search_the_web = 2132082746;
  /**
   * action_share (2132082747) and share (2132084045) are 1298 apart. share_image sits at
   * 2132084046, one above share, because a name that extends another name sorts directly after it
   * here whenever nothing else falls between them.
   */
  public static int action_share = 2132082747;
  public static int action_skip = 2132082748;
  public static int action_sort = 2132082749;
  public static int action_start = 2132082750;
  public static int action_undo = 2132082751;
  /**
   * add_widget jumps to 2132082776 from action_undo at 2132082751. The difference of 25 leaves 24
   * values, 2132082752 to 2132082775, with no field here.
   */
  public static int add_widget = 2132082776;
  public static int adjust_app_token = 2132082777;
  public static int adjust_event_app_open = 2132082778;
  public static int adjust_event_launcher_set_as_default = 2132082779;
  public static int adjust_event_search_submit = 2132082780;
  public static int admob_app_id = 2132082781;
  /**
   * From admob_app_id to app_version the steps are uneven. Going from 2132082781 to 2132082785 is
   * +4; then come +2, +5, three steps of +1, then +2, +4, +2 and +10, ending at 2132082813.
   * Adjacent names therefore do not imply adjacent values.
   */
  public static int advertisement = 2132082785;
  public static int alert = 2132082787;
  public static int allow = 2132082792;
  public static int allow_permission = 2132082793;
  public static int always = 2132082794;
  public static int an_error_occurred = 2132082795;
  public static int androidx_startup = 2132082797;
  public static int app_drawer = 2132082801;
  public static int app_name = 2132082803;
  public static int app_version = 2132082813;
  public static int appbar_scrolling_view_behavior = 2132082814;
  public static int applovin_agree_message = 2132082816;
  public static int applovin_alt_privacy_policy_text = 2132082817;
  public static int applovin_continue_button_text = 2132082818;
  public static int applovin_creative_debugger_disabled_text = 2132082819;
  public static int applovin_creative_debugger_no_ads_text = 2132082820;
  public static int applovin_list_item_image_description = 2132082821;
  public static int applovin_pp_and_tos_title = 2132082822;
  public static int applovin_pp_title = 2132082823;
  public static int applovin_privacy_policy_text = 2132082824;
  public static int applovin_sdk_key = 2132082825;
  public static int applovin_terms_of_service_text = 2132082826;
  public static int applovin_terms_of_use_text = 2132082827;
  public static int apps = 2132082828;
  public static int aps_app_key = 2132082829;
  public static int aps_mraid_close_button = 2132082830;
  public static int aps_slot_id_banner = 2132082831;
  public static int aps_slot_id_rewarded = 2132082832;
  /**
   * behavior at 2132082862 follows aps_slot_id_rewarded at 2132082832. That step of 30 leaves 29
   * values unnamed, the widest hole so far from the top of the class.
   */
  public static int behavior = 2132082862;
  /**
   * billed_annually, billed_monthly and billed_weekly take the consecutive values 2132082865,
   * 2132082866 and 2132082867. The one-step spacing comes from their sort order (annually,
   * monthly, weekly), not from any period length they name.
   */
  public static int billed_annually = 2132082865;
  public static int billed_monthly = 2132082866;
  public static int billed_weekly = 2132082867;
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
  public static int campaign_appName = 2132082892;
  public static int campaign_iconUrl = 2132082893;
  public static int campaign_imageUrl = 2132082894;
  /**
   * cancel (2132082895), mtrl_picker_cancel (2132083641) and mtrl_timepicker_cancel (2132083681)
   * are three separate values. The same goes for confirm (2132082985), mtrl_picker_confirm
   * (2132083642) and mtrl_timepicker_confirm (2132083682). Code that treats them as one choice
   * must compare against each field.
   */
  public static int cancel = 2132082895;
  public static int categories = 2132082898;
  public static int change_default_home_dialog_message = 2132082900;
  public static int change_default_home_dialog_title = 2132082901;
  public static int character_counter_content_description = 2132082903;
  public static int character_counter_overflowed_content_description = 2132082904;
  public static int character_counter_pattern = 2132082905;
  public static int clarity_project_id = 2132082907;
  public static int clear_search = 2132082909;
  public static int clear_text_end_icon_content_description = 2132082914;
  /**
   * close, close_drawer and close_sheet hold 2132082915, 2132082916 and 2132082917, because the
   * longer names extend close and nothing sorts between them. action_close at 2132082724 lies well
   * outside this run.
   */
  public static int close = 2132082915;
  public static int close_drawer = 2132082916;
  public static int close_sheet = 2132082917;
  public static int com_braze_api_key = 2132082927;
  public static int com_braze_custom_endpoint = 2132082928;
  public static int com_braze_feed_connection_error_body = 2132082929;
  public static int com_braze_feed_connection_error_title = 2132082930;
  public static int com_braze_feed_empty = 2132082931;
  public static int com_braze_firebase_cloud_messaging_sender_id = 2132082932;
  public static int com_braze_image_is_read_tag_key = 2132082933;
  public static int com_braze_image_lru_cache_image_url_key = 2132082934;
  public static int com_braze_image_resize_tag_key = 2132082935;
  public static int com_braze_inappmessage_close_content_description = 2132082936;
  public static int com_braze_inappmessage_icon_content_description = 2132082937;
  public static int com_braze_inappmessage_image_content_description = 2132082938;
  public static int com_braze_inline_image_push_notification_header_divider_symbol = 2132082939;
  public static int com_braze_push_deep_link_back_stack_activity_class_name = 2132082940;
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
  /**
   * The common_google_play_services_ fields run from 2132082964 to 2132082978 with no gaps: 15
   * names on 15 values. Both neighbours continue the same unbroken run.
   */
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
  public static int config_premium_subscription_id = 2132082982;
  /**
   * confirm at 2132082985 follows config_premium_subscription_id at 2132082982. That ends a run of
   * 56 consecutive values that began at 2132082927, and leaves 2132082983 and 2132082984 unnamed.
   */
  public static int confirm = 2132082985;
  public static int contact_us = 2132082986;
  public static int content_not_found_tap_to_try_again = 2132082989;
  public static int continue_to = 2132082991;
  public static int copy = 2132082992;
  public static int copy_toast_msg = 2132082993;
  public static int crash_reporter = 2132083001;
  public static int crash_reporter_check_messages = 2132083002;
  public static int crash_reporter_delete_confirmation_msg = 2132083003;
  public static int crash_reporter_notification_title = 2132083004;
  public static int crash_reporter_tab_crashes = 2132083005;
  public static int crash_reporter_tab_exceptions = 2132083006;
  public static int crash_reporter_view_report = 2132083007;
  public static int credits = 2132083008;
  /**
   * default_error_message at 2132083022 comes after credits at 2132083008. The 13 values
   * 2132083009 to 2132083021 have no field here.
   */
  public static int default_error_message = 2132083022;
  public static int default_popup_window_title = 2132083025;
  public static int defaults = 2132083028;
  public static int define_zxingandroidembedded = 2132083035;
  public static int description = 2132083037;
  public static int developer = 2132083039;
  public static int dialog_title_select_application = 2132083043;
  public static int discard = 2132083061;
  public static int discard_changes = 2132083062;
  public static int donate = 2132083064;
  public static int dont_ask_again = 2132083066;
  public static int dropdown_menu = 2132083069;
  /**
   * The 17 fields from dyAction_getClick to dyStrategy_privateAddress hold 2132083070 to
   * 2132083086 without a gap. They sort after dropdown_menu because y follows r at the second
   * character, and among themselves by the capital letter after dy.
   */
  public static int dyAction_getClick = 2132083070;
  public static int dyAction_getLogicClick = 2132083071;
  public static int dyAction_getLongClick = 2132083072;
  public static int dyAction_getMove = 2132083073;
  public static int dyAction_getWobble = 2132083074;
  public static int dyEffect_getCountDown = 2132083075;
  public static int dyEffect_getVisible = 2132083076;
  public static int dyEffect_getVisibleParam = 2132083077;
  public static int dyEffect_getWobble = 2132083078;
  public static int dyStrategy_feedback = 2132083079;
  public static int dyStrategy_getActivity = 2132083080;
  public static int dyStrategy_getClose = 2132083081;
  public static int dyStrategy_getDeeplink = 2132083082;
  public static int dyStrategy_getDownload = 2132083083;
  public static int dyStrategy_notice = 2132083084;
  public static int dyStrategy_permissionInfo = 2132083085;
  public static int dyStrategy_privateAddress = 2132083086;
  public static int eet_app_exit_ad_title = 2132083093;
  public static int elp_loading = 2132083094;
  public static int enable_notifications = 2132083099;
  public static int error_a11y_label = 2132083105;
  public static int error_icon_content_description = 2132083106;
  public static int error_try_again = 2132083107;
  public static int exit = 2132083108;
  /**
   * The run from error_a11y_label (2132083105) to facebook_app_id (2132083122) is unbroken: 18
   * fields on 18 values. The nine exo_download_ fields take 2132083109 to 2132083117 in the middle
   * of it.
   */
  public static int exo_download_completed = 2132083109;
  public static int exo_download_description = 2132083110;
  public static int exo_download_downloading = 2132083111;
  public static int exo_download_failed = 2132083112;
  public static int exo_download_notification_channel_name = 2132083113;
  public static int exo_download_paused = 2132083114;
  public static int exo_download_paused_for_network = 2132083115;
  public static int exo_download_paused_for_wifi = 2132083116;
  public static int exo_download_removing = 2132083117;
  public static int expand_button_title = 2132083118;
  public static int exposed_dropdown_menu_content_description = 2132083119;
  public static int fab_transformation_scrim_behavior = 2132083120;
  public static int fab_transformation_sheet_behavior = 2132083121;
  public static int facebook_app_id = 2132083122;
  public static int fallback_menu_item_copy_link = 2132083124;
  public static int fallback_menu_item_open_in_browser = 2132083125;
  public static int fallback_menu_item_share_link = 2132083126;
  public static int faq = 2132083127;
  public static int fcm_fallback_notification_channel_label = 2132083132;
  /**
   * featured jumps to 2132083262 from fcm_fallback_notification_channel_label at 2132083132. The
   * 129 values from 2132083133 to 2132083261 hold no field, the second-widest hole in the class.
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
  public static int free_trial = 2132083279;
  public static int gallery = 2132083280;
  public static int games = 2132083281;
  public static int grant_permissions = 2132083301;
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
  public static int launcher_firebase_api_key = 2132083371;
  public static int launcher_firebase_app_id = 2132083372;
  public static int launcher_firebase_app_name = 2132083373;
  public static int launcher_firebase_project_id = 2132083374;
  public static int legal = 2132083375;
  /**
   * library_zxingandroidembedded_author opens at 2132083419, 44 above legal at 2132083375, so 43
   * values are skipped. From here through loading, ten fields take 2132083419 to 2132083428 in a
   * row.
   */
  public static int library_zxingandroidembedded_author = 2132083419;
  public static int library_zxingandroidembedded_authorWebsite = 2132083420;
  public static int library_zxingandroidembedded_isOpenSource = 2132083421;
  public static int library_zxingandroidembedded_libraryDescription = 2132083422;
  public static int library_zxingandroidembedded_libraryName = 2132083423;
  public static int library_zxingandroidembedded_libraryVersion = 2132083424;
  public static int library_zxingandroidembedded_libraryWebsite = 2132083425;
  public static int library_zxingandroidembedded_licenseId = 2132083426;
  public static int library_zxingandroidembedded_repositoryLink = 2132083427;
  public static int loading = 2132083428;
  /**
   * location_is_disabled at 2132083431 starts the longest unbroken run in the class, after
   * 2132083429 and 2132083430 are skipped. It runs 85 fields, through mSplashData_setNoticeImage
   * at 2132083515, and spans the logs_, m3_, m3c_ and mSplashData_ names.
   */
  public static int location_is_disabled = 2132083431;
  public static int location_is_disabled_message = 2132083432;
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
  public static int m3c_bottom_sheet_collapse_description = 2132083453;
  public static int m3c_bottom_sheet_dismiss_description = 2132083454;
  public static int m3c_bottom_sheet_drag_handle_description = 2132083455;
  public static int m3c_bottom_sheet_expand_description = 2132083456;
  public static int m3c_bottom_sheet_pane_title = 2132083457;
  public static int m3c_date_input_headline = 2132083458;
  public static int m3c_date_input_headline_description = 2132083459;
  public static int m3c_date_input_invalid_for_pattern = 2132083460;
  public static int m3c_date_input_invalid_not_allowed = 2132083461;
  public static int m3c_date_input_invalid_year_range = 2132083462;
  public static int m3c_date_input_label = 2132083463;
  public static int m3c_date_input_no_input_description = 2132083464;
  public static int m3c_date_input_title = 2132083465;
  public static int m3c_date_picker_headline = 2132083466;
  public static int m3c_date_picker_headline_description = 2132083467;
  public static int m3c_date_picker_navigate_to_year_description = 2132083468;
  public static int m3c_date_picker_no_selection_description = 2132083469;
  public static int m3c_date_picker_scroll_to_earlier_years = 2132083470;
  public static int m3c_date_picker_scroll_to_later_years = 2132083471;
  public static int m3c_date_picker_switch_to_calendar_mode = 2132083472;
  public static int m3c_date_picker_switch_to_day_selection = 2132083473;
  public static int m3c_date_picker_switch_to_input_mode = 2132083474;
  public static int m3c_date_picker_switch_to_next_month = 2132083475;
  public static int m3c_date_picker_switch_to_previous_month = 2132083476;
  public static int m3c_date_picker_switch_to_year_selection = 2132083477;
  public static int m3c_date_picker_title = 2132083478;
  public static int m3c_date_picker_today_description = 2132083479;
  public static int m3c_date_picker_year_picker_pane_title = 2132083480;
  public static int m3c_date_range_input_invalid_range_input = 2132083481;
  public static int m3c_date_range_input_title = 2132083482;
  public static int m3c_date_range_picker_day_in_range = 2132083483;
  public static int m3c_date_range_picker_end_headline = 2132083484;
  public static int m3c_date_range_picker_scroll_to_next_month = 2132083485;
  public static int m3c_date_range_picker_scroll_to_previous_month = 2132083486;
  public static int m3c_date_range_picker_start_headline = 2132083487;
  public static int m3c_date_range_picker_title = 2132083488;
  public static int m3c_dialog = 2132083489;
  public static int m3c_dropdown_menu_collapsed = 2132083490;
  public static int m3c_dropdown_menu_expanded = 2132083491;
  public static int m3c_dropdown_menu_toggle = 2132083492;
  public static int m3c_search_bar_search = 2132083493;
  public static int m3c_snackbar_dismiss = 2132083494;
  public static int m3c_suggestions_available = 2132083495;
  public static int m3c_time_picker_am = 2132083496;
  public static int m3c_time_picker_hour = 2132083497;
  public static int m3c_time_picker_hour_24h_suffix = 2132083498;
  public static int m3c_time_picker_hour_selection = 2132083499;
  public static int m3c_time_picker_hour_suffix = 2132083500;
  public static int m3c_time_picker_hour_text_field = 2132083501;
  public static int m3c_time_picker_minute = 2132083502;
  public static int m3c_time_picker_minute_selection = 2132083503;
  public static int m3c_time_picker_minute_suffix = 2132083504;
  public static int m3c_time_picker_minute_text_field = 2132083505;
  public static int m3c_time_picker_period_toggle_description = 2132083506;
  public static int m3c_time_picker_pm = 2132083507;
  public static int m3c_tooltip_long_press_label = 2132083508;
  public static int m3c_tooltip_pane_description = 2132083509;
  /**
   * The mSplashData_ fields sit between m3c_ and material_ because names are ordered by character
   * code, where digits come before capitals and capitals before lowercase letters. The values
   * follow that order too: m3c_tooltip_pane_description is 2132083509 and this field is
   * 2132083510. A case-ignoring alphabetical sort would place these names elsewhere and break the
   * match between name order and value order.
   */
  public static int mSplashData_setAdClickText = 2132083510;
  public static int mSplashData_setAppInfo = 2132083511;
  public static int mSplashData_setCountDownText = 2132083512;
  public static int mSplashData_setLogoImage = 2132083513;
  public static int mSplashData_setLogoText = 2132083514;
  public static int mSplashData_setNoticeImage = 2132083515;
  /**
   * material_clock_display_divider resumes at 2132083538 after 2132083515. That leaves 22 values
   * unnamed, and 2132083540 is skipped again before material_hour_24h_suffix.
   */
  public static int material_clock_display_divider = 2132083538;
  public static int material_clock_toggle_content_description = 2132083539;
  /**
   * From here through menu, 65 fields occupy 2132083541 to 2132083605 with no holes, covering the
   * material_, maybe_later and mbridge_ names.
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
  public static int mbridge_cm_feedback_btn_text = 2132083562;
  public static int mbridge_cm_feedback_dialog_close_close = 2132083563;
  public static int mbridge_cm_feedback_dialog_close_submit = 2132083564;
  public static int mbridge_cm_feedback_dialog_content_fraud = 2132083565;
  public static int mbridge_cm_feedback_dialog_content_misleading = 2132083566;
  public static int mbridge_cm_feedback_dialog_content_not_play = 2132083567;
  public static int mbridge_cm_feedback_dialog_content_other = 2132083568;
  public static int mbridge_cm_feedback_dialog_content_por_violence = 2132083569;
  public static int mbridge_cm_feedback_dialog_content_sound_problems = 2132083570;
  public static int mbridge_cm_feedback_dialog_privacy_des = 2132083571;
  public static int mbridge_cm_feedback_dialog_submit_notice = 2132083572;
  public static int mbridge_cm_feedback_dialog_title = 2132083573;
  public static int mbridge_download_notify_cancel = 2132083574;
  public static int mbridge_download_notify_continue = 2132083575;
  public static int mbridge_download_notify_download_failed = 2132083576;
  public static int mbridge_download_notify_download_finish_to_install = 2132083577;
  public static int mbridge_download_notify_download_interrupt = 2132083578;
  public static int mbridge_download_notify_downloading = 2132083579;
  public static int mbridge_download_notify_ins = 2132083580;
  public static int mbridge_download_notify_ins_progress_des = 2132083581;
  public static int mbridge_download_notify_network_error = 2132083582;
  public static int mbridge_download_notify_open = 2132083583;
  public static int mbridge_download_notify_open_progress_des = 2132083584;
  public static int mbridge_download_notify_pause = 2132083585;
  public static int mbridge_download_notify_prefix_download = 2132083586;
  public static int mbridge_download_notify_prefix_pause = 2132083587;
  public static int mbridge_download_notify_start_download = 2132083588;
  public static int mbridge_download_notify_update_finish_to_install = 2132083589;
  public static int mbridge_download_notify_update_package = 2132083590;
  public static int mbridge_reward_appdesc = 2132083591;
  public static int mbridge_reward_apptitle = 2132083592;
  public static int mbridge_reward_clickable_cta_btntext = 2132083593;
  public static int mbridge_reward_endcard_ad = 2132083594;
  public static int mbridge_reward_endcard_vast_notice = 2132083595;
  public static int mbridge_reward_heat_count_unit = 2132083596;
  public static int mbridge_reward_install = 2132083597;
  public static int mbridge_reward_video_view_reward_time_complete = 2132083598;
  public static int mbridge_reward_video_view_reward_time_left = 2132083599;
  public static int mbridge_reward_video_view_reward_time_left_skip_time = 2132083600;
  public static int mbridge_reward_viewed_text_str = 2132083601;
  public static int mbridge_splash_count_time_can_skip = 2132083602;
  public static int mbridge_splash_count_time_can_skip_not = 2132083603;
  public static int mbridge_splash_count_time_can_skip_s = 2132083604;
  public static int menu = 2132083605;
  public static int month = 2132083613;
  public static int months = 2132083614;
  /**
   * msg_enable_your_gps at 2132083618 begins another run of 65 consecutive values. It ends at
   * mtrl_timepicker_confirm, 2132083682, and takes in every mtrl_ field.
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
   * native_body (2132083707), native_headline (2132083709) and native_media_view (2132083711) step
   * by two. navigation_menu then jumps to 2132083723, leaving the 11 values 2132083712 to
   * 2132083722 unnamed.
   */
  public static int native_body = 2132083707;
  public static int native_headline = 2132083709;
  public static int native_media_view = 2132083711;
  public static int navigation_menu = 2132083723;
  public static int network_unavailable_tap_to_try_again = 2132083726;
  public static int nimbus_api_key = 2132083747;
  public static int nimbus_dismiss = 2132083748;
  public static int nimbus_learn_more = 2132083749;
  public static int nimbus_muted = 2132083750;
  public static int nimbus_pub_key = 2132083751;
  public static int nimbus_unmuted = 2132083752;
  public static int no_internet_connection_found = 2132083758;
  public static int not_selected = 2132083762;
  public static int not_set = 2132083763;
  public static int notification = 2132083765;
  public static int notification_channel_feature_promos = 2132083766;
  public static int notification_channel_general = 2132083767;
  public static int notifications = 2132083768;
  public static int notifications_permission_confirm = 2132083769;
  public static int notifications_permission_decline = 2132083770;
  public static int notifications_permission_title = 2132083771;
  public static int now = 2132083772;
  public static int offline_dialog_image_description = 2132083774;
  public static int offline_dialog_text = 2132083775;
  public static int offline_notification_title = 2132083776;
  public static int offline_notification_title_with_advertiser = 2132083777;
  public static int offline_opt_in_confirm = 2132083778;
  public static int offline_opt_in_decline = 2132083779;
  public static int offline_opt_in_message = 2132083780;
  public static int offline_opt_in_title = 2132083781;
  public static int password_toggle_content_description = 2132083783;
  public static int path_password_eye = 2132083784;
  public static int path_password_eye_mask_strike_through = 2132083785;
  public static int path_password_eye_mask_visible = 2132083786;
  public static int path_password_strike_through = 2132083787;
  public static int per_week = 2132083789;
  public static int permission_location_description = 2132083801;
  public static int permission_location_title = 2132083802;
  public static int place_autocomplete_clear_button = 2132083811;
  public static int place_autocomplete_search_hint = 2132083812;
  public static int pref_key_accessibility_font_scale = 2132083820;
  public static int pref_title_accessibility_font_scale = 2132083821;
  public static int preference_copied = 2132083832;
  public static int premium = 2132083856;
  public static int premium_feature_price_template = 2132083861;
  public static int premium_headline_default = 2132083863;
  public static int premium_mi_restore_purchases = 2132083866;
  public static int premium_toast_purchase_failed = 2132083867;
  public static int premium_toast_purchase_successful = 2132083868;
  public static int premium_toast_restore_purchases_failure = 2132083869;
  public static int premium_toast_restore_purchases_success = 2132083870;
  public static int privacy_policy = 2132083872;
  public static int privacy_policy_url = 2132083873;
  /**
   * The 33 fields from qr_barcode_type_calendar_event to qr_empty_list_scanned take 2132083875 to
   * 2132083907 in an unbroken run.
   */
  public static int qr_barcode_type_calendar_event = 2132083875;
  /**
   * Each of the 13 qr_barcode_type_ names that has a _short twin sits exactly one below it. For
   * example, calendar_event is 2132083875 and calendar_event_short is 2132083876, and wifi is
   * 2132083902 with wifi_short at 2132083903. This follows only from sort order; the three group_
   * names carry no _short twin.
   */
  public static int qr_barcode_type_calendar_event_short = 2132083876;
  public static int qr_barcode_type_contact_info = 2132083877;
  public static int qr_barcode_type_contact_info_short = 2132083878;
  public static int qr_barcode_type_drivers_license = 2132083879;
  public static int qr_barcode_type_drivers_license_short = 2132083880;
  public static int qr_barcode_type_email = 2132083881;
  public static int qr_barcode_type_email_short = 2132083882;
  public static int qr_barcode_type_geo = 2132083883;
  public static int qr_barcode_type_geo_short = 2132083884;
  public static int qr_barcode_type_group_personal = 2132083885;
  public static int qr_barcode_type_group_social = 2132083886;
  public static int qr_barcode_type_group_utilities = 2132083887;
  public static int qr_barcode_type_isbn = 2132083888;
  public static int qr_barcode_type_isbn_short = 2132083889;
  public static int qr_barcode_type_phone = 2132083890;
  public static int qr_barcode_type_phone_short = 2132083891;
  public static int qr_barcode_type_product = 2132083892;
  public static int qr_barcode_type_product_short = 2132083893;
  public static int qr_barcode_type_sms = 2132083894;
  public static int qr_barcode_type_sms_short = 2132083895;
  public static int qr_barcode_type_text = 2132083896;
  public static int qr_barcode_type_text_short = 2132083897;
  public static int qr_barcode_type_unknown = 2132083898;
  public static int qr_barcode_type_unknown_short = 2132083899;
  public static int qr_barcode_type_url = 2132083900;
  public static int qr_barcode_type_url_short = 2132083901;
  public static int qr_barcode_type_wifi = 2132083902;
  public static int qr_barcode_type_wifi_short = 2132083903;
  public static int qr_camera_error_message = 2132083904;
  public static int qr_camera_error_title = 2132083905;
  public static int qr_empty_list_created = 2132083906;
  public static int qr_empty_list_scanned = 2132083907;
  /**
   * qr_input_message starts at 2132083910 after 2132083908 and 2132083909 are skipped. The seven
   * qr_input_ fields then run through 2132083916 without a hole.
   */
  public static int qr_input_message = 2132083910;
  public static int qr_input_phone_number = 2132083911;
  public static int qr_input_playlist_id = 2132083912;
  public static int qr_input_profile_id = 2132083913;
  public static int qr_input_username = 2132083914;
  public static int qr_input_wifi_passphrase = 2132083915;
  public static int qr_input_wifi_ssid = 2132083916;
  public static int range_end = 2132083924;
  public static int range_start = 2132083925;
  public static int reaction_angry = 2132083926;
  public static int reaction_happy = 2132083927;
  public static int reaction_interested = 2132083928;
  public static int reaction_label_format = 2132083929;
  public static int reaction_like = 2132083930;
  public static int reaction_love = 2132083931;
  public static int reaction_not_interested = 2132083932;
  public static int reaction_sad = 2132083933;
  public static int reaction_surprised = 2132083934;
  public static int read_more = 2132083935;
  public static int related_articles = 2132083938;
  public static int remove = 2132083941;
  public static int required = 2132083942;
  public static int retry = 2132083943;
  public static int rudderstack_app_id = 2132083944;
  public static int s1 = 2132083945;
  public static int s2 = 2132083946;
  public static int s3 = 2132083947;
  public static int s4 = 2132083948;
  public static int s5 = 2132083949;
  public static int s6 = 2132083950;
  public static int s7 = 2132083951;
  /**
   * From scanner_action_add_to_calendar to search, 39 fields hold 2132083953 to 2132083991
   * consecutively. After that, search_edittext_hint and search_menu_title step by two, to
   * 2132083993 and 2132083995.
   */
  public static int scanner_action_add_to_calendar = 2132083953;
  public static int scanner_action_add_to_contacts = 2132083954;
  public static int scanner_action_compose_new_email = 2132083955;
  public static int scanner_action_connect_to_network = 2132083956;
  public static int scanner_action_copy_to_clipboard = 2132083957;
  public static int scanner_action_make_phone_call = 2132083958;
  public static int scanner_action_open_in_browser = 2132083959;
  public static int scanner_action_open_in_maps = 2132083960;
  public static int scanner_action_search_the_web = 2132083961;
  public static int scanner_action_send_sms_message = 2132083962;
  public static int scanner_action_view_product = 2132083963;
  public static int scanner_delete_barcode_messge = 2132083964;
  public static int scanner_delete_barcode_title = 2132083965;
  public static int scanner_dialog_request_camera_access_suffix = 2132083966;
  public static int scanner_instructions = 2132083967;
  public static int scanner_nav_create = 2132083968;
  public static int scanner_nav_recents = 2132083969;
  public static int scanner_nav_scan = 2132083970;
  public static int scanner_nav_settings = 2132083971;
  public static int scanner_result_hint_calendar_event = 2132083972;
  public static int scanner_result_hint_contact_info = 2132083973;
  public static int scanner_result_hint_driver_license = 2132083974;
  public static int scanner_result_hint_email = 2132083975;
  public static int scanner_result_hint_geo_location = 2132083976;
  public static int scanner_result_hint_isbn = 2132083977;
  public static int scanner_result_hint_phone_number = 2132083978;
  public static int scanner_result_hint_product = 2132083979;
  public static int scanner_result_hint_sms = 2132083980;
  public static int scanner_result_hint_text = 2132083981;
  public static int scanner_result_hint_unknown = 2132083982;
  public static int scanner_result_hint_url = 2132083983;
  public static int scanner_result_hint_wifi = 2132083984;
  public static int scanner_snackbar_grant_camera_access = 2132083985;
  public static int scanner_toast_barcode_deleted = 2132083986;
  public static int scanner_toast_connected_to_ = 2132083987;
  public static int scanner_toast_connection_failed = 2132083988;
  public static int scanner_toast_no_barcodes_found = 2132083989;
  public static int scanner_toast_saved_to_gallery = 2132083990;
  public static int search = 2132083991;
  public static int search_edittext_hint = 2132083993;
  public static int search_menu_title = 2132083995;
  /**
   * search_the_web at 2132084005 follows search_menu_title at 2132083995, so the nine values
   * 2132083996 to 2132084004 have no field here.
   */
  public static int search_the_web = 2132084005;
  public static int searchbar_scrolling_view_behavior = 2132084006;
  public static int searchview_clear_text_content_description = 2132084007;
  public static int searchview_navigation_content_description = 2132084008;
  public static int select_location = 2132084011;
  public static int selected = 2132084012;
  public static int service_unavailable_tap_to_try_again = 2132084013;
  public static int settings = 2132084015;
  public static int share = 2132084045;
  public static int share_image = 2132084046;
  public static int side_sheet_accessibility_pane_title = 2132084053;
  public static int side_sheet_behavior = 2132084054;
  public static int social_facebook = 2132084060;
  public static int social_instagram = 2132084061;
  public static int social_snapchat = 2132084062;
  public static int social_spotify = 2132084063;
  public static int social_telegram = 2132084064;
  public static int social_tiktok = 2132084065;
  public static int social_twitter = 2132084066;
  public static int social_viber = 2132084067;
  public static int social_whatsapp = 2132084068;
  /**
   * sponsored leaps to 2132085596 from social_whatsapp at 2132084068, leaving 1527 values unnamed.
   * The whole class spans 3144 values from its lowest to its highest field, of which 732 are used
   * and 2412 are not, so this one hole holds more than three fifths of all unused values in the
   * range.
   */
  public static int sponsored = 2132085596;
  /**
   * In each off and on pair here the off field is one below the on field, since f sorts before n.
   * state_off is 2132085607 and state_on 2132085608, v7_preference_off and v7_preference_on are
   * 2132085733 and 2132085734, and abc_capital_off and abc_capital_on are 2132082695 and
   * 2132082696.
   */
  public static int state_empty = 2132085606;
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
  public static int terms_of_service_url = 2132085668;
  public static int theme = 2132085675;
  /**
   * The toast_ fields rise from 2132085676 to 2132085692 with five single holes, at 2132085678,
   * 2132085680, 2132085682, 2132085685 and 2132085691. Eleven fields therefore spread over
   * seventeen values.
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
   * v7_preference_off at 2132085733 follows try_again at 2132085698, which leaves the 34 values
   * 2132085699 to 2132085732 unnamed.
   */
  public static int v7_preference_off = 2132085733;
  public static int v7_preference_on = 2132085734;
  public static int view = 2132085738;
  public static int view_more = 2132085740;
  public static int voice_search = 2132085745;
  public static int watermark_label_prefix = 2132085753;
  public static int week = 2132085781;
  public static int welcome_to = 2132085807;
  public static int workspace = 2132085815;
  public static int workspace_loading_message = 2132085822;
  public static int you_are_currently_offline = 2132085826;
  /**
   * The four zxing_ fields close the class with the consecutive values 2132085829 to 2132085832,
   * after 2132085827 and 2132085828 are skipped following you_are_currently_offline.
   */
  public static int zxing_app_name = 2132085829;
  public static int zxing_button_ok = 2132085830;
  public static int zxing_msg_camera_framework_bug = 2132085831;
  /**
   * At 2132085832 this is the largest value here, 15397815 below Integer.MAX_VALUE (2147483647).
   * Adding that much or more to any field in int arithmetic wraps around to a negative number, so
   * these values hold up only as keys for equality, not as operands.
   */
  public static int zxing_msg_default_status = 2132085832;

}
