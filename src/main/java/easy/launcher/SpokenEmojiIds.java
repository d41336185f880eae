/*
 * Keeps one public static int per named entry on an abstract class, so a value is read as
 * SpokenEmojiIds.name without creating any object. The class declares no methods, and nothing here
 * reads or changes the fields. Each field takes a decimal literal from its own initializer, and
 * the values span 2132082688 to 2132085832. Names appear in ASCII order: digits before uppercase
 * letters, uppercase before '_', and '_' before lowercase. Values climb by one per field, with one
 * break: com_google_firebase_crashlytics_mapping_file_id holds 2132082926, which belongs
 * numerically between co_full_name and com_braze_api_key.
 */
package easy.launcher;

// Public static int constants that map resource names to their numeric IDs.
public abstract class SpokenEmojiIds {
	/**
	 * Smallest value in the class and a handy base for offsets. Inside an unbroken run, a field k
	 * places further down holds 2132082688 + k, so abc_toolbar_collapse_description, 27 places
	 * down, holds 2132082715. The field is static but not final, so it is not a compile-time
	 * constant. A read such as SpokenEmojiIds.abbreviation_unit_milliseconds fetches the field
	 * when it executes instead of being copied into the calling class. The first such read
	 * triggers initialization of SpokenEmojiIds.
	 */
	public static int abbreviation_unit_milliseconds = 2132082688;
	/**
	 * The 27 abc_ fields fill 2132082689 to 2132082715 without a gap: 2132082715 − 2132082689 =
	 * 26, and counting the first field gives 27. abc_action_bar_home_description comes before
	 * abc_action_bar_up_description only because 'h' sorts before 'u'. Neighbouring values
	 * therefore reflect neighbouring spelling, not any link between the entries.
	 */
	public static int abc_action_bar_home_description = 2132082689;
	public static int abc_action_bar_up_description = 2132082690;
	public static int abc_action_menu_overflow_description = 2132082691;
	public static int abc_action_mode_done = 2132082692;
	public static int abc_activity_chooser_view_see_all = 2132082693;
	public static int abc_activitychooserview_choose_application = 2132082694;
	/**
	 * abc_capital_off (2132082695) and abc_capital_on (2132082696) are independent ints; off comes
	 * first only because 'f' sorts before 'n'. Code that switches between the two must name each
	 * field itself, since nothing here pairs them.
	 */
	public static int abc_capital_off = 2132082695;
	public static int abc_capital_on = 2132082696;
	/**
	 * Nine abc_menu_ shortcut label fields hold 2132082697 through 2132082705, and
	 * abc_prepend_shortcut_label follows at 2132082706. These fields are not final, so a switch
	 * over an id cannot use them as case labels, which must be constant expressions. Mapping one
	 * of these ints back to its entry needs an if-else chain or a lookup such as a Map built at
	 * run time.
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
	/**
	 * abc_search_hint (2132082707) sorts before the five abc_searchview_description_ fields
	 * because '_' is lower than 'v'. Those five follow as clear, query, search, submit and voice,
	 * at 2132082708 to 2132082712.
	 */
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
	 * about holds 2132082716, offset 28 from the first field (2132082716 − 2132082688). It sits
	 * directly above about_us (2132082717) because a name that is a prefix of another sorts first.
	 * The same rule puts action_open before action_open_with and action_save before
	 * action_save_image further down.
	 */
	public static int about = 2132082716;
	public static int about_us = 2132082717;
	/**
	 * The five account_ names end with account_selected (2132082722), which follows
	 * account_select_title (2132082721). At the character after account_select, '_' (0x5F) is
	 * lower than 'e' (0x65), so every account_select_ name comes before account_selected.
	 */
	public static int account_select_cancel = 2132082718;
	public static int account_select_ok = 2132082719;
	public static int account_select_sign_out = 2132082720;
	public static int account_select_title = 2132082721;
	public static int account_selected = 2132082722;
	/**
	 * The 29 action_ fields cover 2132082723 to 2132082751, a difference of 28. A caller that
	 * keeps one of these ints in an Integer object should compare with equals, not ==.
	 * Integer.valueOf only guarantees shared instances for −128 to 127, and every value here is
	 * far above that, so two boxes of 2132082723 can be different objects.
	 */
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
	public static int action_required = 2132082741;
	public static int action_retry = 2132082742;
	public static int action_save = 2132082743;
	/**
	 * action_save (2132082743) and action_save_image (2132082744) are adjacent by the prefix rule,
	 * and so are action_search (2132082745) and action_search_the_web (2132082746). "sav" sorts
	 * before "sea", so the two pairs do not interleave.
	 */
	public static int action_save_image = 2132082744;
	public static int action_search = 2132082745;
	public static int action_search_the_web = 2132082746;
	public static int action_share = 2132082747;
	public static int action_skip = 2132082748;
	public static int action_sort = 2132082749;
	public static int action_start = 2132082750;
	public static int action_undo = 2132082751;
	/**
	 * The activity_ block has 21 fields, 2132082752 to 2132082772: four activity_description_
	 * names, then seventeen activity_title_ names, since 'd' precedes 't'.
	 * activity_title_hidden_apps_settings (2132082760) follows activity_title_hidden_apps
	 * (2132082759) by the prefix rule. activity_title_hidden_sources (2132082761) comes after both
	 * because "apps" sorts before "sources".
	 */
	public static int activity_description_flashlight = 2132082752;
	public static int activity_description_hidden_apps = 2132082753;
	public static int activity_description_scanner = 2132082754;
	public static int activity_description_weather = 2132082755;
	public static int activity_title_device_cleaner = 2132082756;
	public static int activity_title_flashlight = 2132082757;
	public static int activity_title_following = 2132082758;
	public static int activity_title_hidden_apps = 2132082759;
	public static int activity_title_hidden_apps_settings = 2132082760;
	public static int activity_title_hidden_sources = 2132082761;
	public static int activity_title_home_settings = 2132082762;
	public static int activity_title_news = 2132082763;
	public static int activity_title_news_settings = 2132082764;
	public static int activity_title_news_sources = 2132082765;
	public static int activity_title_scanner = 2132082766;
	public static int activity_title_scanner_create = 2132082767;
	public static int activity_title_scanner_result = 2132082768;
	public static int activity_title_search = 2132082769;
	public static int activity_title_select_apps = 2132082770;
	public static int activity_title_weather = 2132082771;
	public static int activity_title_web_articles_list = 2132082772;
	/**
	 * add through add_widget are the four consecutive values 2132082773 to 2132082776. The fields
	 * are public and not final, so any code can assign to them. After a statement such as
	 * SpokenEmojiIds.add = 0, every later reader in the same class loader sees 0, because a loaded
	 * class has exactly one copy of each static field.
	 */
	public static int add = 2132082773;
	public static int add_account_to_enable_sync = 2132082774;
	public static int add_style = 2132082775;
	public static int add_widget = 2132082776;
	/**
	 * adjust_app_token and the three adjust_event_ names hold only the ints 2132082777 to
	 * 2132082780. No token or event text is stored in this class; whatever a caller does with
	 * these numbers happens outside it.
	 */
	public static int adjust_app_token = 2132082777;
	public static int adjust_event_app_open = 2132082778;
	public static int adjust_event_launcher_set_as_default = 2132082779;
	public static int adjust_event_search_submit = 2132082780;
	/**
	 * The four admob_ fields (2132082781 to 2132082784) are plain ints, not the identifiers their
	 * names mention. advertisement follows at 2132082785 because "adm" sorts before "adv".
	 */
	public static int admob_app_id = 2132082781;
	public static int admob_banner = 2132082782;
	public static int admob_banner_minigames = 2132082783;
	public static int admob_rewarded_minigames = 2132082784;
	public static int advertisement = 2132082785;
	public static int airplane_mode = 2132082786;
	public static int alert = 2132082787;
	/**
	 * all_apps (2132082788) and its two all_apps_ variants come before all_permissions_granted
	 * (2132082791). All four come before allow (2132082792) because, after "all", '_' is lower
	 * than 'o'.
	 */
	public static int all_apps = 2132082788;
	public static int all_apps_applications_unavailable = 2132082789;
	public static int all_apps_no_applications = 2132082790;
	public static int all_permissions_granted = 2132082791;
	public static int allow = 2132082792;
	public static int allow_permission = 2132082793;
	public static int always = 2132082794;
	public static int an_error_occurred = 2132082795;
	/**
	 * android_spell_checker_settings (2132082796) comes before androidx_startup (2132082797)
	 * because '_' sorts before 'x'. an_error_occurred (2132082795) precedes both because '_' after
	 * "an" is lower than 'd'.
	 */
	public static int android_spell_checker_settings = 2132082796;
	public static int androidx_startup = 2132082797;
	public static int announce_keyboard_hidden = 2132082798;
	public static int announce_keyboard_mode = 2132082799;
	public static int announce_selection = 2132082800;
	/**
	 * app_drawer starts a 13-field app_ run, 2132082801 to 2132082813, which ends with
	 * app_version. appbar_scrolling_view_behavior follows at 2132082814 because '_' sorts before
	 * 'b'. app_name (2132082803) and app_name_hinted (2132082804) are separate fields, so
	 * assigning one leaves the other unchanged.
	 */
	public static int app_drawer = 2132082801;
	public static int app_info = 2132082802;
	public static int app_name = 2132082803;
	public static int app_name_hinted = 2132082804;
	/**
	 * Eight app_open_ fields span 2132082805 to 2132082812. app_open_quick_settings and
	 * app_open_welcome each have an _admob twin one value higher, at 2132082808 and 2132082812,
	 * placed there by the prefix rule.
	 */
	public static int app_open_feature_push = 2132082805;
	public static int app_open_qr_scanner = 2132082806;
	public static int app_open_quick_settings = 2132082807;
	public static int app_open_quick_settings_admob = 2132082808;
	public static int app_open_set_wallpaper = 2132082809;
	public static int app_open_web_article_push = 2132082810;
	public static int app_open_welcome = 2132082811;
	public static int app_open_welcome_admob = 2132082812;
	public static int app_version = 2132082813;
	public static int appbar_scrolling_view_behavior = 2132082814;
	public static int appcompat_shadow_helper = 2132082815;
	/**
	 * Twelve applovin_ fields fill 2132082816 to 2132082827. applovin_pp_and_tos_title
	 * (2132082822) precedes applovin_pp_title (2132082823) because 'a' is lower than 't'.
	 * applovin_sdk_key is an int like the rest, holding 2132082825 rather than any key.
	 */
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
	/**
	 * The four aps_ names run 2132082829 to 2132082832 in the order app_key, mraid_close_button,
	 * slot_id_banner, slot_id_rewarded. apps (2132082828) precedes them because, after "ap", the
	 * 'p' of apps is lower than the 's' of aps_.
	 */
	public static int aps_app_key = 2132082829;
	public static int aps_mraid_close_button = 2132082830;
	public static int aps_slot_id_banner = 2132082831;
	public static int aps_slot_id_rewarded = 2132082832;
	/**
	 * The ten aqi_ fields alternate desc and title for 1 to 5, with desc first because 'd' sorts
	 * before 't'. So aqi_n_desc holds 2132082833 + 2(n − 1) and aqi_n_title one more. For n = 3
	 * that gives 2132082837 and 2132082838, matching the fields.
	 */
	public static int aqi_1_desc = 2132082833;
	public static int aqi_1_title = 2132082834;
	public static int aqi_2_desc = 2132082835;
	public static int aqi_2_title = 2132082836;
	public static int aqi_3_desc = 2132082837;
	public static int aqi_3_title = 2132082838;
	public static int aqi_4_desc = 2132082839;
	public static int aqi_4_title = 2132082840;
	public static int aqi_5_desc = 2132082841;
	public static int aqi_5_title = 2132082842;
	public static int authority = 2132082843;
	/**
	 * auto_cap and auto_cap_summary (2132082844, 2132082845) and auto_correction and
	 * auto_correction_summary (2132082846, 2132082847) each place the _summary name one above its
	 * base. That spacing holds only because no other name sorts between each pair.
	 */
	public static int auto_cap = 2132082844;
	public static int auto_cap_summary = 2132082845;
	public static int auto_correction = 2132082846;
	public static int auto_correction_summary = 2132082847;
	/**
	 * The eight threshold-mode fields split into plain and index_ forms, and the index_ forms sit
	 * between _aggressive and _modest because 'i' falls between 'a' and 'm'. Matching plain and
	 * index names are therefore not adjacent: _mode_index_modest is 2132082850 while _mode_modest
	 * is 2132082853.
	 */
	public static int auto_correction_threshold_mode_aggressive = 2132082848;
	public static int auto_correction_threshold_mode_index_aggressive = 2132082849;
	public static int auto_correction_threshold_mode_index_modest = 2132082850;
	public static int auto_correction_threshold_mode_index_off = 2132082851;
	public static int auto_correction_threshold_mode_index_very_aggressive = 2132082852;
	public static int auto_correction_threshold_mode_modest = 2132082853;
	public static int auto_correction_threshold_mode_off = 2132082854;
	public static int auto_correction_threshold_mode_very_aggressive = 2132082855;
	public static int back = 2132082856;
	/**
	 * background_location_permission_rational_message (2132082857) precedes its _title partner
	 * (2132082858) because 'm' sorts before 't'. The two balloon_ names follow at 2132082859 and
	 * 2132082860.
	 */
	public static int background_location_permission_rational_message = 2132082857;
	public static int background_location_permission_rational_title = 2132082858;
	public static int balloon_search_navigation_icon = 2132082859;
	public static int balloon_settings_menu_device_settings = 2132082860;
	public static int banner_search = 2132082861;
	public static int behavior = 2132082862;
	public static int bigram_prediction = 2132082863;
	public static int bigram_prediction_summary = 2132082864;
	/**
	 * billed_annually, billed_monthly and billed_weekly sit at 2132082865 to 2132082867, ordered
	 * by spelling (a, m, w). blocked follows at 2132082868.
	 */
	public static int billed_annually = 2132082865;
	public static int billed_monthly = 2132082866;
	public static int billed_weekly = 2132082867;
	public static int blocked = 2132082868;
	public static int bluetooth = 2132082869;
	/**
	 * bottom_sheet_behavior (2132082870) comes before the five bottomsheet_ names (2132082871 to
	 * 2132082875) because, after "bottom", '_' is lower than 's'. The two spellings are unrelated
	 * fields.
	 */
	public static int bottom_sheet_behavior = 2132082870;
	public static int bottomsheet_action_collapse = 2132082871;
	public static int bottomsheet_action_expand = 2132082872;
	public static int bottomsheet_action_expand_halfway = 2132082873;
	public static int bottomsheet_drag_handle_clicked = 2132082874;
	public static int bottomsheet_drag_handle_content_description = 2132082875;
	public static int brightness = 2132082876;
	public static int browser = 2132082877;
	public static int button_default = 2132082878;
	public static int button_text_emergency_contact = 2132082879;
	public static int button_text_hide_apps = 2132082880;
	public static int calendar = 2132082881;
	public static int call = 2132082882;
	public static int call_history = 2132082883;
	/**
	 * The seven call_notification_ fields run 2132082884 to 2132082890. answer_action precedes
	 * answer_video_action because, after answer_, 'a' is lower than 'v'; decline, hang_up,
	 * incoming, ongoing and screening follow alphabetically.
	 */
	public static int call_notification_answer_action = 2132082884;
	public static int call_notification_answer_video_action = 2132082885;
	public static int call_notification_decline_action = 2132082886;
	public static int call_notification_hang_up_action = 2132082887;
	public static int call_notification_incoming_text = 2132082888;
	public static int call_notification_ongoing_text = 2132082889;
	public static int call_notification_screening_text = 2132082890;
	public static int camera = 2132082891;
	/**
	 * campaign_appName, campaign_iconUrl and campaign_imageUrl (2132082892 to 2132082894) keep
	 * mixed case. Java identifiers are case-sensitive, so campaign_appname would not compile as a
	 * reference to the first one. iconUrl precedes imageUrl because 'c' is lower than 'm'.
	 */
	public static int campaign_appName = 2132082892;
	public static int campaign_iconUrl = 2132082893;
	public static int campaign_imageUrl = 2132082894;
	/**
	 * cancel (2132082895) and cancel_download_dict (2132082896) come before
	 * cannot_connect_to_dict_service (2132082897) because "canc" is lower than "cann". The two
	 * cancel names therefore stay together.
	 */
	public static int cancel = 2132082895;
	public static int cancel_download_dict = 2132082896;
	public static int cannot_connect_to_dict_service = 2132082897;
	public static int categories = 2132082898;
	public static int change_default_home = 2132082899;
	public static int change_default_home_dialog_message = 2132082900;
	public static int change_default_home_dialog_title = 2132082901;
	public static int change_wallpaper = 2132082902;
	/**
	 * The three character_counter_ fields are 2132082903 to 2132082905. Their order,
	 * content_description, overflowed_content_description, pattern, is plain alphabetical order of
	 * the part after the prefix.
	 */
	public static int character_counter_content_description = 2132082903;
	public static int character_counter_overflowed_content_description = 2132082904;
	public static int character_counter_pattern = 2132082905;
	public static int check_for_updates_now = 2132082906;
	public static int clarity_project_id = 2132082907;
	public static int clear = 2132082908;
	public static int clear_search = 2132082909;
	/**
	 * The four clear_sync_data_ fields (2132082910 to 2132082913) sit between clear_search
	 * (2132082909) and clear_text_end_icon_content_description (2132082914). After clear_, "se"
	 * sorts before "sy", and "sy" before 't'.
	 */
	public static int clear_sync_data_confirmation = 2132082910;
	public static int clear_sync_data_ok = 2132082911;
	public static int clear_sync_data_summary = 2132082912;
	public static int clear_sync_data_title = 2132082913;
	public static int clear_text_end_icon_content_description = 2132082914;
	public static int close = 2132082915;
	public static int close_drawer = 2132082916;
	public static int close_sheet = 2132082917;
	/**
	 * Six cloud_sync_ fields run 2132082918 to 2132082923. cloud_sync_summary (2132082920) is
	 * followed by _summary_disabled and _summary_disabled_work_profile, each one higher, because
	 * each name extends the one before it. clouds (2132082924) comes after the whole group because
	 * '_' sorts before 's'.
	 */
	public static int cloud_sync_cancel = 2132082918;
	public static int cloud_sync_opt_in_text = 2132082919;
	public static int cloud_sync_summary = 2132082920;
	public static int cloud_sync_summary_disabled = 2132082921;
	public static int cloud_sync_summary_disabled_work_profile = 2132082922;
	public static int cloud_sync_title = 2132082923;
	public static int clouds = 2132082924;
	/**
	 * co_full_name holds 2132082925, but com_braze_api_key below holds 2132082927. The missing
	 * 2132082926 belongs to com_google_firebase_crashlytics_mapping_file_id further down, so these
	 * two neighbours are two apart.
	 */
	public static int co_full_name = 2132082925;
	/**
	 * The fourteen com_braze_ fields occupy 2132082927 to 2132082940 with no gap (2132082940 −
	 * 2132082927 = 13). Their first value is two above co_full_name because 2132082926 is held
	 * elsewhere in the list.
	 */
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
	/**
	 * Twenty-three com_facebook_ fields fill 2132082941 to 2132082963. Like every field here, they
	 * are not constant variables, so they cannot appear as annotation element values, which Java
	 * requires to be constant expressions. An annotation that needs one of these numbers must
	 * repeat the literal.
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
	/**
	 * Holds 2132082926, which is lower than both com_facebook_tooltip_default above (2132082963)
	 * and common_google_play_services_enable_button below (2132082964). Values therefore do not
	 * rise strictly in source order. Anything that relies on source order matching numeric order,
	 * such as a binary search over the fields as listed, must sort the ints first.
	 */
	public static int com_google_firebase_crashlytics_mapping_file_id = 2132082926;
	/**
	 * The fifteen common_google_play_services_ fields resume the sequence at 2132082964, one above
	 * com_facebook_tooltip_default, and run to 2132082978. The enable, install and update groups
	 * each list button, text and title in that order because 'b' < 't' and "te" < "ti".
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
	/**
	 * config_premium_subscription_id holds only the int 2132082982, not the identifier its name
	 * mentions. configure_dictionaries_title and configure_input_method follow at 2132082983 and
	 * 2132082984 because "config_" sorts before "configu".
	 */
	public static int config_premium_subscription_id = 2132082982;
	public static int configure_dictionaries_title = 2132082983;
	public static int configure_input_method = 2132082984;
	public static int confirm = 2132082985;
	public static int contact_us = 2132082986;
	public static int contacts = 2132082987;
	public static int content_description_backspace = 2132082988;
	public static int content_not_found_tap_to_try_again = 2132082989;
	public static int continue_loud = 2132082990;
	public static int continue_to = 2132082991;
	public static int copy = 2132082992;
	public static int copy_toast_msg = 2132082993;
	/**
	 * Seven cpa_ fields run 2132082994 to 2132083000. The three cpa_activity_ names come first and
	 * the four cpa_nav_ names after, because 'a' is lower than 'n'.
	 */
	public static int cpa_activity_description = 2132082994;
	public static int cpa_activity_subtitle = 2132082995;
	public static int cpa_activity_title = 2132082996;
	public static int cpa_nav_apps = 2132082997;
	public static int cpa_nav_explore = 2132082998;
	public static int cpa_nav_games = 2132082999;
	public static int cpa_nav_top_rated = 2132083000;
	/**
	 * crash_reporter (2132083001) leads the six crash_reporter_ names up to
	 * crash_reporter_view_report (2132083007). The tab_crashes and tab_exceptions pair sits at
	 * 2132083005 and 2132083006.
	 */
	public static int crash_reporter = 2132083001;
	public static int crash_reporter_check_messages = 2132083002;
	public static int crash_reporter_delete_confirmation_msg = 2132083003;
	public static int crash_reporter_notification_title = 2132083004;
	public static int crash_reporter_tab_crashes = 2132083005;
	public static int crash_reporter_tab_exceptions = 2132083006;
	public static int crash_reporter_view_report = 2132083007;
	public static int credits = 2132083008;
	public static int crop_wallpaper = 2132083009;
	/**
	 * custom_input_style_already_exists (2132083010) and custom_input_style_note_message
	 * (2132083011) come before custom_input_styles_title (2132083012). After "style", '_' is lower
	 * than 's'.
	 */
	public static int custom_input_style_already_exists = 2132083010;
	public static int custom_input_style_note_message = 2132083011;
	public static int custom_input_styles_title = 2132083012;
	/**
	 * The nine dashboard_streaks_ fields follow spelling, not counting order. title_three
	 * (2132083020) comes before title_two (2132083021) because 'h' is lower than 'w', and
	 * title_one (2132083019) comes first. A loop that steps through values expecting one, two,
	 * three would visit them out of that order.
	 */
	public static int dashboard_streaks_channel_name = 2132083013;
	public static int dashboard_streaks_notification_text = 2132083014;
	public static int dashboard_streaks_notification_text_fire = 2132083015;
	public static int dashboard_streaks_notification_text_level = 2132083016;
	public static int dashboard_streaks_notification_text_quest = 2132083017;
	public static int dashboard_streaks_notification_text_trophy = 2132083018;
	public static int dashboard_streaks_notification_title_one = 2132083019;
	public static int dashboard_streaks_notification_title_three = 2132083020;
	public static int dashboard_streaks_notification_title_two = 2132083021;
	/**
	 * default_error_message through default_web_client_id fill 2132083022 to 2132083027. defaults
	 * (2132083028) comes after all of them because '_' is lower than 's'.
	 */
	public static int default_error_message = 2132083022;
	public static int default_metadata_uri = 2132083023;
	public static int default_not_set = 2132083024;
	public static int default_popup_window_title = 2132083025;
	public static int default_user_dict_pref_name = 2132083026;
	public static int default_web_client_id = 2132083027;
	public static int defaults = 2132083028;
	/**
	 * The seven define_ fields, 2132083029 to 2132083035, show case-sensitive ASCII order:
	 * AndroidIconics, FontAwesome and Weather_Icons come before fastadapter and the font_ names.
	 * Because the fields are public and static, reflection can read them by name with
	 * SpokenEmojiIds.class.getField("define_FontAwesome").getInt(null); the null receiver is
	 * accepted for static fields.
	 */
	public static int define_AndroidIconics = 2132083029;
	public static int define_FontAwesome = 2132083030;
	public static int define_Weather_Icons = 2132083031;
	public static int define_fastadapter = 2132083032;
	public static int define_font_fontawesome = 2132083033;
	public static int define_font_weather_icons = 2132083034;
	public static int define_zxingandroidembedded = 2132083035;
	public static int delete_dict = 2132083036;
	public static int description = 2132083037;
	public static int dest_title = 2132083038;
	public static int developer = 2132083039;
	public static int device_info = 2132083040;
	/**
	 * The six dialog_ fields run 2132083041 to 2132083046. The two dialog_remove_emergency_slider_
	 * names come first ('r' < 't'), then the four dialog_title_ names, ending with
	 * dialog_title_user_sentiment.
	 */
	public static int dialog_remove_emergency_slider_message = 2132083041;
	public static int dialog_remove_emergency_slider_title = 2132083042;
	public static int dialog_title_select_application = 2132083043;
	public static int dialog_title_select_email_address = 2132083044;
	public static int dialog_title_select_phone_number = 2132083045;
	public static int dialog_title_user_sentiment = 2132083046;
	/**
	 * The two dict_ names (2132083047, 2132083048) come before every dictionary_ name because,
	 * after "dict", '_' is lower than 'i'. Searching for the dictionary_ prefix therefore misses
	 * these two.
	 */
	public static int dict_available_notification_description = 2132083047;
	public static int dict_available_notification_title = 2132083048;
	/**
	 * Twelve dictionary_ fields span 2132083049 to 2132083060. dictionary_pack_client_id,
	 * dictionary_pack_metadata_uri and dictionary_pack_settings_activity sit together at
	 * 2132083054 to 2132083056 because they share a prefix.
	 */
	public static int dictionary_available = 2132083049;
	public static int dictionary_disabled = 2132083050;
	public static int dictionary_downloading = 2132083051;
	public static int dictionary_install_over_metered_network_prompt = 2132083052;
	public static int dictionary_installed = 2132083053;
	public static int dictionary_pack_client_id = 2132083054;
	public static int dictionary_pack_metadata_uri = 2132083055;
	public static int dictionary_pack_settings_activity = 2132083056;
	public static int dictionary_provider_name = 2132083057;
	public static int dictionary_service_name = 2132083058;
	public static int dictionary_settings_summary = 2132083059;
	public static int dictionary_settings_title = 2132083060;
	/**
	 * do_not_download_over_metered (2132083063) precedes donate (2132083064) because '_' sorts
	 * before 'n'. done (2132083065) and dont_ask_again (2132083066) follow because "dona" < "done"
	 * < "dont".
	 */
	public static int discard = 2132083061;
	public static int discard_changes = 2132083062;
	public static int do_not_download_over_metered = 2132083063;
	public static int donate = 2132083064;
	public static int done = 2132083065;
	public static int dont_ask_again = 2132083066;
	public static int download_description = 2132083067;
	public static int download_over_metered = 2132083068;
	public static int dropdown_menu = 2132083069;
	/**
	 * The seventeen dy fields run 2132083070 to 2132083086, grouped as dyAction_, then dyEffect_,
	 * then dyStrategy_, because 'A' < 'E' < 'S'. Within dyAction_, getLogicClick precedes
	 * getLongClick because 'g' is lower than 'n'.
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
	/**
	 * The five easy_ fields hold 2132083087 to 2132083091.
	 * easy_setup_welcome_additional_description (2132083089) and the later
	 * setup_welcome_additional_description (2132084043) are distinct fields 954 apart; sharing a
	 * name tail links nothing.
	 */
	public static int easy_ime_name = 2132083087;
	public static int easy_ime_settings = 2132083088;
	public static int easy_setup_welcome_additional_description = 2132083089;
	public static int easy_spell_checker_service_name = 2132083090;
	public static int easy_spell_checker_settings = 2132083091;
	public static int edit_personal_dictionary = 2132083092;
	public static int eet_app_exit_ad_title = 2132083093;
	public static int elp_loading = 2132083094;
	public static int email = 2132083095;
	public static int enable = 2132083096;
	public static int enable_metrics_logging = 2132083097;
	public static int enable_metrics_logging_summary = 2132083098;
	public static int enable_notifications = 2132083099;
	public static int enable_split_keyboard = 2132083100;
	/**
	 * The four english_ime_ fields run 2132083101 to 2132083104: debug_settings, input_options,
	 * name, settings. english_ime_name and the earlier easy_ime_name are separate values.
	 */
	public static int english_ime_debug_settings = 2132083101;
	public static int english_ime_input_options = 2132083102;
	public static int english_ime_name = 2132083103;
	public static int english_ime_settings = 2132083104;
	public static int error_a11y_label = 2132083105;
	public static int error_icon_content_description = 2132083106;
	public static int error_try_again = 2132083107;
	public static int exit = 2132083108;
	/**
	 * Nine exo_download_ fields fill 2132083109 to 2132083117. exo_download_paused (2132083114) is
	 * followed by _paused_for_network and _paused_for_wifi by the prefix rule, and
	 * exo_download_removing closes the run.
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
	/**
	 * facebook_app_id (2132083122) and facebook_client_token (2132083123) are ints only; neither
	 * an app id nor a token appears in this class.
	 */
	public static int facebook_app_id = 2132083122;
	public static int facebook_client_token = 2132083123;
	public static int fallback_menu_item_copy_link = 2132083124;
	public static int fallback_menu_item_open_in_browser = 2132083125;
	public static int fallback_menu_item_share_link = 2132083126;
	public static int faq = 2132083127;
	public static int faq_url = 2132083128;
	/**
	 * Last field before the blank line, holding 2132083129, which is offset 441 from the first
	 * field. The 442 fields from abbreviation_unit_milliseconds to here cover 2132082688 to
	 * 2132083129, one value each.
	 */
	public static int fastadapter_lib_version = 2132083129;

  /**
   * Holds 2132083130, one above fastadapter_lib_version. Blank lines and changes in indentation
   * mean nothing to the compiler here, so the run continues unbroken across the gap.
   */
  public static int fb_login_protocol_scheme = 2132083130;
  public static int fb_referrer_key = 2132083131;
  public static int fcm_fallback_notification_channel_label = 2132083132;
  public static int feature_mru_database_callback = 2132083133;
  public static int feature_news_activity_description = 2132083134;
  public static int feature_news_activity_title = 2132083135;
  /**
   * The 28 feature_notes_ fields span 2132083136 to 2132083163. The fields are not volatile, so if
   * one thread assigns a new value, another thread is not guaranteed to see it without separate
   * synchronization. Readers that only ever see the initializer values rely on class
   * initialization, which Java makes visible to every thread that uses the class.
   */
  public static int feature_notes_activity_description = 2132083136;
  public static int feature_notes_activity_label = 2132083137;
  public static int feature_notes_create_note = 2132083138;
  public static int feature_notes_dialog_delete_note = 2132083139;
  public static int feature_notes_dialog_discard_changes = 2132083140;
  public static int feature_notes_edit_note = 2132083141;
  public static int feature_notes_empty_list = 2132083142;
  public static int feature_notes_error_content = 2132083143;
  public static int feature_notes_error_title = 2132083144;
  public static int feature_notes_input_note_details = 2132083145;
  public static int feature_notes_input_note_title = 2132083146;
  /**
   * Seven feature_notes_item_ names, delete to view, hold 2132083147 to 2132083153. pin
   * (2132083150) and unpin (2132083152) are not adjacent because print (2132083151) sorts between
   * them.
   */
  public static int feature_notes_item_delete = 2132083147;
  public static int feature_notes_item_event = 2132083148;
  public static int feature_notes_item_note = 2132083149;
  public static int feature_notes_item_pin = 2132083150;
  public static int feature_notes_item_print = 2132083151;
  public static int feature_notes_item_unpin = 2132083152;
  public static int feature_notes_item_view = 2132083153;
  public static int feature_notes_new_note = 2132083154;
  public static int feature_notes_section_all_notes = 2132083155;
  public static int feature_notes_section_pinned = 2132083156;
  public static int feature_notes_section_unpinned = 2132083157;
  public static int feature_notes_snack_note_deleted = 2132083158;
  public static int feature_notes_sort_option = 2132083159;
  public static int feature_notes_sort_option_created_at = 2132083160;
  public static int feature_notes_sort_option_last_modified = 2132083161;
  public static int feature_notes_sort_option_title = 2132083162;
  public static int feature_notes_toast_empty_note = 2132083163;
  /**
   * Sixty feature_remote_ fields run 2132083164 to 2132083223 (2132083223 − 2132083164 = 59, plus
   * one). They make up the largest single-prefix block in the first half of the list.
   */
  public static int feature_remote_activity_description = 2132083164;
  public static int feature_remote_apps = 2132083165;
  public static int feature_remote_attempting_to_power_on = 2132083166;
  public static int feature_remote_cancel = 2132083167;
  public static int feature_remote_click_allow = 2132083168;
  public static int feature_remote_confirm = 2132083169;
  public static int feature_remote_confirm_tv_power = 2132083170;
  public static int feature_remote_connect_a_device = 2132083171;
  public static int feature_remote_connected = 2132083172;
  public static int feature_remote_connecting = 2132083173;
  public static int feature_remote_connection_reminder = 2132083174;
  public static int feature_remote_connection_tips = 2132083175;
  public static int feature_remote_contact_us = 2132083176;
  public static int feature_remote_enable_haptic_feedback = 2132083177;
  public static int feature_remote_enter = 2132083178;
  /**
   * feature_remote_enter, _enter_pin and _enter_pin_on_tv hold 2132083178 to 2132083180. Each name
   * extends the previous one, and the prefix rule makes them consecutive.
   */
  public static int feature_remote_enter_pin = 2132083179;
  public static int feature_remote_enter_pin_on_tv = 2132083180;
  public static int feature_remote_failed_to_launch_app = 2132083181;
  public static int feature_remote_failed_to_power_on = 2132083182;
  public static int feature_remote_home = 2132083183;
  public static int feature_remote_keyboard_placeholder = 2132083184;
  public static int feature_remote_mute = 2132083185;
  public static int feature_remote_my_device = 2132083186;
  public static int feature_remote_n_a = 2132083187;
  public static int feature_remote_network_notification_action = 2132083188;
  public static int feature_remote_network_notification_content_text = 2132083189;
  public static int feature_remote_network_notification_content_title = 2132083190;
  public static int feature_remote_no_device_connected = 2132083191;
  public static int feature_remote_no_devices_found = 2132083192;
  public static int feature_remote_no_devices_found_message = 2132083193;
  public static int feature_remote_not_connected = 2132083194;
  public static int feature_remote_previously_connected = 2132083195;
  public static int feature_remote_previously_connected_power_on = 2132083196;
  public static int feature_remote_rate_our_app = 2132083197;
  public static int feature_remote_remote = 2132083198;
  public static int feature_remote_search = 2132083199;
  public static int feature_remote_search_again = 2132083200;
  public static int feature_remote_search_the_app = 2132083201;
  public static int feature_remote_send = 2132083202;
  public static int feature_remote_settings = 2132083203;
  public static int feature_remote_source = 2132083204;
  public static int feature_remote_supported_devices = 2132083205;
  public static int feature_remote_switch_device = 2132083206;
  /**
   * The tip fields alternate text and title for 1 to 8, text first because 'e' is lower than 'i'.
   * feature_remote_tip_n_text holds 2132083207 + 2(n − 1) and _title one more. For n = 8 that is
   * 2132083221 and 2132083222, matching the fields.
   */
  public static int feature_remote_tip_1_text = 2132083207;
  public static int feature_remote_tip_1_title = 2132083208;
  public static int feature_remote_tip_2_text = 2132083209;
  public static int feature_remote_tip_2_title = 2132083210;
  public static int feature_remote_tip_3_text = 2132083211;
  public static int feature_remote_tip_3_title = 2132083212;
  public static int feature_remote_tip_4_text = 2132083213;
  public static int feature_remote_tip_4_title = 2132083214;
  public static int feature_remote_tip_5_text = 2132083215;
  public static int feature_remote_tip_5_title = 2132083216;
  public static int feature_remote_tip_6_text = 2132083217;
  public static int feature_remote_tip_6_title = 2132083218;
  public static int feature_remote_tip_7_text = 2132083219;
  public static int feature_remote_tip_7_title = 2132083220;
  public static int feature_remote_tip_8_text = 2132083221;
  public static int feature_remote_tip_8_title = 2132083222;
  public static int feature_remote_unavailable_devices = 2132083223;
  /**
   * The 36 feature_search2_ fields run 2132083224 to 2132083259. The first ten are five action_
   * pairs, each with subtitle one below title because 's' sorts before 't'; cpa_offers has
   * 2132083224 and 2132083225.
   */
  public static int feature_search2_action_cpa_offers_subtitle = 2132083224;
  public static int feature_search2_action_cpa_offers_title = 2132083225;
  public static int feature_search2_action_games_subtitle = 2132083226;
  public static int feature_search2_action_games_title = 2132083227;
  public static int feature_search2_action_notes_subtitle = 2132083228;
  public static int feature_search2_action_notes_title = 2132083229;
  public static int feature_search2_action_voice_search_subtitle = 2132083230;
  public static int feature_search2_action_voice_search_title = 2132083231;
  public static int feature_search2_action_wallpapers_subtitle = 2132083232;
  public static int feature_search2_action_wallpapers_title = 2132083233;
  public static int feature_search2_activity_description = 2132083234;
  public static int feature_search2_activity_title = 2132083235;
  public static int feature_search2_empty_no_suggest = 2132083236;
  public static int feature_search2_news_category_view_more = 2132083237;
  /**
   * Among the section_ names, feature_search2_section_sponsored_posts_title (2132083250) is
   * followed by the same name with _alt (2132083251) by the prefix rule. sponsored_links_title
   * sits just before both, at 2132083249.
   */
  public static int feature_search2_section_business_news_title = 2132083238;
  public static int feature_search2_section_crypto_news_title = 2132083239;
  public static int feature_search2_section_entertainment_news_title = 2132083240;
  public static int feature_search2_section_finance_news_title = 2132083241;
  public static int feature_search2_section_food_news_title = 2132083242;
  public static int feature_search2_section_health_news_title = 2132083243;
  public static int feature_search2_section_local_news_title = 2132083244;
  public static int feature_search2_section_national_news_title = 2132083245;
  public static int feature_search2_section_political_news_title = 2132083246;
  public static int feature_search2_section_related_articles_title = 2132083247;
  public static int feature_search2_section_science_news_title = 2132083248;
  public static int feature_search2_section_sponsored_links_title = 2132083249;
  public static int feature_search2_section_sponsored_posts_title = 2132083250;
  public static int feature_search2_section_sponsored_posts_title_alt = 2132083251;
  public static int feature_search2_section_sports_news_title = 2132083252;
  public static int feature_search2_section_suggest_title = 2132083253;
  public static int feature_search2_section_technology_news_title = 2132083254;
  public static int feature_search2_section_top_stories_title = 2132083255;
  public static int feature_search2_section_travel_news_title = 2132083256;
  public static int feature_search2_section_trends_title = 2132083257;
  public static int feature_search2_section_video_news_title = 2132083258;
  public static int feature_search2_section_world_news_title = 2132083259;
  public static int feature_wallpapers_activity_description = 2132083260;
  public static int feature_wallpapers_activity_label = 2132083261;
  public static int featured = 2132083262;
  public static int featured_apps_section_title = 2132083263;
  /**
   * feedback_dialog_email_helper through feedback_dialog_title hold 2132083264 to 2132083268.
   * feedback_email (2132083269) comes last because, after "feedback_", 'd' is lower than 'e'.
   */
  public static int feedback_dialog_email_helper = 2132083264;
  public static int feedback_dialog_email_hint = 2132083265;
  public static int feedback_dialog_error = 2132083266;
  public static int feedback_dialog_hint = 2132083267;
  public static int feedback_dialog_title = 2132083268;
  public static int feedback_email = 2132083269;
  /**
   * font_size (2132083274) precedes fontawesome_version (2132083275) because '_' is lower than
   * 'a'. The neighbouring forecast_ pair lists error before unavailable, at 2132083276 and
   * 2132083277.
   */
  public static int feels_like = 2132083270;
  public static int filter = 2132083271;
  public static int flashlight = 2132083272;
  public static int following = 2132083273;
  public static int font_size = 2132083274;
  public static int fontawesome_version = 2132083275;
  public static int forecast_error_message = 2132083276;
  public static int forecast_unavailable_message = 2132083277;
  public static int free = 2132083278;
  public static int free_trial = 2132083279;
  public static int gallery = 2132083280;
  public static int games = 2132083281;
  /**
   * gcm_defaultSenderId (2132083282) keeps its mixed case, and only that exact spelling resolves.
   * It follows games because "ga" sorts before "gc".
   */
  public static int gcm_defaultSenderId = 2132083282;
  /**
   * Seven gesture_ fields run 2132083283 to 2132083289. Each base name with a _summary partner
   * (floating_preview_text, input, space_aware) has the partner one higher.
   */
  public static int gesture_floating_preview_text = 2132083283;
  public static int gesture_floating_preview_text_summary = 2132083284;
  public static int gesture_input = 2132083285;
  public static int gesture_input_summary = 2132083286;
  public static int gesture_preview_trail = 2132083287;
  public static int gesture_space_aware = 2132083288;
  public static int gesture_space_aware_summary = 2132083289;
  /**
   * glance_error_layout_text (2132083291) and glance_error_layout_text_v2 (2132083292) are
   * separate ints; the _v2 name is one higher only by the prefix rule. glance_error_layout_title
   * follows at 2132083293.
   */
  public static int get_apps = 2132083290;
  public static int glance_error_layout_text = 2132083291;
  public static int glance_error_layout_text_v2 = 2132083292;
  public static int glance_error_layout_title = 2132083293;
  public static int go_to_settings = 2132083294;
  /**
   * The five google_ fields, api_key through storage_bucket, hold 2132083295 to 2132083299 and no
   * key or bucket text.
   */
  public static int google_api_key = 2132083295;
  public static int google_app_id = 2132083296;
  public static int google_crash_reporting_api_key = 2132083297;
  public static int google_maps_api_key = 2132083298;
  public static int google_storage_bucket = 2132083299;
  public static int grant_permission = 2132083300;
  public static int grant_permissions = 2132083301;
  public static int has_dictionary = 2132083302;
  public static int have_fun = 2132083303;
  public static int headline_news_section_title = 2132083304;
  public static int help_and_feedback = 2132083305;
  /**
   * Seven hidden_apps_ fields span 2132083306 to 2132083312. confirm, enter and set each have a
   * subtitle and title, but hidden_apps_invalid_password_subtitle (2132083310) has no _title
   * partner. Code that builds a partner's name from another cannot assume the partner exists.
   */
  public static int hidden_apps_confirm_password_subtitle = 2132083306;
  public static int hidden_apps_confirm_password_title = 2132083307;
  public static int hidden_apps_enter_password_subtitle = 2132083308;
  public static int hidden_apps_enter_password_title = 2132083309;
  public static int hidden_apps_invalid_password_subtitle = 2132083310;
  public static int hidden_apps_set_password_subtitle = 2132083311;
  public static int hidden_apps_set_password_title = 2132083312;
  public static int hide_bottom_view_on_scroll_behavior = 2132083313;
  public static int hint_add_to_dictionary = 2132083314;
  public static int hint_add_to_dictionary_without_word = 2132083315;
  public static int home_role_notifications_channel_name = 2132083316;
  public static int home_role_reminder_text = 2132083317;
  public static int home_role_reminder_title = 2132083318;
  public static int home_screen = 2132083319;
  public static int humidity = 2132083320;
  public static int icon_content_description = 2132083321;
  public static int iconics_lib_version = 2132083322;
  public static int iconics_typeface_api_version = 2132083323;
  public static int icons = 2132083324;
  public static int image_download_error = 2132083325;
  public static int image_load_fail = 2132083326;
  /**
   * ime_app_name (2132083327) precedes important_notice_suggest_contact_names (2132083328)
   * because, after "im", 'e' is lower than 'p'.
   */
  public static int ime_app_name = 2132083327;
  public static int important_notice_suggest_contact_names = 2132083328;
  public static int in_progress = 2132083329;
  public static int include_other_imes_in_language_switch_list = 2132083330;
  public static int include_other_imes_in_language_switch_list_summary = 2132083331;
  public static int indeterminate = 2132083332;
  public static int information = 2132083333;
  public static int install_dict = 2132083334;
  public static int internet = 2132083335;
  public static int interstitial_scan_result = 2132083336;
  public static int item_view_role_description = 2132083337;
  /**
   * The three key_preview_popup_dismiss_ fields run 2132083338 to 2132083340: default_delay,
   * delay, no_delay. default_delay comes first because "def" sorts before "del".
   */
  public static int key_preview_popup_dismiss_default_delay = 2132083338;
  public static int key_preview_popup_dismiss_delay = 2132083339;
  public static int key_preview_popup_dismiss_no_delay = 2132083340;
  public static int keyboard_layout = 2132083341;
  public static int keyboard_layout_set = 2132083342;
  /**
   * Nine keyboard_mode_ fields hold 2132083343 to 2132083351. date (2132083343) is followed by
   * date_time (2132083344) by the prefix rule, before email, im, number, phone, text, time and
   * url.
   */
  public static int keyboard_mode_date = 2132083343;
  public static int keyboard_mode_date_time = 2132083344;
  public static int keyboard_mode_email = 2132083345;
  public static int keyboard_mode_im = 2132083346;
  public static int keyboard_mode_number = 2132083347;
  public static int keyboard_mode_phone = 2132083348;
  public static int keyboard_mode_text = 2132083349;
  public static int keyboard_mode_time = 2132083350;
  public static int keyboard_mode_url = 2132083351;
  /**
   * keyboard_theme (2132083352) leads seven keyboard_theme_ variants, 2132083353 to 2132083359.
   * holo_blue precedes holo_white and material_dark precedes material_light because 'b' < 'w' and
   * 'd' < 'l'.
   */
  public static int keyboard_theme = 2132083352;
  public static int keyboard_theme_blackout = 2132083353;
  public static int keyboard_theme_dark_border = 2132083354;
  public static int keyboard_theme_holo_blue = 2132083355;
  public static int keyboard_theme_holo_white = 2132083356;
  public static int keyboard_theme_light_border = 2132083357;
  public static int keyboard_theme_material_dark = 2132083358;
  public static int keyboard_theme_material_light = 2132083359;
  /**
   * The eight label_*_key fields run 2132083360 to 2132083367, from done to wait. previous
   * (2132083364) sorts before search because 'p' is lower than 's'.
   */
  public static int label_done_key = 2132083360;
  public static int label_go_key = 2132083361;
  public static int label_next_key = 2132083362;
  public static int label_pause_key = 2132083363;
  public static int label_previous_key = 2132083364;
  public static int label_search_key = 2132083365;
  public static int label_send_key = 2132083366;
  public static int label_wait_key = 2132083367;
  /**
   * labels (2132083368) follows label_wait_key (2132083367) because '_' sorts before 's'.
   * language_selection_title and last_update continue at 2132083369 and 2132083370.
   */
  public static int labels = 2132083368;
  public static int language_selection_title = 2132083369;
  public static int last_update = 2132083370;
  /**
   * The four launcher_firebase_ fields, api_key, app_id, app_name and project_id, hold 2132083371
   * to 2132083374, ints only.
   */
  public static int launcher_firebase_api_key = 2132083371;
  public static int launcher_firebase_app_id = 2132083372;
  public static int launcher_firebase_app_name = 2132083373;
  public static int launcher_firebase_project_id = 2132083374;
  public static int legal = 2132083375;
  /**
   * The library_ groups differ in size. AndroidIconics and fastadapter have 11 fields including
   * _owner. FontAwesome and Weather_Icons have 10, without _owner, and zxingandroidembedded has 9,
   * with neither _owner nor _year. Building a name from a library plus a suffix and calling
   * getField on it throws NoSuchFieldException for the absent ones.
   */
  public static int library_AndroidIconics_author = 2132083376;
  public static int library_AndroidIconics_authorWebsite = 2132083377;
  public static int library_AndroidIconics_isOpenSource = 2132083378;
  public static int library_AndroidIconics_libraryDescription = 2132083379;
  public static int library_AndroidIconics_libraryName = 2132083380;
  public static int library_AndroidIconics_libraryVersion = 2132083381;
  public static int library_AndroidIconics_libraryWebsite = 2132083382;
  public static int library_AndroidIconics_licenseId = 2132083383;
  public static int library_AndroidIconics_owner = 2132083384;
  public static int library_AndroidIconics_repositoryLink = 2132083385;
  public static int library_AndroidIconics_year = 2132083386;
  public static int library_FontAwesome_author = 2132083387;
  public static int library_FontAwesome_authorWebsite = 2132083388;
  public static int library_FontAwesome_isOpenSource = 2132083389;
  public static int library_FontAwesome_libraryDescription = 2132083390;
  public static int library_FontAwesome_libraryName = 2132083391;
  public static int library_FontAwesome_libraryVersion = 2132083392;
  public static int library_FontAwesome_libraryWebsite = 2132083393;
  public static int library_FontAwesome_licenseId = 2132083394;
  public static int library_FontAwesome_repositoryLink = 2132083395;
  public static int library_FontAwesome_year = 2132083396;
  public static int library_Weather_Icons_author = 2132083397;
  public static int library_Weather_Icons_authorWebsite = 2132083398;
  public static int library_Weather_Icons_isOpenSource = 2132083399;
  public static int library_Weather_Icons_libraryDescription = 2132083400;
  public static int library_Weather_Icons_libraryName = 2132083401;
  public static int library_Weather_Icons_libraryVersion = 2132083402;
  public static int library_Weather_Icons_libraryWebsite = 2132083403;
  public static int library_Weather_Icons_licenseId = 2132083404;
  public static int library_Weather_Icons_repositoryLink = 2132083405;
  public static int library_Weather_Icons_year = 2132083406;
  public static int library_fastadapter_author = 2132083407;
  public static int library_fastadapter_authorWebsite = 2132083408;
  public static int library_fastadapter_isOpenSource = 2132083409;
  public static int library_fastadapter_libraryDescription = 2132083410;
  public static int library_fastadapter_libraryName = 2132083411;
  public static int library_fastadapter_libraryVersion = 2132083412;
  public static int library_fastadapter_libraryWebsite = 2132083413;
  public static int library_fastadapter_licenseId = 2132083414;
  public static int library_fastadapter_owner = 2132083415;
  public static int library_fastadapter_repositoryLink = 2132083416;
  public static int library_fastadapter_year = 2132083417;
  /**
   * library_name (2132083418) belongs to no library group; it sorts between the fastadapter and
   * zxingandroidembedded groups because 'f' < 'n' < 'z'.
   */
  public static int library_name = 2132083418;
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
  public static int local_metadata_filename = 2132083429;
  public static int location = 2132083430;
  public static int location_is_disabled = 2132083431;
  public static int location_is_disabled_message = 2132083432;
  /**
   * The four logs_ fields run 2132083433 to 2132083436. The three logs_action_ names come before
   * logs_dialog_title because 'a' is lower than 'd'.
   */
  public static int logs_action_close = 2132083433;
  public static int logs_action_follow = 2132083434;
  public static int logs_action_share = 2132083435;
  public static int logs_dialog_title = 2132083436;
  /**
   * m3_exceed_max_badge_text_suffix (2132083437) leads 15 m3_ fields: four m3_ref_typeface_ names
   * (2132083438 to 2132083441), then eleven m3_sys_motion_easing_ names ending at 2132083452. They
   * all precede m3c_ because '_' sorts before 'c'.
   */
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
  /**
   * Fifty-seven m3c_ fields span 2132083453 to 2132083509. The bottom_sheet, date_input,
   * date_picker, date_range, dialog, dropdown, search_bar, snackbar, suggestions, time_picker and
   * tooltip groups follow one another in that order.
   */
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
  /**
   * The twelve m3c_time_picker_ fields hold 2132083496 to 2132083507, from am to pm.
   * hour_24h_suffix (2132083498) precedes hour_selection and hour_suffix because the digit '2' is
   * lower than any letter.
   */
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
   * The six mSplashData_ fields (2132083510 to 2132083515) sit after the m3c_ names and before
   * magnify. '3' sorts below 'S', and uppercase 'S' (0x53) sorts below lowercase 'a' (0x61).
   */
  public static int mSplashData_setAdClickText = 2132083510;
  public static int mSplashData_setAppInfo = 2132083511;
  public static int mSplashData_setCountDownText = 2132083512;
  public static int mSplashData_setLogoImage = 2132083513;
  public static int mSplashData_setLogoText = 2132083514;
  public static int mSplashData_setNoticeImage = 2132083515;
  public static int magnify = 2132083516;
  public static int magnify_description = 2132083517;
  public static int main_dict_description = 2132083518;
  public static int main_dictionary = 2132083519;
  /**
   * map_layers (2132083520) and map_type (2132083521) precede mapbox_access_token (2132083522)
   * because, after "map", '_' is lower than 'b'.
   */
  public static int map_layers = 2132083520;
  public static int map_type = 2132083521;
  /**
   * The sixteen mapbox_ fields run 2132083522 to 2132083537. Like the other blocks, they continue
   * across the blank line below: mapbox_attributionTelemetryTitle holds 2132083528 and the next
   * name 2132083529.
   */
  public static int mapbox_access_token = 2132083522;
  public static int mapbox_attributionErrorNoBrowser = 2132083523;
  public static int mapbox_attributionTelemetryMessage = 2132083524;
  public static int mapbox_attributionTelemetryNegative = 2132083525;
  public static int mapbox_attributionTelemetryNeutral = 2132083526;
  public static int mapbox_attributionTelemetryPositive = 2132083527;
  public static int mapbox_attributionTelemetryTitle = 2132083528;

    /**
     * mapbox_attributionsDialogTitle (2132083529) sorts after every mapbox_attributionTelemetry
     * name. At the character after "attribution", uppercase 'T' (0x54) is lower than lowercase 's'
     * (0x73).
     */
    public static int mapbox_attributionsDialogTitle = 2132083529;
    public static int mapbox_compassContentDescription = 2132083530;
    public static int mapbox_myLocationViewContentDescription = 2132083531;
    public static int mapbox_privacy_policy = 2132083532;
    public static int mapbox_telemetryImproveMap = 2132083533;
    public static int mapbox_telemetryLink = 2132083534;
    public static int mapbox_telemetrySettings = 2132083535;
    public static int mapbox_warning_attribution_disabled = 2132083536;
    public static int mapbox_warning_logo_disabled = 2132083537;
    /**
     * Twenty-three material_ fields fill 2132083538 to 2132083560. The five
     * material_motion_easing_ names (2132083546 to 2132083550) and the seven material_timepicker_
     * names (2132083554 to 2132083560) each form an unbroken sub-run.
     */
    public static int material_clock_display_divider = 2132083538;
    public static int material_clock_toggle_content_description = 2132083539;
    public static int material_components_shadow_helper = 2132083540;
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
    /**
     * Forty-three mbridge_ fields cover 2132083562 to 2132083604. The mbridge_cm_feedback_ names
     * come first, then download_notify_, reward_ and splash_, in alphabetical order of that second
     * segment.
     */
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
    /**
     * Seventeen mbridge_download_notify_ fields run 2132083574 to 2132083590. download_notify_ins
     * (2132083580) is followed by ins_progress_des (2132083581) by the prefix rule, and the same
     * happens with open and open_progress_des.
     */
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
    /**
     * The eleven mbridge_reward_ fields hold 2132083591 to 2132083601. video_view_reward_time_left
     * (2132083599) is followed by the longer video_view_reward_time_left_skip_time (2132083600).
     */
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
    /**
     * mbridge_splash_count_time_can_skip (2132083602) is followed by _can_skip_not (2132083603)
     * and _can_skip_s (2132083604), in that order because 'n' sorts before 's'.
     */
    public static int mbridge_splash_count_time_can_skip = 2132083602;
    public static int mbridge_splash_count_time_can_skip_not = 2132083603;
    public static int mbridge_splash_count_time_can_skip_s = 2132083604;
    /**
     * message (2132083606) leads message_loading to message_updating (2132083607 to 2132083610).
     * messages (2132083611) comes after all of them because '_' sorts before 's'.
     */
    public static int menu = 2132083605;
    public static int message = 2132083606;
    public static int message_loading = 2132083607;
    public static int message_subscribed = 2132083608;
    public static int message_thank_you = 2132083609;
    public static int message_updating = 2132083610;
    public static int messages = 2132083611;
    public static int mini_games_section_title = 2132083612;
    public static int month = 2132083613;
    public static int months = 2132083614;
    public static int more = 2132083615;
    public static int mru_widget_description = 2132083616;
    public static int mru_widget_name = 2132083617;
    public static int msg_enable_your_gps = 2132083618;
    public static int msg_location_not_found = 2132083619;
    public static int msg_permission = 2132083620;
    /**
     * Sixty-two mtrl_ fields span 2132083621 to 2132083682, made up of badge, checkbox, chip,
     * exceed, picker, switch and timepicker names in that order.
     */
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
    /**
     * Thirty-seven mtrl_picker_ fields run 2132083636 to 2132083672. mtrl_picker_invalid_format
     * (2132083648) is followed by _invalid_format_example and _invalid_format_use, so the three
     * formats are consecutive.
     */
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
    /**
     * The eight mtrl_switch_ fields hold 2132083673 to 2132083680: six thumb names, then two track
     * names, because 'h' is lower than 'r'.
     */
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
    public static int my_feed_section_title = 2132083683;
    public static int my_location = 2132083684;
    /**
     * Thirty-six native_ fields span 2132083685 to 2132083720. They begin with five
     * native_activity_open_ names, which come first because "ac" sorts before "ba".
     */
    public static int native_activity_open_cpa_offers_list = 2132083685;
    public static int native_activity_open_headline_news = 2132083686;
    public static int native_activity_open_launcher = 2132083687;
    public static int native_activity_open_positive_one = 2132083688;
    public static int native_activity_open_weather_maps = 2132083689;
    /**
     * The seventeen native_banner_ fields run 2132083690 to 2132083706. native_banner_weather
     * (2132083701) is followed by _weather_hourly and _weather_map, and native_banner_web_article
     * by _web_article_push, by the prefix rule.
     */
    public static int native_banner_camera_mag = 2132083690;
    public static int native_banner_cpa_offer = 2132083691;
    public static int native_banner_headline_news = 2132083692;
    public static int native_banner_ime_promo = 2132083693;
    public static int native_banner_market = 2132083694;
    public static int native_banner_mini_games = 2132083695;
    public static int native_banner_negative_one = 2132083696;
    public static int native_banner_notes_edit = 2132083697;
    public static int native_banner_notes_list = 2132083698;
    public static int native_banner_scanner_main = 2132083699;
    public static int native_banner_settings = 2132083700;
    public static int native_banner_weather = 2132083701;
    public static int native_banner_weather_hourly = 2132083702;
    public static int native_banner_weather_map = 2132083703;
    public static int native_banner_web_article = 2132083704;
    public static int native_banner_web_article_push = 2132083705;
    public static int native_banner_webview = 2132083706;
    public static int native_body = 2132083707;
    public static int native_cpa_offers_list = 2132083708;
    public static int native_headline = 2132083709;
    public static int native_headline_news = 2132083710;
    public static int native_media_view = 2132083711;
    public static int native_negative_one = 2132083712;
    public static int native_search = 2132083713;
    /**
     * native_search_main (2132083714) and native_search_main_admob (2132083715) come right after
     * native_search (2132083713). Each name extends the one above it.
     */
    public static int native_search_main = 2132083714;
    public static int native_search_main_admob = 2132083715;
    public static int native_wallpapers = 2132083716;
    public static int native_weather = 2132083717;
    public static int native_web_article = 2132083718;
    public static int native_web_article_push = 2132083719;
    public static int native_web_articles_list = 2132083720;
    public static int nav_app_bar_navigate_up_description = 2132083721;
    public static int nav_app_bar_open_drawer_description = 2132083722;
    public static int navigation_menu = 2132083723;
    public static int network = 2132083724;
    public static int network_unavailable = 2132083725;
    public static int network_unavailable_tap_to_try_again = 2132083726;
    /**
     * Seventeen news_ fields fill 2132083727 to 2132083743. The six news_article_action_ names
     * come first, ordered block, follow, goto, share, unblock, unfollow.
     */
    public static int news_article_action_block_source = 2132083727;
    public static int news_article_action_follow_article = 2132083728;
    public static int news_article_action_goto_source = 2132083729;
    public static int news_article_action_share = 2132083730;
    public static int news_article_action_unblock_source = 2132083731;
    public static int news_article_action_unfollow_article = 2132083732;
    public static int news_dialog_title_unblock_source = 2132083733;
    public static int news_empty_text_blocked_sources = 2132083734;
    public static int news_empty_text_followed_articles = 2132083735;
    public static int news_pref_cat_news_sources = 2132083736;
    public static int news_pref_hidden_sources = 2132083737;
    public static int news_search_the_news = 2132083738;
    public static int news_search_the_web = 2132083739;
    public static int news_snack_blocked_source = 2132083740;
    public static int news_snack_followed_article = 2132083741;
    public static int news_snack_unfollowed_article = 2132083742;
    public static int news_swipe_to_browse = 2132083743;
    public static int next_alarm_prefix = 2132083744;
    public static int nfc = 2132083745;
    public static int nh3_full_name = 2132083746;
    /**
     * The six nimbus_ fields hold 2132083747 to 2132083752. api_key and pub_key are ints like the
     * rest and carry no key text, and muted and unmuted are two apart because learn_more and muted
     * sort first.
     */
    public static int nimbus_api_key = 2132083747;
    public static int nimbus_dismiss = 2132083748;
    public static int nimbus_learn_more = 2132083749;
    public static int nimbus_muted = 2132083750;
    public static int nimbus_pub_key = 2132083751;
    public static int nimbus_unmuted = 2132083752;
    /**
     * no (2132083753) is followed by no2_full_name (2132083754) and only then by the no_ names,
     * because the digit '2' (0x32) is lower than '_' (0x5F). no_full_name (2132083757) and
     * no2_full_name are therefore three apart.
     */
    public static int no = 2132083753;
    public static int no2_full_name = 2132083754;
    public static int no_accounts_selected = 2132083755;
    public static int no_dictionaries_available = 2132083756;
    public static int no_full_name = 2132083757;
    public static int no_internet_connection_found = 2132083758;
    public static int no_saved_locations = 2132083759;
    /**
     * The four not_ fields are granted, now, selected and set, at 2132083760 to 2132083763.
     * selected precedes set because 'l' is lower than 't'.
     */
    public static int not_granted = 2132083760;
    public static int not_now = 2132083761;
    public static int not_selected = 2132083762;
    public static int not_set = 2132083763;
    public static int notes = 2132083764;
    public static int notification = 2132083765;
    public static int notification_channel_feature_promos = 2132083766;
    public static int notification_channel_general = 2132083767;
    public static int notifications = 2132083768;
    public static int notifications_permission_confirm = 2132083769;
    public static int notifications_permission_decline = 2132083770;
    public static int notifications_permission_title = 2132083771;
    public static int now = 2132083772;
    public static int o3_full_name = 2132083773;
    /**
     * Eight offline_ fields span 2132083774 to 2132083781. offline_notification_title (2132083776)
     * and its _with_advertiser variant (2132083777) sit between the two dialog names and the four
     * opt_in names.
     */
    public static int offline_dialog_image_description = 2132083774;
    public static int offline_dialog_text = 2132083775;
    public static int offline_notification_title = 2132083776;
    public static int offline_notification_title_with_advertiser = 2132083777;
    public static int offline_opt_in_confirm = 2132083778;
    public static int offline_opt_in_decline = 2132083779;
    public static int offline_opt_in_message = 2132083780;
    public static int offline_opt_in_title = 2132083781;
    public static int optional = 2132083782;
    public static int password_toggle_content_description = 2132083783;
    /**
     * The four path_password_ fields run 2132083784 to 2132083787. eye, eye_mask_strike_through
     * and eye_mask_visible come before strike_through because 'e' is lower than 's'.
     */
    public static int path_password_eye = 2132083784;
    public static int path_password_eye_mask_strike_through = 2132083785;
    public static int path_password_eye_mask_visible = 2132083786;
    public static int path_password_strike_through = 2132083787;
    public static int pdf_page_as_image = 2132083788;
    public static int per_week = 2132083789;
    /**
     * The ten permission_disclaimer_ fields pair description and title for five topics. The k-th
     * topic, counting from 0, has its description at 2132083790 + 2k and its title one higher. For
     * storage, k = 3, which gives 2132083796 and 2132083797.
     */
    public static int permission_disclaimer_calendar_description = 2132083790;
    public static int permission_disclaimer_calendar_title = 2132083791;
    public static int permission_disclaimer_location_description = 2132083792;
    public static int permission_disclaimer_location_title = 2132083793;
    public static int permission_disclaimer_notifications_description = 2132083794;
    public static int permission_disclaimer_notifications_title = 2132083795;
    public static int permission_disclaimer_storage_description = 2132083796;
    public static int permission_disclaimer_storage_title = 2132083797;
    public static int permission_disclaimer_usage_stats_description = 2132083798;
    public static int permission_disclaimer_usage_stats_title = 2132083799;
    public static int permission_granted = 2132083800;
    public static int permission_location_description = 2132083801;
    public static int permission_location_title = 2132083802;
    public static int phone = 2132083803;
    public static int phone_type_home = 2132083804;
    public static int phone_type_mobile = 2132083805;
    public static int phone_type_work = 2132083806;
    public static int phone_type_work_mobile = 2132083807;
    public static int photo_of_the_day_section_title = 2132083808;
    public static int pick_image = 2132083809;
    public static int pick_wallpaper = 2132083810;
    public static int place_autocomplete_clear_button = 2132083811;
    public static int place_autocomplete_search_hint = 2132083812;
    /**
     * plausibility_threshold (2132083813) precedes play_games_sdk_version (2132083814) because 'u'
     * is lower than 'y'. pm10_full_name and pm25_full_name follow at 2132083815 and 2132083816
     * because '1' sorts before '2'.
     */
    public static int plausibility_threshold = 2132083813;
    public static int play_games_sdk_version = 2132083814;
    public static int pm10_full_name = 2132083815;
    public static int pm25_full_name = 2132083816;
    public static int popup_on_keypress = 2132083817;
    public static int precipitation_expected = 2132083818;
    public static int precipitation_not_expected = 2132083819;
    /**
     * pref_key_accessibility_font_scale (2132083820) and pref_title_accessibility_font_scale
     * (2132083821) precede every preference_ name because, after "pref", '_' is lower than 'e'.
     */
    public static int pref_key_accessibility_font_scale = 2132083820;
    public static int pref_title_accessibility_font_scale = 2132083821;
    /**
     * Ten preference_category_ fields run 2132083822 to 2132083831. app_drawer (2132083824)
     * precedes apps (2132083825) because '_' is lower than 's'.
     */
    public static int preference_category_about = 2132083822;
    public static int preference_category_accessibility = 2132083823;
    public static int preference_category_app_drawer = 2132083824;
    public static int preference_category_apps = 2132083825;
    public static int preference_category_general = 2132083826;
    public static int preference_category_hotseat = 2132083827;
    public static int preference_category_notifications = 2132083828;
    public static int preference_category_permissions = 2132083829;
    public static int preference_category_theme = 2132083830;
    public static int preference_category_workspace = 2132083831;
    /**
     * preference_copied (2132083832) follows the category names because "ca" sorts before "co".
     * preferred_app_dialog_title (2132083833) comes next because 'n' is lower than 'r'.
     */
    public static int preference_copied = 2132083832;
    public static int preferred_app_dialog_title = 2132083833;
    /**
     * Twenty-two prefs_ fields span 2132083834 to 2132083855. prefs_show_suggestions and its
     * _summary (2132083854, 2132083855) close the run.
     */
    public static int prefs_block_potentially_offensive_summary = 2132083834;
    public static int prefs_block_potentially_offensive_title = 2132083835;
    public static int prefs_customize_key_preview_animation = 2132083836;
    public static int prefs_debug_mode = 2132083837;
    public static int prefs_dump_dynamic_dicts = 2132083838;
    public static int prefs_enable_emoji_alt_physical_key = 2132083839;
    public static int prefs_enable_emoji_alt_physical_key_summary = 2132083840;
    public static int prefs_force_non_distinct_multitouch = 2132083841;
    /**
     * Seven prefs_key_ fields hold 2132083842 to 2132083848. The popup_dismiss_ group lists
     * duration, end_x_scale and end_y_scale before the popup_show_up_ group because 'd' is lower
     * than 's'.
     */
    public static int prefs_key_longpress_timeout_settings = 2132083842;
    public static int prefs_key_popup_dismiss_duration_settings = 2132083843;
    public static int prefs_key_popup_dismiss_end_x_scale_settings = 2132083844;
    public static int prefs_key_popup_dismiss_end_y_scale_settings = 2132083845;
    public static int prefs_key_popup_show_up_duration_settings = 2132083846;
    public static int prefs_key_popup_show_up_start_x_scale_settings = 2132083847;
    public static int prefs_key_popup_show_up_start_y_scale_settings = 2132083848;
    public static int prefs_keyboard_height_scale = 2132083849;
    public static int prefs_keypress_sound_volume_settings = 2132083850;
    public static int prefs_keypress_vibration_duration_settings = 2132083851;
    public static int prefs_resize_keyboard = 2132083852;
    public static int prefs_should_show_lxx_suggestion_ui = 2132083853;
    public static int prefs_show_suggestions = 2132083854;
    public static int prefs_show_suggestions_summary = 2132083855;
    /**
     * Fifteen premium fields fill 2132083856 to 2132083870, beginning with premium itself. The
     * four premium_toast_ names close the run, purchase_failed and purchase_successful before the
     * restore pair.
     */
    public static int premium = 2132083856;
    public static int premium_button_cta = 2132083857;
    /**
     * premium_feature_0 to premium_feature_2 hold 2132083858 to 2132083860.
     * premium_feature_price_template (2132083861) comes after them because digits sort below
     * letters.
     */
    public static int premium_feature_0 = 2132083858;
    public static int premium_feature_1 = 2132083859;
    public static int premium_feature_2 = 2132083860;
    public static int premium_feature_price_template = 2132083861;
    public static int premium_headline_customize = 2132083862;
    public static int premium_headline_default = 2132083863;
    public static int premium_headline_social = 2132083864;
    public static int premium_headline_welcome = 2132083865;
    public static int premium_mi_restore_purchases = 2132083866;
    public static int premium_toast_purchase_failed = 2132083867;
    public static int premium_toast_purchase_successful = 2132083868;
    public static int premium_toast_restore_purchases_failure = 2132083869;
    public static int premium_toast_restore_purchases_success = 2132083870;
    public static int pressure = 2132083871;
    public static int privacy_policy = 2132083872;
    public static int privacy_policy_url = 2132083873;
    public static int project_id = 2132083874;
    /**
     * The 29 qr_barcode_type_ fields run 2132083875 to 2132083903. Most entries are a pair X and
     * X_short, one apart by the prefix rule. The three group_ names have no _short partner, so
     * appending _short to a name found here does not always give another field.
     */
    public static int qr_barcode_type_calendar_event = 2132083875;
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
    public static int qr_font_family_primary = 2132083908;
    public static int qr_font_family_secondary = 2132083909;
    /**
     * Seven qr_input_ fields hold 2132083910 to 2132083916. wifi_passphrase precedes wifi_ssid
     * because 'p' is lower than 's'.
     */
    public static int qr_input_message = 2132083910;
    public static int qr_input_phone_number = 2132083911;
    public static int qr_input_playlist_id = 2132083912;
    public static int qr_input_profile_id = 2132083913;
    public static int qr_input_username = 2132083914;
    public static int qr_input_wifi_passphrase = 2132083915;
    public static int qr_input_wifi_ssid = 2132083916;
    /**
     * The qr_premium_banner_ fields are uneven: banner 1 has two subtitles and a title (2132083917
     * to 2132083919), while banner 2 has one subtitle and a title (2132083920, 2132083921).
     */
    public static int qr_premium_banner_1_subtitle_1 = 2132083917;
    public static int qr_premium_banner_1_subtitle_2 = 2132083918;
    public static int qr_premium_banner_1_title = 2132083919;
    public static int qr_premium_banner_2_subtitle_1 = 2132083920;
    public static int qr_premium_banner_2_title = 2132083921;
    /**
     * qrcode (2132083922) sorts after every qr_ name because '_' (0x5F) is lower than 'c' (0x63).
     */
    public static int qrcode = 2132083922;
    public static int quick_setting_section_title = 2132083923;
    /**
     * range_end (2132083924) precedes range_start (2132083925) purely because 'e' is lower than
     * 's'. A range's two ends are not ordered here by their position.
     */
    public static int range_end = 2132083924;
    public static int range_start = 2132083925;
    /**
     * Nine reaction_ fields run 2132083926 to 2132083934. reaction_label_format (2132083929) sits
     * between reaction_interested and reaction_like by spelling, so walking the reaction_ values
     * in order includes it among the reactions.
     */
    public static int reaction_angry = 2132083926;
    public static int reaction_happy = 2132083927;
    public static int reaction_interested = 2132083928;
    public static int reaction_label_format = 2132083929;
    public static int reaction_like = 2132083930;
    public static int reaction_love = 2132083931;
    public static int reaction_not_interested = 2132083932;
    public static int reaction_sad = 2132083933;
    public static int reaction_surprised = 2132083934;

    /**
     * Holds 2132083935, one above reaction_surprised across the blank line. The class is abstract
     * and cannot be instantiated, but a subclass could still name these fields through its own
     * name. That reaches the same static storage, so SpokenEmojiIds.read_more stays the single
     * copy.
     */
    public static int read_more = 2132083935;
    public static int recommended = 2132083936;
    public static int refresh = 2132083937;
    public static int related_articles = 2132083938;
    public static int reminders_notifications_channel_group_name = 2132083939;
    public static int remote = 2132083940;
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
     * saved_locations holds 2132083952, directly below the scanner_ block that starts at
     * 2132083953.
     */
    public static int saved_locations = 2132083952;
    /**
     * The 38 scanner_ fields span 2132083953 to 2132083990, and the first eleven are
     * scanner_action_ names. The action names run add_to_calendar to view_product in alphabetical
     * order of their verbs.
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
    /**
     * Thirteen scanner_result_hint_ fields hold 2132083972 to 2132083984. The hint names follow
     * the same alphabetical order as the types they pair with, but their values share no fixed
     * offset with qr_barcode_type_ fields, since the blocks have different sizes.
     */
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
    /**
     * scanner_toast_connected_to_ holds 2132083987. Its trailing underscore is part of the
     * identifier, so a reference that leaves it off does not compile.
     */
    public static int scanner_toast_connected_to_ = 2132083987;
    public static int scanner_toast_connection_failed = 2132083988;
    public static int scanner_toast_no_barcodes_found = 2132083989;
    public static int scanner_toast_saved_to_gallery = 2132083990;
    public static int search = 2132083991;
    public static int search_apps = 2132083992;
    public static int search_edittext_hint = 2132083993;
    public static int search_locations = 2132083994;
    public static int search_menu_title = 2132083995;
    /**
     * The eight search_nav_ fields run 2132083996 to 2132084003. search_nav_sudoku sits at
     * 2132084000, between notes and title, by spelling.
     */
    public static int search_nav_cpas = 2132083996;
    public static int search_nav_games = 2132083997;
    public static int search_nav_headlines = 2132083998;
    public static int search_nav_notes = 2132083999;
    public static int search_nav_sudoku = 2132084000;
    public static int search_nav_title = 2132084001;
    public static int search_nav_wallpapers = 2132084002;
    public static int search_nav_weather = 2132084003;
    /**
     * search_the_web (2132084005) precedes searchbar_scrolling_view_behavior (2132084006) because
     * '_' is lower than 'b'. The two searchview_ names follow at 2132084007 and 2132084008.
     */
    public static int search_or_type_web_address = 2132084004;
    public static int search_the_web = 2132084005;
    public static int searchbar_scrolling_view_behavior = 2132084006;
    public static int searchview_clear_text_content_description = 2132084007;
    public static int searchview_navigation_content_description = 2132084008;
    public static int see_more = 2132084009;
    public static int select_language = 2132084010;
    public static int select_location = 2132084011;
    public static int selected = 2132084012;
    public static int service_unavailable_tap_to_try_again = 2132084013;
    public static int set_as_default_launcher = 2132084014;
    public static int settings = 2132084015;
    public static int settings_device = 2132084016;
    public static int settings_home = 2132084017;
    /**
     * Seven settings_screen_ fields hold 2132084018 to 2132084024, from accounts to theme.
     * settings_system_default (2132084025) follows because "sc" sorts before "sy".
     */
    public static int settings_screen_accounts = 2132084018;
    public static int settings_screen_advanced = 2132084019;
    public static int settings_screen_appearance = 2132084020;
    public static int settings_screen_correction = 2132084021;
    public static int settings_screen_gesture = 2132084022;
    public static int settings_screen_preferences = 2132084023;
    public static int settings_screen_theme = 2132084024;
    public static int settings_system_default = 2132084025;
    /**
     * Nineteen setup_ fields span 2132084026 to 2132084044. step1 has an extra
     * _finished_instruction, so matching names are not a fixed distance apart. setup_step1_action
     * to setup_step2_action is 5 (2132084029 to 2132084034), but step2 to step3 is 4 (2132084034
     * to 2132084038).
     */
    public static int setup_finish_action = 2132084026;
    public static int setup_next_action = 2132084027;
    public static int setup_start_action = 2132084028;
    public static int setup_step1_action = 2132084029;
    public static int setup_step1_bullet = 2132084030;
    public static int setup_step1_finished_instruction = 2132084031;
    public static int setup_step1_instruction = 2132084032;
    public static int setup_step1_title = 2132084033;
    public static int setup_step2_action = 2132084034;
    public static int setup_step2_bullet = 2132084035;
    public static int setup_step2_instruction = 2132084036;
    public static int setup_step2_title = 2132084037;
    public static int setup_step3_action = 2132084038;
    public static int setup_step3_bullet = 2132084039;
    public static int setup_step3_instruction = 2132084040;
    public static int setup_step3_title = 2132084041;
    public static int setup_steps_title = 2132084042;
    public static int setup_welcome_additional_description = 2132084043;
    public static int setup_welcome_title = 2132084044;
    public static int share = 2132084045;
    public static int share_image = 2132084046;
    public static int share_with = 2132084047;
    /**
     * show_language_switch_key and show_setup_wizard_icon each have a _summary partner one higher
     * (2132084049 and 2132084050; 2132084051 and 2132084052). should_download_over_metered_prompt
     * (2132084048) comes first because 'u' sorts before 'w'.
     */
    public static int should_download_over_metered_prompt = 2132084048;
    public static int show_language_switch_key = 2132084049;
    public static int show_language_switch_key_summary = 2132084050;
    public static int show_setup_wizard_icon = 2132084051;
    public static int show_setup_wizard_icon_summary = 2132084052;
    public static int side_sheet_accessibility_pane_title = 2132084053;
    public static int side_sheet_behavior = 2132084054;
    public static int skip = 2132084055;
    public static int slide_for_emergency = 2132084056;
    public static int sliding_key_input_preview = 2132084057;
    public static int sliding_key_input_preview_summary = 2132084058;
    public static int so2_full_name = 2132084059;
    /**
     * Nine social_ fields run 2132084060 to 2132084068 in alphabetical order, from facebook to
     * whatsapp.
     */
    public static int social_facebook = 2132084060;
    public static int social_instagram = 2132084061;
    public static int social_snapchat = 2132084062;
    public static int social_spotify = 2132084063;
    public static int social_telegram = 2132084064;
    public static int social_tiktok = 2132084065;
    public static int social_twitter = 2132084066;
    public static int social_viber = 2132084067;
    public static int social_whatsapp = 2132084068;
    public static int sound_on_keypress = 2132084069;
    public static int source = 2132084070;
    public static int spell_checker_service_name = 2132084071;
    public static int spellchecker_recommended_threshold_value = 2132084072;
    public static int spoco_section_title = 2132084073;
    /**
     * The 150 spoken_accented_letter_ fields fill 2132084074 to 2132084223 (2132084223 −
     * 2132084074 = 149, plus one). Class.getFields makes no promise about the order of the fields
     * it returns. Code that wants them in this order should sort the ints it reads, or sort by
     * name.
     */
    public static int spoken_accented_letter_00AA = 2132084074;
    public static int spoken_accented_letter_00B5 = 2132084075;
    public static int spoken_accented_letter_00BA = 2132084076;
    public static int spoken_accented_letter_00DF = 2132084077;
    public static int spoken_accented_letter_00E0 = 2132084078;
    public static int spoken_accented_letter_00E1 = 2132084079;
    public static int spoken_accented_letter_00E2 = 2132084080;
    public static int spoken_accented_letter_00E3 = 2132084081;
    public static int spoken_accented_letter_00E4 = 2132084082;
    public static int spoken_accented_letter_00E5 = 2132084083;
    public static int spoken_accented_letter_00E6 = 2132084084;
    public static int spoken_accented_letter_00E7 = 2132084085;
    public static int spoken_accented_letter_00E8 = 2132084086;
    public static int spoken_accented_letter_00E9 = 2132084087;
    public static int spoken_accented_letter_00EA = 2132084088;
    public static int spoken_accented_letter_00EB = 2132084089;
    public static int spoken_accented_letter_00EC = 2132084090;
    public static int spoken_accented_letter_00ED = 2132084091;
    public static int spoken_accented_letter_00EE = 2132084092;
    public static int spoken_accented_letter_00EF = 2132084093;
    public static int spoken_accented_letter_00F0 = 2132084094;
    public static int spoken_accented_letter_00F1 = 2132084095;
    public static int spoken_accented_letter_00F2 = 2132084096;
    public static int spoken_accented_letter_00F3 = 2132084097;
    public static int spoken_accented_letter_00F4 = 2132084098;
    public static int spoken_accented_letter_00F5 = 2132084099;
    public static int spoken_accented_letter_00F6 = 2132084100;
    public static int spoken_accented_letter_00F8 = 2132084101;
    public static int spoken_accented_letter_00F9 = 2132084102;
    public static int spoken_accented_letter_00FA = 2132084103;
    public static int spoken_accented_letter_00FB = 2132084104;
    public static int spoken_accented_letter_00FC = 2132084105;
    public static int spoken_accented_letter_00FD = 2132084106;
    public static int spoken_accented_letter_00FE = 2132084107;
    public static int spoken_accented_letter_00FF = 2132084108;
    public static int spoken_accented_letter_0101 = 2132084109;
    public static int spoken_accented_letter_0103 = 2132084110;
    public static int spoken_accented_letter_0105 = 2132084111;
    public static int spoken_accented_letter_0107 = 2132084112;
    public static int spoken_accented_letter_0109 = 2132084113;
    public static int spoken_accented_letter_010B = 2132084114;
    public static int spoken_accented_letter_010D = 2132084115;
    public static int spoken_accented_letter_010F = 2132084116;
    public static int spoken_accented_letter_0111 = 2132084117;
    public static int spoken_accented_letter_0113 = 2132084118;
    public static int spoken_accented_letter_0115 = 2132084119;
    public static int spoken_accented_letter_0117 = 2132084120;
    public static int spoken_accented_letter_0119 = 2132084121;
    public static int spoken_accented_letter_011B = 2132084122;
    public static int spoken_accented_letter_011D = 2132084123;
    public static int spoken_accented_letter_011F = 2132084124;
    public static int spoken_accented_letter_0121 = 2132084125;
    public static int spoken_accented_letter_0123 = 2132084126;
    public static int spoken_accented_letter_0125 = 2132084127;
    public static int spoken_accented_letter_0127 = 2132084128;
    public static int spoken_accented_letter_0129 = 2132084129;
    public static int spoken_accented_letter_012B = 2132084130;
    public static int spoken_accented_letter_012D = 2132084131;
    public static int spoken_accented_letter_012F = 2132084132;
    public static int spoken_accented_letter_0131 = 2132084133;
    public static int spoken_accented_letter_0133 = 2132084134;
    public static int spoken_accented_letter_0135 = 2132084135;
    public static int spoken_accented_letter_0137 = 2132084136;
    public static int spoken_accented_letter_0138 = 2132084137;
    public static int spoken_accented_letter_013A = 2132084138;
    public static int spoken_accented_letter_013C = 2132084139;
    public static int spoken_accented_letter_013E = 2132084140;
    public static int spoken_accented_letter_0140 = 2132084141;
    public static int spoken_accented_letter_0142 = 2132084142;
    public static int spoken_accented_letter_0144 = 2132084143;
    public static int spoken_accented_letter_0146 = 2132084144;
    public static int spoken_accented_letter_0148 = 2132084145;
    public static int spoken_accented_letter_0149 = 2132084146;
    public static int spoken_accented_letter_014B = 2132084147;
    public static int spoken_accented_letter_014D = 2132084148;
    public static int spoken_accented_letter_014F = 2132084149;
    public static int spoken_accented_letter_0151 = 2132084150;
    public static int spoken_accented_letter_0153 = 2132084151;
    public static int spoken_accented_letter_0155 = 2132084152;
    public static int spoken_accented_letter_0157 = 2132084153;
    public static int spoken_accented_letter_0159 = 2132084154;
    public static int spoken_accented_letter_015B = 2132084155;
    public static int spoken_accented_letter_015D = 2132084156;
    public static int spoken_accented_letter_015F = 2132084157;
    public static int spoken_accented_letter_0161 = 2132084158;
    public static int spoken_accented_letter_0163 = 2132084159;
    public static int spoken_accented_letter_0165 = 2132084160;
    public static int spoken_accented_letter_0167 = 2132084161;
    public static int spoken_accented_letter_0169 = 2132084162;
    public static int spoken_accented_letter_016B = 2132084163;
    public static int spoken_accented_letter_016D = 2132084164;
    public static int spoken_accented_letter_016F = 2132084165;
    public static int spoken_accented_letter_0171 = 2132084166;
    public static int spoken_accented_letter_0173 = 2132084167;
    public static int spoken_accented_letter_0175 = 2132084168;
    public static int spoken_accented_letter_0177 = 2132084169;
    public static int spoken_accented_letter_017A = 2132084170;
    public static int spoken_accented_letter_017C = 2132084171;
    public static int spoken_accented_letter_017E = 2132084172;
    public static int spoken_accented_letter_017F = 2132084173;
    public static int spoken_accented_letter_01A1 = 2132084174;
    public static int spoken_accented_letter_01B0 = 2132084175;
    public static int spoken_accented_letter_0219 = 2132084176;
    public static int spoken_accented_letter_021B = 2132084177;
    public static int spoken_accented_letter_0259 = 2132084178;
    public static int spoken_accented_letter_1EA1 = 2132084179;
    public static int spoken_accented_letter_1EA3 = 2132084180;
    public static int spoken_accented_letter_1EA5 = 2132084181;
    public static int spoken_accented_letter_1EA7 = 2132084182;
    public static int spoken_accented_letter_1EA9 = 2132084183;
    public static int spoken_accented_letter_1EAB = 2132084184;
    public static int spoken_accented_letter_1EAD = 2132084185;
    public static int spoken_accented_letter_1EAF = 2132084186;
    public static int spoken_accented_letter_1EB1 = 2132084187;
    public static int spoken_accented_letter_1EB3 = 2132084188;
    public static int spoken_accented_letter_1EB5 = 2132084189;
    public static int spoken_accented_letter_1EB7 = 2132084190;
    public static int spoken_accented_letter_1EB9 = 2132084191;
    public static int spoken_accented_letter_1EBB = 2132084192;
    public static int spoken_accented_letter_1EBD = 2132084193;
    public static int spoken_accented_letter_1EBF = 2132084194;
    public static int spoken_accented_letter_1EC1 = 2132084195;
    public static int spoken_accented_letter_1EC3 = 2132084196;
    public static int spoken_accented_letter_1EC5 = 2132084197;
    public static int spoken_accented_letter_1EC7 = 2132084198;
    public static int spoken_accented_letter_1EC9 = 2132084199;
    public static int spoken_accented_letter_1ECB = 2132084200;
    public static int spoken_accented_letter_1ECD = 2132084201;
    public static int spoken_accented_letter_1ECF = 2132084202;
    public static int spoken_accented_letter_1ED1 = 2132084203;
    public static int spoken_accented_letter_1ED3 = 2132084204;
    public static int spoken_accented_letter_1ED5 = 2132084205;
    public static int spoken_accented_letter_1ED7 = 2132084206;
    public static int spoken_accented_letter_1ED9 = 2132084207;
    public static int spoken_accented_letter_1EDB = 2132084208;
    public static int spoken_accented_letter_1EDD = 2132084209;
    public static int spoken_accented_letter_1EDF = 2132084210;
    public static int spoken_accented_letter_1EE1 = 2132084211;
    public static int spoken_accented_letter_1EE3 = 2132084212;
    public static int spoken_accented_letter_1EE5 = 2132084213;
    public static int spoken_accented_letter_1EE7 = 2132084214;
    public static int spoken_accented_letter_1EE9 = 2132084215;
    public static int spoken_accented_letter_1EEB = 2132084216;
    public static int spoken_accented_letter_1EED = 2132084217;
    public static int spoken_accented_letter_1EEF = 2132084218;
    public static int spoken_accented_letter_1EF1 = 2132084219;
    public static int spoken_accented_letter_1EF3 = 2132084220;
    public static int spoken_accented_letter_1EF5 = 2132084221;
    public static int spoken_accented_letter_1EF7 = 2132084222;
    public static int spoken_accented_letter_1EF9 = 2132084223;
    /**
     * spoken_auto_correct (2132084224) and spoken_auto_correct_obscured (2132084225) are
     * consecutive by the prefix rule. They follow the accented-letter block because "ac" sorts
     * before "au".
     */
    public static int spoken_auto_correct = 2132084224;
    public static int spoken_auto_correct_obscured = 2132084225;
    public static int spoken_close_more_keys_keyboard = 2132084226;
    public static int spoken_close_more_suggestions = 2132084227;
    public static int spoken_current_text_is = 2132084228;
    /**
     * Twenty-nine spoken_description_ fields span 2132084229 to 2132084257. Mode, shift and
     * symbols names form runs within it because each group shares a longer prefix.
     */
    public static int spoken_description_action_next = 2132084229;
    public static int spoken_description_action_previous = 2132084230;
    public static int spoken_description_caps_lock = 2132084231;
    public static int spoken_description_delete = 2132084232;
    public static int spoken_description_dot = 2132084233;
    public static int spoken_description_emoji = 2132084234;
    public static int spoken_description_language_switch = 2132084235;
    public static int spoken_description_mic = 2132084236;
    /**
     * The five spoken_description_mode_ fields hold 2132084237 to 2132084241. Each _shift variant
     * sits one above its base: phone at 2132084238 and phone_shift at 2132084239, symbol at
     * 2132084240 and symbol_shift at 2132084241.
     */
    public static int spoken_description_mode_alpha = 2132084237;
    public static int spoken_description_mode_phone = 2132084238;
    public static int spoken_description_mode_phone_shift = 2132084239;
    public static int spoken_description_mode_symbol = 2132084240;
    public static int spoken_description_mode_symbol_shift = 2132084241;
    public static int spoken_description_return = 2132084242;
    public static int spoken_description_search = 2132084243;
    public static int spoken_description_settings = 2132084244;
    /**
     * The shift names hold 2132084245 to 2132084248. shift_shifted precedes shiftmode_locked
     * because '_' is lower than 'm', so the shiftmode_ names come after every shift_ name.
     */
    public static int spoken_description_shift = 2132084245;
    public static int spoken_description_shift_shifted = 2132084246;
    public static int spoken_description_shiftmode_locked = 2132084247;
    public static int spoken_description_shiftmode_on = 2132084248;
    public static int spoken_description_space = 2132084249;
    public static int spoken_description_symbols_shift = 2132084250;
    public static int spoken_description_symbols_shift_shifted = 2132084251;
    public static int spoken_description_tab = 2132084252;
    public static int spoken_description_to_alpha = 2132084253;
    public static int spoken_description_to_numeric = 2132084254;
    public static int spoken_description_to_symbol = 2132084255;
    public static int spoken_description_unknown = 2132084256;
    public static int spoken_description_upper_case = 2132084257;
    /**
     * These thirteen fields use the prefix spoken_descrption_, not spoken_description_. They sort
     * after the run above because 'i' is lower than 'p', and a prefix search for
     * spoken_description_ does not reach them. They hold 2132084258 to 2132084270.
     */
    public static int spoken_descrption_emoji_category_eight_activity = 2132084258;
    public static int spoken_descrption_emoji_category_eight_animals_nature = 2132084259;
    public static int spoken_descrption_emoji_category_eight_food_drink = 2132084260;
    public static int spoken_descrption_emoji_category_eight_smiley_people = 2132084261;
    public static int spoken_descrption_emoji_category_eight_travel_places = 2132084262;
    public static int spoken_descrption_emoji_category_emoticons = 2132084263;
    public static int spoken_descrption_emoji_category_flags = 2132084264;
    public static int spoken_descrption_emoji_category_nature = 2132084265;
    public static int spoken_descrption_emoji_category_objects = 2132084266;
    public static int spoken_descrption_emoji_category_people = 2132084267;
    public static int spoken_descrption_emoji_category_places = 2132084268;
    public static int spoken_descrption_emoji_category_recents = 2132084269;
    public static int spoken_descrption_emoji_category_symbols = 2132084270;
    /**
     * Twelve spoken_emoji_ names ending in _20E3 run 2132084271 to 2132084282. 0023 and 002A
     * precede the 0030 to 0039 names because the character '2' is lower than '3'.
     */
    public static int spoken_emoji_0023_20E3 = 2132084271;
    public static int spoken_emoji_002A_20E3 = 2132084272;
    public static int spoken_emoji_0030_20E3 = 2132084273;
    public static int spoken_emoji_0031_20E3 = 2132084274;
    public static int spoken_emoji_0032_20E3 = 2132084275;
    public static int spoken_emoji_0033_20E3 = 2132084276;
    public static int spoken_emoji_0034_20E3 = 2132084277;
    public static int spoken_emoji_0035_20E3 = 2132084278;
    public static int spoken_emoji_0036_20E3 = 2132084279;
    public static int spoken_emoji_0037_20E3 = 2132084280;
    public static int spoken_emoji_0038_20E3 = 2132084281;
    public static int spoken_emoji_0039_20E3 = 2132084282;
    public static int spoken_emoji_00A9 = 2132084283;
    public static int spoken_emoji_00AE = 2132084284;
    /**
     * spoken_emoji_1F004 (2132084285) precedes 1F0CF (2132084286) and every 1F1 name because names
     * are compared character by character: after "1F", '0' is lowest.
     */
    public static int spoken_emoji_1F004 = 2132084285;
    public static int spoken_emoji_1F0CF = 2132084286;
    /**
     * Fifteen single-part 1F1 names run 2132084287 to 2132084301. They come before the two-part
     * names below because, after "1F19", '9' sorts below 'E'.
     */
    public static int spoken_emoji_1F170 = 2132084287;
    public static int spoken_emoji_1F171 = 2132084288;
    public static int spoken_emoji_1F17E = 2132084289;
    public static int spoken_emoji_1F17F = 2132084290;
    public static int spoken_emoji_1F18E = 2132084291;
    public static int spoken_emoji_1F191 = 2132084292;
    public static int spoken_emoji_1F192 = 2132084293;
    public static int spoken_emoji_1F193 = 2132084294;
    public static int spoken_emoji_1F194 = 2132084295;
    public static int spoken_emoji_1F195 = 2132084296;
    public static int spoken_emoji_1F196 = 2132084297;
    public static int spoken_emoji_1F197 = 2132084298;
    public static int spoken_emoji_1F198 = 2132084299;
    public static int spoken_emoji_1F199 = 2132084300;
    public static int spoken_emoji_1F19A = 2132084301;
    /**
     * The 257 two-part names from here to spoken_emoji_1F1FF_1F1FC span 2132084302 to 2132084558,
     * including the part after the comment below. Within a run like this, subtracting the first
     * value gives a field's position; 2132084329 − 2132084302 = 27 puts that value 27 places in.
     */
    public static int spoken_emoji_1F1E6_1F1E8 = 2132084302;
    public static int spoken_emoji_1F1E6_1F1E9 = 2132084303;
    public static int spoken_emoji_1F1E6_1F1EA = 2132084304;
    public static int spoken_emoji_1F1E6_1F1EB = 2132084305;
    public static int spoken_emoji_1F1E6_1F1EC = 2132084306;
    public static int spoken_emoji_1F1E6_1F1EE = 2132084307;
    public static int spoken_emoji_1F1E6_1F1F1 = 2132084308;
    public static int spoken_emoji_1F1E6_1F1F2 = 2132084309;
    public static int spoken_emoji_1F1E6_1F1F4 = 2132084310;
    public static int spoken_emoji_1F1E6_1F1F6 = 2132084311;
    public static int spoken_emoji_1F1E6_1F1F7 = 2132084312;
    public static int spoken_emoji_1F1E6_1F1F8 = 2132084313;
    public static int spoken_emoji_1F1E6_1F1F9 = 2132084314;
    public static int spoken_emoji_1F1E6_1F1FA = 2132084315;
    public static int spoken_emoji_1F1E6_1F1FC = 2132084316;
    public static int spoken_emoji_1F1E6_1F1FD = 2132084317;
    public static int spoken_emoji_1F1E6_1F1FF = 2132084318;
    public static int spoken_emoji_1F1E7_1F1E6 = 2132084319;
    public static int spoken_emoji_1F1E7_1F1E7 = 2132084320;
    public static int spoken_emoji_1F1E7_1F1E9 = 2132084321;
    public static int spoken_emoji_1F1E7_1F1EA = 2132084322;
    public static int spoken_emoji_1F1E7_1F1EB = 2132084323;
    public static int spoken_emoji_1F1E7_1F1EC = 2132084324;
    public static int spoken_emoji_1F1E7_1F1ED = 2132084325;
    public static int spoken_emoji_1F1E7_1F1EE = 2132084326;
    public static int spoken_emoji_1F1E7_1F1EF = 2132084327;
    public static int spoken_emoji_1F1E7_1F1F1 = 2132084328;

    // Resource identifiers for spoken emoji descriptions, covering flag sequences and symbols.
    public static int spoken_emoji_1F1E7_1F1F2 = 2132084329;
    /**
     * Holds 2132084330 and continues the two-part run; the comment and blank line above change
     * nothing in the values.
     */
    public static int spoken_emoji_1F1E7_1F1F3 = 2132084330;
    public static int spoken_emoji_1F1E7_1F1F4 = 2132084331;
    public static int spoken_emoji_1F1E7_1F1F6 = 2132084332;
    public static int spoken_emoji_1F1E7_1F1F7 = 2132084333;
    public static int spoken_emoji_1F1E7_1F1F8 = 2132084334;
    public static int spoken_emoji_1F1E7_1F1F9 = 2132084335;
    public static int spoken_emoji_1F1E7_1F1FB = 2132084336;
    public static int spoken_emoji_1F1E7_1F1FC = 2132084337;
    public static int spoken_emoji_1F1E7_1F1FE = 2132084338;
    public static int spoken_emoji_1F1E7_1F1FF = 2132084339;
    public static int spoken_emoji_1F1E8_1F1E6 = 2132084340;
    public static int spoken_emoji_1F1E8_1F1E8 = 2132084341;
    public static int spoken_emoji_1F1E8_1F1E9 = 2132084342;
    public static int spoken_emoji_1F1E8_1F1EB = 2132084343;
    public static int spoken_emoji_1F1E8_1F1EC = 2132084344;
    public static int spoken_emoji_1F1E8_1F1ED = 2132084345;
    public static int spoken_emoji_1F1E8_1F1EE = 2132084346;
    public static int spoken_emoji_1F1E8_1F1F0 = 2132084347;
    public static int spoken_emoji_1F1E8_1F1F1 = 2132084348;
    public static int spoken_emoji_1F1E8_1F1F2 = 2132084349;
    public static int spoken_emoji_1F1E8_1F1F3 = 2132084350;
    public static int spoken_emoji_1F1E8_1F1F4 = 2132084351;
    public static int spoken_emoji_1F1E8_1F1F5 = 2132084352;
    public static int spoken_emoji_1F1E8_1F1F7 = 2132084353;
    public static int spoken_emoji_1F1E8_1F1FA = 2132084354;
    public static int spoken_emoji_1F1E8_1F1FB = 2132084355;
    public static int spoken_emoji_1F1E8_1F1FC = 2132084356;
    public static int spoken_emoji_1F1E8_1F1FD = 2132084357;
    public static int spoken_emoji_1F1E8_1F1FE = 2132084358;
    public static int spoken_emoji_1F1E8_1F1FF = 2132084359;
    public static int spoken_emoji_1F1E9_1F1EA = 2132084360;
    public static int spoken_emoji_1F1E9_1F1EC = 2132084361;
    public static int spoken_emoji_1F1E9_1F1EF = 2132084362;
    public static int spoken_emoji_1F1E9_1F1F0 = 2132084363;
    public static int spoken_emoji_1F1E9_1F1F2 = 2132084364;
    public static int spoken_emoji_1F1E9_1F1F4 = 2132084365;
    public static int spoken_emoji_1F1E9_1F1FF = 2132084366;
    public static int spoken_emoji_1F1EA_1F1E6 = 2132084367;
    public static int spoken_emoji_1F1EA_1F1E8 = 2132084368;
    public static int spoken_emoji_1F1EA_1F1EA = 2132084369;
    public static int spoken_emoji_1F1EA_1F1EC = 2132084370;
    public static int spoken_emoji_1F1EA_1F1ED = 2132084371;
    public static int spoken_emoji_1F1EA_1F1F7 = 2132084372;
    public static int spoken_emoji_1F1EA_1F1F8 = 2132084373;
    public static int spoken_emoji_1F1EA_1F1F9 = 2132084374;
    public static int spoken_emoji_1F1EA_1F1FA = 2132084375;
    public static int spoken_emoji_1F1EB_1F1EE = 2132084376;
    public static int spoken_emoji_1F1EB_1F1EF = 2132084377;
    public static int spoken_emoji_1F1EB_1F1F0 = 2132084378;
    public static int spoken_emoji_1F1EB_1F1F2 = 2132084379;
    public static int spoken_emoji_1F1EB_1F1F4 = 2132084380;
    public static int spoken_emoji_1F1EB_1F1F7 = 2132084381;
    public static int spoken_emoji_1F1EC_1F1E6 = 2132084382;
    public static int spoken_emoji_1F1EC_1F1E7 = 2132084383;
    public static int spoken_emoji_1F1EC_1F1E9 = 2132084384;
    public static int spoken_emoji_1F1EC_1F1EA = 2132084385;
    public static int spoken_emoji_1F1EC_1F1EB = 2132084386;
    public static int spoken_emoji_1F1EC_1F1EC = 2132084387;
    public static int spoken_emoji_1F1EC_1F1ED = 2132084388;
    public static int spoken_emoji_1F1EC_1F1EE = 2132084389;
    public static int spoken_emoji_1F1EC_1F1F1 = 2132084390;
    public static int spoken_emoji_1F1EC_1F1F2 = 2132084391;
    public static int spoken_emoji_1F1EC_1F1F3 = 2132084392;
    public static int spoken_emoji_1F1EC_1F1F5 = 2132084393;
    public static int spoken_emoji_1F1EC_1F1F6 = 2132084394;
    public static int spoken_emoji_1F1EC_1F1F7 = 2132084395;
    public static int spoken_emoji_1F1EC_1F1F8 = 2132084396;
    public static int spoken_emoji_1F1EC_1F1F9 = 2132084397;
    public static int spoken_emoji_1F1EC_1F1FA = 2132084398;
    public static int spoken_emoji_1F1EC_1F1FC = 2132084399;
    public static int spoken_emoji_1F1EC_1F1FE = 2132084400;
    public static int spoken_emoji_1F1ED_1F1F0 = 2132084401;
    public static int spoken_emoji_1F1ED_1F1F2 = 2132084402;
    public static int spoken_emoji_1F1ED_1F1F3 = 2132084403;
    public static int spoken_emoji_1F1ED_1F1F7 = 2132084404;
    public static int spoken_emoji_1F1ED_1F1F9 = 2132084405;
    public static int spoken_emoji_1F1ED_1F1FA = 2132084406;
    public static int spoken_emoji_1F1EE_1F1E8 = 2132084407;
    public static int spoken_emoji_1F1EE_1F1E9 = 2132084408;
    public static int spoken_emoji_1F1EE_1F1EA = 2132084409;
    public static int spoken_emoji_1F1EE_1F1F1 = 2132084410;
    public static int spoken_emoji_1F1EE_1F1F2 = 2132084411;
    public static int spoken_emoji_1F1EE_1F1F3 = 2132084412;
    public static int spoken_emoji_1F1EE_1F1F4 = 2132084413;
    public static int spoken_emoji_1F1EE_1F1F6 = 2132084414;
    public static int spoken_emoji_1F1EE_1F1F7 = 2132084415;
    public static int spoken_emoji_1F1EE_1F1F8 = 2132084416;
    public static int spoken_emoji_1F1EE_1F1F9 = 2132084417;
    public static int spoken_emoji_1F1EF_1F1EA = 2132084418;
    public static int spoken_emoji_1F1EF_1F1F2 = 2132084419;
    public static int spoken_emoji_1F1EF_1F1F4 = 2132084420;
    public static int spoken_emoji_1F1EF_1F1F5 = 2132084421;
    public static int spoken_emoji_1F1F0_1F1EA = 2132084422;
    public static int spoken_emoji_1F1F0_1F1EC = 2132084423;
    public static int spoken_emoji_1F1F0_1F1ED = 2132084424;
    public static int spoken_emoji_1F1F0_1F1EE = 2132084425;
    public static int spoken_emoji_1F1F0_1F1F2 = 2132084426;
    public static int spoken_emoji_1F1F0_1F1F3 = 2132084427;
    public static int spoken_emoji_1F1F0_1F1F5 = 2132084428;
    public static int spoken_emoji_1F1F0_1F1F7 = 2132084429;
    public static int spoken_emoji_1F1F0_1F1FC = 2132084430;
    public static int spoken_emoji_1F1F0_1F1FE = 2132084431;
    public static int spoken_emoji_1F1F0_1F1FF = 2132084432;
    public static int spoken_emoji_1F1F1_1F1E6 = 2132084433;
    public static int spoken_emoji_1F1F1_1F1E7 = 2132084434;
    public static int spoken_emoji_1F1F1_1F1E8 = 2132084435;
    public static int spoken_emoji_1F1F1_1F1EE = 2132084436;
    public static int spoken_emoji_1F1F1_1F1F0 = 2132084437;
    public static int spoken_emoji_1F1F1_1F1F7 = 2132084438;
    public static int spoken_emoji_1F1F1_1F1F8 = 2132084439;
    public static int spoken_emoji_1F1F1_1F1F9 = 2132084440;
    public static int spoken_emoji_1F1F1_1F1FA = 2132084441;
    public static int spoken_emoji_1F1F1_1F1FB = 2132084442;
    public static int spoken_emoji_1F1F1_1F1FE = 2132084443;
    public static int spoken_emoji_1F1F2_1F1E6 = 2132084444;
    public static int spoken_emoji_1F1F2_1F1E8 = 2132084445;
    public static int spoken_emoji_1F1F2_1F1E9 = 2132084446;
    public static int spoken_emoji_1F1F2_1F1EA = 2132084447;
    public static int spoken_emoji_1F1F2_1F1EB = 2132084448;
    public static int spoken_emoji_1F1F2_1F1EC = 2132084449;
    public static int spoken_emoji_1F1F2_1F1ED = 2132084450;
    public static int spoken_emoji_1F1F2_1F1F0 = 2132084451;
    public static int spoken_emoji_1F1F2_1F1F1 = 2132084452;
    public static int spoken_emoji_1F1F2_1F1F2 = 2132084453;
    public static int spoken_emoji_1F1F2_1F1F3 = 2132084454;
    public static int spoken_emoji_1F1F2_1F1F4 = 2132084455;
    public static int spoken_emoji_1F1F2_1F1F5 = 2132084456;
    public static int spoken_emoji_1F1F2_1F1F6 = 2132084457;
    public static int spoken_emoji_1F1F2_1F1F7 = 2132084458;
    public static int spoken_emoji_1F1F2_1F1F8 = 2132084459;
    public static int spoken_emoji_1F1F2_1F1F9 = 2132084460;
    public static int spoken_emoji_1F1F2_1F1FA = 2132084461;
    public static int spoken_emoji_1F1F2_1F1FB = 2132084462;
    public static int spoken_emoji_1F1F2_1F1FC = 2132084463;
    public static int spoken_emoji_1F1F2_1F1FD = 2132084464;
    public static int spoken_emoji_1F1F2_1F1FE = 2132084465;
    public static int spoken_emoji_1F1F2_1F1FF = 2132084466;
    public static int spoken_emoji_1F1F3_1F1E6 = 2132084467;
    public static int spoken_emoji_1F1F3_1F1E8 = 2132084468;
    public static int spoken_emoji_1F1F3_1F1EA = 2132084469;
    public static int spoken_emoji_1F1F3_1F1EB = 2132084470;
    public static int spoken_emoji_1F1F3_1F1EC = 2132084471;
    public static int spoken_emoji_1F1F3_1F1EE = 2132084472;
    public static int spoken_emoji_1F1F3_1F1F1 = 2132084473;
    public static int spoken_emoji_1F1F3_1F1F4 = 2132084474;
    public static int spoken_emoji_1F1F3_1F1F5 = 2132084475;
    public static int spoken_emoji_1F1F3_1F1F7 = 2132084476;
    public static int spoken_emoji_1F1F3_1F1FA = 2132084477;
    public static int spoken_emoji_1F1F3_1F1FF = 2132084478;
    public static int spoken_emoji_1F1F4_1F1F2 = 2132084479;
    public static int spoken_emoji_1F1F5_1F1E6 = 2132084480;
    public static int spoken_emoji_1F1F5_1F1EA = 2132084481;
    public static int spoken_emoji_1F1F5_1F1EB = 2132084482;
    public static int spoken_emoji_1F1F5_1F1EC = 2132084483;
    public static int spoken_emoji_1F1F5_1F1ED = 2132084484;
    public static int spoken_emoji_1F1F5_1F1F0 = 2132084485;
    public static int spoken_emoji_1F1F5_1F1F1 = 2132084486;
    public static int spoken_emoji_1F1F5_1F1F2 = 2132084487;
    public static int spoken_emoji_1F1F5_1F1F3 = 2132084488;
    public static int spoken_emoji_1F1F5_1F1F7 = 2132084489;
    public static int spoken_emoji_1F1F5_1F1F8 = 2132084490;
    public static int spoken_emoji_1F1F5_1F1F9 = 2132084491;
    public static int spoken_emoji_1F1F5_1F1FC = 2132084492;
    public static int spoken_emoji_1F1F5_1F1FE = 2132084493;
    public static int spoken_emoji_1F1F6_1F1E6 = 2132084494;
    public static int spoken_emoji_1F1F7_1F1EA = 2132084495;
    public static int spoken_emoji_1F1F7_1F1F4 = 2132084496;
    public static int spoken_emoji_1F1F7_1F1F8 = 2132084497;
    public static int spoken_emoji_1F1F7_1F1FA = 2132084498;
    public static int spoken_emoji_1F1F7_1F1FC = 2132084499;
    public static int spoken_emoji_1F1F8_1F1E6 = 2132084500;
    public static int spoken_emoji_1F1F8_1F1E7 = 2132084501;
    public static int spoken_emoji_1F1F8_1F1E8 = 2132084502;
    public static int spoken_emoji_1F1F8_1F1E9 = 2132084503;
    public static int spoken_emoji_1F1F8_1F1EA = 2132084504;
    public static int spoken_emoji_1F1F8_1F1EC = 2132084505;
    public static int spoken_emoji_1F1F8_1F1ED = 2132084506;
    public static int spoken_emoji_1F1F8_1F1EE = 2132084507;
    public static int spoken_emoji_1F1F8_1F1EF = 2132084508;
    public static int spoken_emoji_1F1F8_1F1F0 = 2132084509;
    public static int spoken_emoji_1F1F8_1F1F1 = 2132084510;
    public static int spoken_emoji_1F1F8_1F1F2 = 2132084511;
    public static int spoken_emoji_1F1F8_1F1F3 = 2132084512;
    public static int spoken_emoji_1F1F8_1F1F4 = 2132084513;
    public static int spoken_emoji_1F1F8_1F1F7 = 2132084514;
    public static int spoken_emoji_1F1F8_1F1F8 = 2132084515;
    public static int spoken_emoji_1F1F8_1F1F9 = 2132084516;
    public static int spoken_emoji_1F1F8_1F1FB = 2132084517;
    public static int spoken_emoji_1F1F8_1F1FD = 2132084518;
    public static int spoken_emoji_1F1F8_1F1FE = 2132084519;
    public static int spoken_emoji_1F1F8_1F1FF = 2132084520;
    public static int spoken_emoji_1F1F9_1F1E6 = 2132084521;
    public static int spoken_emoji_1F1F9_1F1E8 = 2132084522;
    public static int spoken_emoji_1F1F9_1F1E9 = 2132084523;
    public static int spoken_emoji_1F1F9_1F1EB = 2132084524;
    public static int spoken_emoji_1F1F9_1F1EC = 2132084525;
    public static int spoken_emoji_1F1F9_1F1ED = 2132084526;
    public static int spoken_emoji_1F1F9_1F1EF = 2132084527;
    public static int spoken_emoji_1F1F9_1F1F0 = 2132084528;
    public static int spoken_emoji_1F1F9_1F1F1 = 2132084529;
    public static int spoken_emoji_1F1F9_1F1F2 = 2132084530;
    public static int spoken_emoji_1F1F9_1F1F3 = 2132084531;
    public static int spoken_emoji_1F1F9_1F1F4 = 2132084532;
    public static int spoken_emoji_1F1F9_1F1F7 = 2132084533;
    public static int spoken_emoji_1F1F9_1F1F9 = 2132084534;
    public static int spoken_emoji_1F1F9_1F1FB = 2132084535;
    public static int spoken_emoji_1F1F9_1F1FC = 2132084536;
    public static int spoken_emoji_1F1F9_1F1FF = 2132084537;
    public static int spoken_emoji_1F1FA_1F1E6 = 2132084538;
    public static int spoken_emoji_1F1FA_1F1EC = 2132084539;
    public static int spoken_emoji_1F1FA_1F1F2 = 2132084540;
    public static int spoken_emoji_1F1FA_1F1F8 = 2132084541;
    public static int spoken_emoji_1F1FA_1F1FE = 2132084542;
    public static int spoken_emoji_1F1FA_1F1FF = 2132084543;
    public static int spoken_emoji_1F1FB_1F1E6 = 2132084544;
    public static int spoken_emoji_1F1FB_1F1E8 = 2132084545;
    public static int spoken_emoji_1F1FB_1F1EA = 2132084546;
    public static int spoken_emoji_1F1FB_1F1EC = 2132084547;
    public static int spoken_emoji_1F1FB_1F1EE = 2132084548;
    public static int spoken_emoji_1F1FB_1F1F3 = 2132084549;
    public static int spoken_emoji_1F1FB_1F1FA = 2132084550;
    public static int spoken_emoji_1F1FC_1F1EB = 2132084551;
    public static int spoken_emoji_1F1FC_1F1F8 = 2132084552;
    public static int spoken_emoji_1F1FD_1F1F0 = 2132084553;
    public static int spoken_emoji_1F1FE_1F1EA = 2132084554;
    public static int spoken_emoji_1F1FE_1F1F9 = 2132084555;
    public static int spoken_emoji_1F1FF_1F1E6 = 2132084556;
    public static int spoken_emoji_1F1FF_1F1F2 = 2132084557;
    public static int spoken_emoji_1F1FF_1F1FC = 2132084558;
    /**
     * spoken_emoji_1F201 (2132084559) follows the last two-part name (2132084558). Fifteen names
     * from 1F201 to 1F251 fill 2132084559 to 2132084573.
     */
    public static int spoken_emoji_1F201 = 2132084559;
    public static int spoken_emoji_1F202 = 2132084560;
    public static int spoken_emoji_1F21A = 2132084561;
    public static int spoken_emoji_1F22F = 2132084562;
    public static int spoken_emoji_1F232 = 2132084563;
    public static int spoken_emoji_1F233 = 2132084564;
    public static int spoken_emoji_1F234 = 2132084565;
    public static int spoken_emoji_1F235 = 2132084566;
    public static int spoken_emoji_1F236 = 2132084567;
    public static int spoken_emoji_1F237 = 2132084568;
    public static int spoken_emoji_1F238 = 2132084569;
    public static int spoken_emoji_1F239 = 2132084570;
    public static int spoken_emoji_1F23A = 2132084571;
    public static int spoken_emoji_1F250 = 2132084572;
    public static int spoken_emoji_1F251 = 2132084573;
    /**
     * Thirty-three names from 1F300 to 1F320 hold 2132084574 to 2132084606, one value per name
     * with no suffix skipped in this stretch.
     */
    public static int spoken_emoji_1F300 = 2132084574;
    public static int spoken_emoji_1F301 = 2132084575;
    public static int spoken_emoji_1F302 = 2132084576;
    public static int spoken_emoji_1F303 = 2132084577;
    public static int spoken_emoji_1F304 = 2132084578;
    public static int spoken_emoji_1F305 = 2132084579;
    public static int spoken_emoji_1F306 = 2132084580;
    public static int spoken_emoji_1F307 = 2132084581;
    public static int spoken_emoji_1F308 = 2132084582;
    public static int spoken_emoji_1F309 = 2132084583;
    public static int spoken_emoji_1F30A = 2132084584;
    public static int spoken_emoji_1F30B = 2132084585;
    public static int spoken_emoji_1F30C = 2132084586;
    public static int spoken_emoji_1F30D = 2132084587;
    public static int spoken_emoji_1F30E = 2132084588;
    public static int spoken_emoji_1F30F = 2132084589;
    public static int spoken_emoji_1F310 = 2132084590;
    public static int spoken_emoji_1F311 = 2132084591;
    public static int spoken_emoji_1F312 = 2132084592;
    public static int spoken_emoji_1F313 = 2132084593;
    public static int spoken_emoji_1F314 = 2132084594;
    public static int spoken_emoji_1F315 = 2132084595;
    public static int spoken_emoji_1F316 = 2132084596;
    public static int spoken_emoji_1F317 = 2132084597;
    public static int spoken_emoji_1F318 = 2132084598;
    public static int spoken_emoji_1F319 = 2132084599;
    public static int spoken_emoji_1F31A = 2132084600;
    public static int spoken_emoji_1F31B = 2132084601;
    public static int spoken_emoji_1F31C = 2132084602;
    public static int spoken_emoji_1F31D = 2132084603;
    public static int spoken_emoji_1F31E = 2132084604;
    public static int spoken_emoji_1F31F = 2132084605;
    public static int spoken_emoji_1F320 = 2132084606;
    public static int spoken_emoji_1F321 = 2132084607;
    /**
     * The suffix jumps from 1F321 to 1F324, but the value rises only from 2132084607 to
     * 2132084608. Absent name suffixes never leave holes in the numbers, so a value cannot be
     * computed from a suffix.
     */
    public static int spoken_emoji_1F324 = 2132084608;
    public static int spoken_emoji_1F325 = 2132084609;
    public static int spoken_emoji_1F326 = 2132084610;
    public static int spoken_emoji_1F327 = 2132084611;
    public static int spoken_emoji_1F328 = 2132084612;
    public static int spoken_emoji_1F329 = 2132084613;
    public static int spoken_emoji_1F32A = 2132084614;
    public static int spoken_emoji_1F32B = 2132084615;
    public static int spoken_emoji_1F32C = 2132084616;
    public static int spoken_emoji_1F32D = 2132084617;
    public static int spoken_emoji_1F32E = 2132084618;
    public static int spoken_emoji_1F32F = 2132084619;
    public static int spoken_emoji_1F330 = 2132084620;
    public static int spoken_emoji_1F331 = 2132084621;
    public static int spoken_emoji_1F332 = 2132084622;
    public static int spoken_emoji_1F333 = 2132084623;
    public static int spoken_emoji_1F334 = 2132084624;
    public static int spoken_emoji_1F335 = 2132084625;
    public static int spoken_emoji_1F336 = 2132084626;
    public static int spoken_emoji_1F337 = 2132084627;
    public static int spoken_emoji_1F338 = 2132084628;
    public static int spoken_emoji_1F339 = 2132084629;
    public static int spoken_emoji_1F33A = 2132084630;
    public static int spoken_emoji_1F33B = 2132084631;
    public static int spoken_emoji_1F33C = 2132084632;
    public static int spoken_emoji_1F33D = 2132084633;
    public static int spoken_emoji_1F33E = 2132084634;
    public static int spoken_emoji_1F33F = 2132084635;
    public static int spoken_emoji_1F340 = 2132084636;
    public static int spoken_emoji_1F341 = 2132084637;
    public static int spoken_emoji_1F342 = 2132084638;
    public static int spoken_emoji_1F343 = 2132084639;
    public static int spoken_emoji_1F344 = 2132084640;
    public static int spoken_emoji_1F345 = 2132084641;
    public static int spoken_emoji_1F346 = 2132084642;
    public static int spoken_emoji_1F347 = 2132084643;
    public static int spoken_emoji_1F348 = 2132084644;
    public static int spoken_emoji_1F349 = 2132084645;
    public static int spoken_emoji_1F34A = 2132084646;
    public static int spoken_emoji_1F34B = 2132084647;
    public static int spoken_emoji_1F34C = 2132084648;

    // Static int constants that map spoken emoji names to their resource identifiers,
    // covering a range of code points.
    public static int spoken_emoji_1F34D = 2132084649;
    public static int spoken_emoji_1F34E = 2132084650;
    public static int spoken_emoji_1F34F = 2132084651;
    public static int spoken_emoji_1F350 = 2132084652;
    public static int spoken_emoji_1F351 = 2132084653;
    public static int spoken_emoji_1F352 = 2132084654;
    public static int spoken_emoji_1F353 = 2132084655;
    public static int spoken_emoji_1F354 = 2132084656;
    public static int spoken_emoji_1F355 = 2132084657;
    public static int spoken_emoji_1F356 = 2132084658;
    public static int spoken_emoji_1F357 = 2132084659;
    public static int spoken_emoji_1F358 = 2132084660;
    public static int spoken_emoji_1F359 = 2132084661;
    public static int spoken_emoji_1F35A = 2132084662;
    public static int spoken_emoji_1F35B = 2132084663;
    public static int spoken_emoji_1F35C = 2132084664;
    public static int spoken_emoji_1F35D = 2132084665;
    public static int spoken_emoji_1F35E = 2132084666;
    public static int spoken_emoji_1F35F = 2132084667;
    public static int spoken_emoji_1F360 = 2132084668;
    public static int spoken_emoji_1F361 = 2132084669;
    public static int spoken_emoji_1F362 = 2132084670;
    public static int spoken_emoji_1F363 = 2132084671;
    public static int spoken_emoji_1F364 = 2132084672;
    public static int spoken_emoji_1F365 = 2132084673;
    public static int spoken_emoji_1F366 = 2132084674;
    public static int spoken_emoji_1F367 = 2132084675;
    public static int spoken_emoji_1F368 = 2132084676;
    public static int spoken_emoji_1F369 = 2132084677;
    public static int spoken_emoji_1F36A = 2132084678;
    public static int spoken_emoji_1F36B = 2132084679;
    public static int spoken_emoji_1F36C = 2132084680;
    public static int spoken_emoji_1F36D = 2132084681;
    public static int spoken_emoji_1F36E = 2132084682;
    public static int spoken_emoji_1F36F = 2132084683;
    public static int spoken_emoji_1F370 = 2132084684;
    public static int spoken_emoji_1F371 = 2132084685;
    public static int spoken_emoji_1F372 = 2132084686;
    public static int spoken_emoji_1F373 = 2132084687;
    public static int spoken_emoji_1F374 = 2132084688;
    public static int spoken_emoji_1F375 = 2132084689;
    public static int spoken_emoji_1F376 = 2132084690;
    public static int spoken_emoji_1F377 = 2132084691;
    public static int spoken_emoji_1F378 = 2132084692;
    public static int spoken_emoji_1F379 = 2132084693;
    public static int spoken_emoji_1F37A = 2132084694;
    public static int spoken_emoji_1F37B = 2132084695;
    public static int spoken_emoji_1F37C = 2132084696;
    public static int spoken_emoji_1F37D = 2132084697;
    public static int spoken_emoji_1F37E = 2132084698;
    public static int spoken_emoji_1F37F = 2132084699;
    public static int spoken_emoji_1F380 = 2132084700;
    public static int spoken_emoji_1F381 = 2132084701;
    public static int spoken_emoji_1F382 = 2132084702;
    public static int spoken_emoji_1F383 = 2132084703;
    public static int spoken_emoji_1F384 = 2132084704;
    public static int spoken_emoji_1F385 = 2132084705;
    public static int spoken_emoji_1F386 = 2132084706;
    public static int spoken_emoji_1F387 = 2132084707;
    public static int spoken_emoji_1F388 = 2132084708;
    public static int spoken_emoji_1F389 = 2132084709;
    public static int spoken_emoji_1F38A = 2132084710;
    public static int spoken_emoji_1F38B = 2132084711;
    public static int spoken_emoji_1F38C = 2132084712;
    public static int spoken_emoji_1F38D = 2132084713;
    public static int spoken_emoji_1F38E = 2132084714;
    public static int spoken_emoji_1F38F = 2132084715;
    public static int spoken_emoji_1F390 = 2132084716;
    public static int spoken_emoji_1F391 = 2132084717;
    public static int spoken_emoji_1F392 = 2132084718;
    public static int spoken_emoji_1F393 = 2132084719;
    /**
     * Here the suffix skips from 1F393 to 1F396 while the value steps from 2132084719 to
     * 2132084720. The same happens again at 1F397 to 1F399 and 1F39B to 1F39E.
     */
    public static int spoken_emoji_1F396 = 2132084720;
    public static int spoken_emoji_1F397 = 2132084721;
    public static int spoken_emoji_1F399 = 2132084722;
    public static int spoken_emoji_1F39A = 2132084723;
    public static int spoken_emoji_1F39B = 2132084724;
    public static int spoken_emoji_1F39E = 2132084725;
    public static int spoken_emoji_1F39F = 2132084726;
    public static int spoken_emoji_1F3A0 = 2132084727;
    public static int spoken_emoji_1F3A1 = 2132084728;
    public static int spoken_emoji_1F3A2 = 2132084729;
    public static int spoken_emoji_1F3A3 = 2132084730;
    public static int spoken_emoji_1F3A4 = 2132084731;
    public static int spoken_emoji_1F3A5 = 2132084732;
    public static int spoken_emoji_1F3A6 = 2132084733;
    public static int spoken_emoji_1F3A7 = 2132084734;
    public static int spoken_emoji_1F3A8 = 2132084735;
    public static int spoken_emoji_1F3A9 = 2132084736;
    public static int spoken_emoji_1F3AA = 2132084737;
    public static int spoken_emoji_1F3AB = 2132084738;
    public static int spoken_emoji_1F3AC = 2132084739;
    public static int spoken_emoji_1F3AD = 2132084740;
    public static int spoken_emoji_1F3AE = 2132084741;
    public static int spoken_emoji_1F3AF = 2132084742;
    public static int spoken_emoji_1F3B0 = 2132084743;
    public static int spoken_emoji_1F3B1 = 2132084744;
    public static int spoken_emoji_1F3B2 = 2132084745;
    public static int spoken_emoji_1F3B3 = 2132084746;
    public static int spoken_emoji_1F3B4 = 2132084747;
    public static int spoken_emoji_1F3B5 = 2132084748;
    public static int spoken_emoji_1F3B6 = 2132084749;
    public static int spoken_emoji_1F3B7 = 2132084750;
    public static int spoken_emoji_1F3B8 = 2132084751;
    public static int spoken_emoji_1F3B9 = 2132084752;
    public static int spoken_emoji_1F3BA = 2132084753;
    public static int spoken_emoji_1F3BB = 2132084754;
    public static int spoken_emoji_1F3BC = 2132084755;
    public static int spoken_emoji_1F3BD = 2132084756;
    public static int spoken_emoji_1F3BE = 2132084757;
    public static int spoken_emoji_1F3BF = 2132084758;
    public static int spoken_emoji_1F3C0 = 2132084759;
    public static int spoken_emoji_1F3C1 = 2132084760;
    public static int spoken_emoji_1F3C2 = 2132084761;
    public static int spoken_emoji_1F3C3 = 2132084762;
    public static int spoken_emoji_1F3C4 = 2132084763;
    public static int spoken_emoji_1F3C5 = 2132084764;
    public static int spoken_emoji_1F3C6 = 2132084765;
    public static int spoken_emoji_1F3C7 = 2132084766;
    public static int spoken_emoji_1F3C8 = 2132084767;
    public static int spoken_emoji_1F3C9 = 2132084768;
    public static int spoken_emoji_1F3CA = 2132084769;
    public static int spoken_emoji_1F3CB = 2132084770;
    public static int spoken_emoji_1F3CC = 2132084771;
    public static int spoken_emoji_1F3CD = 2132084772;
    public static int spoken_emoji_1F3CE = 2132084773;
    public static int spoken_emoji_1F3CF = 2132084774;
    public static int spoken_emoji_1F3D0 = 2132084775;
    public static int spoken_emoji_1F3D1 = 2132084776;
    public static int spoken_emoji_1F3D2 = 2132084777;
    public static int spoken_emoji_1F3D3 = 2132084778;
    public static int spoken_emoji_1F3D4 = 2132084779;
    public static int spoken_emoji_1F3D5 = 2132084780;
    public static int spoken_emoji_1F3D6 = 2132084781;
    public static int spoken_emoji_1F3D7 = 2132084782;
    public static int spoken_emoji_1F3D8 = 2132084783;
    public static int spoken_emoji_1F3D9 = 2132084784;
    public static int spoken_emoji_1F3DA = 2132084785;
    public static int spoken_emoji_1F3DB = 2132084786;
    public static int spoken_emoji_1F3DC = 2132084787;
    public static int spoken_emoji_1F3DD = 2132084788;
    public static int spoken_emoji_1F3DE = 2132084789;
    public static int spoken_emoji_1F3DF = 2132084790;
    public static int spoken_emoji_1F3E0 = 2132084791;
    public static int spoken_emoji_1F3E1 = 2132084792;
    public static int spoken_emoji_1F3E2 = 2132084793;
    public static int spoken_emoji_1F3E3 = 2132084794;
    public static int spoken_emoji_1F3E4 = 2132084795;
    public static int spoken_emoji_1F3E5 = 2132084796;
    public static int spoken_emoji_1F3E6 = 2132084797;
    public static int spoken_emoji_1F3E7 = 2132084798;
    public static int spoken_emoji_1F3E8 = 2132084799;
    public static int spoken_emoji_1F3E9 = 2132084800;
    public static int spoken_emoji_1F3EA = 2132084801;
    public static int spoken_emoji_1F3EB = 2132084802;
    public static int spoken_emoji_1F3EC = 2132084803;
    public static int spoken_emoji_1F3ED = 2132084804;
    public static int spoken_emoji_1F3EE = 2132084805;
    public static int spoken_emoji_1F3EF = 2132084806;
    public static int spoken_emoji_1F3F0 = 2132084807;
    /**
     * 1F3F3 (2132084808) follows 1F3F0 (2132084807) although two suffixes are absent; 1F3F7 after
     * 1F3F5 repeats the pattern two entries later.
     */
    public static int spoken_emoji_1F3F3 = 2132084808;
    public static int spoken_emoji_1F3F4 = 2132084809;
    public static int spoken_emoji_1F3F5 = 2132084810;
    public static int spoken_emoji_1F3F7 = 2132084811;
    public static int spoken_emoji_1F3F8 = 2132084812;
    public static int spoken_emoji_1F3F9 = 2132084813;
    public static int spoken_emoji_1F3FA = 2132084814;
    /**
     * Five names, 1F3FB to 1F3FF, hold 2132084815 to 2132084819, and 1F400 follows at 2132084820
     * with no break.
     */
    public static int spoken_emoji_1F3FB = 2132084815;
    public static int spoken_emoji_1F3FC = 2132084816;
    public static int spoken_emoji_1F3FD = 2132084817;
    public static int spoken_emoji_1F3FE = 2132084818;
    public static int spoken_emoji_1F3FF = 2132084819;
    public static int spoken_emoji_1F400 = 2132084820;
    public static int spoken_emoji_1F401 = 2132084821;
    public static int spoken_emoji_1F402 = 2132084822;
    public static int spoken_emoji_1F403 = 2132084823;
    public static int spoken_emoji_1F404 = 2132084824;
    public static int spoken_emoji_1F405 = 2132084825;
    public static int spoken_emoji_1F406 = 2132084826;
    public static int spoken_emoji_1F407 = 2132084827;
    public static int spoken_emoji_1F408 = 2132084828;
    public static int spoken_emoji_1F409 = 2132084829;
    public static int spoken_emoji_1F40A = 2132084830;
    public static int spoken_emoji_1F40B = 2132084831;
    public static int spoken_emoji_1F40C = 2132084832;
    public static int spoken_emoji_1F40D = 2132084833;
    public static int spoken_emoji_1F40E = 2132084834;
    public static int spoken_emoji_1F40F = 2132084835;
    public static int spoken_emoji_1F410 = 2132084836;
    public static int spoken_emoji_1F411 = 2132084837;
    public static int spoken_emoji_1F412 = 2132084838;
    public static int spoken_emoji_1F413 = 2132084839;
    public static int spoken_emoji_1F414 = 2132084840;
    public static int spoken_emoji_1F415 = 2132084841;
    public static int spoken_emoji_1F416 = 2132084842;
    public static int spoken_emoji_1F417 = 2132084843;
    public static int spoken_emoji_1F418 = 2132084844;
    public static int spoken_emoji_1F419 = 2132084845;
    public static int spoken_emoji_1F41A = 2132084846;
    public static int spoken_emoji_1F41B = 2132084847;
    public static int spoken_emoji_1F41C = 2132084848;
    public static int spoken_emoji_1F41D = 2132084849;
    public static int spoken_emoji_1F41E = 2132084850;
    public static int spoken_emoji_1F41F = 2132084851;
    public static int spoken_emoji_1F420 = 2132084852;
    public static int spoken_emoji_1F421 = 2132084853;
    public static int spoken_emoji_1F422 = 2132084854;
    public static int spoken_emoji_1F423 = 2132084855;
    public static int spoken_emoji_1F424 = 2132084856;
    public static int spoken_emoji_1F425 = 2132084857;
    public static int spoken_emoji_1F426 = 2132084858;
    public static int spoken_emoji_1F427 = 2132084859;
    public static int spoken_emoji_1F428 = 2132084860;
    public static int spoken_emoji_1F429 = 2132084861;
    public static int spoken_emoji_1F42A = 2132084862;
    public static int spoken_emoji_1F42B = 2132084863;
    public static int spoken_emoji_1F42C = 2132084864;
    public static int spoken_emoji_1F42D = 2132084865;
    public static int spoken_emoji_1F42E = 2132084866;
    public static int spoken_emoji_1F42F = 2132084867;
    public static int spoken_emoji_1F430 = 2132084868;
    public static int spoken_emoji_1F431 = 2132084869;
    public static int spoken_emoji_1F432 = 2132084870;
    public static int spoken_emoji_1F433 = 2132084871;
    public static int spoken_emoji_1F434 = 2132084872;
    public static int spoken_emoji_1F435 = 2132084873;
    public static int spoken_emoji_1F436 = 2132084874;
    public static int spoken_emoji_1F437 = 2132084875;
    public static int spoken_emoji_1F438 = 2132084876;
    public static int spoken_emoji_1F439 = 2132084877;
    public static int spoken_emoji_1F43A = 2132084878;
    public static int spoken_emoji_1F43B = 2132084879;
    public static int spoken_emoji_1F43C = 2132084880;
    public static int spoken_emoji_1F43D = 2132084881;
    public static int spoken_emoji_1F43E = 2132084882;
    public static int spoken_emoji_1F43F = 2132084883;
    public static int spoken_emoji_1F440 = 2132084884;
    public static int spoken_emoji_1F441 = 2132084885;
    public static int spoken_emoji_1F442 = 2132084886;
    public static int spoken_emoji_1F443 = 2132084887;
    public static int spoken_emoji_1F444 = 2132084888;
    public static int spoken_emoji_1F445 = 2132084889;
    public static int spoken_emoji_1F446 = 2132084890;
    public static int spoken_emoji_1F447 = 2132084891;
    public static int spoken_emoji_1F448 = 2132084892;
    public static int spoken_emoji_1F449 = 2132084893;
    public static int spoken_emoji_1F44A = 2132084894;
    public static int spoken_emoji_1F44B = 2132084895;
    public static int spoken_emoji_1F44C = 2132084896;
    public static int spoken_emoji_1F44D = 2132084897;
    public static int spoken_emoji_1F44E = 2132084898;
    public static int spoken_emoji_1F44F = 2132084899;
    public static int spoken_emoji_1F450 = 2132084900;
    public static int spoken_emoji_1F451 = 2132084901;
    public static int spoken_emoji_1F452 = 2132084902;
    public static int spoken_emoji_1F453 = 2132084903;
    public static int spoken_emoji_1F454 = 2132084904;
    public static int spoken_emoji_1F455 = 2132084905;
    public static int spoken_emoji_1F456 = 2132084906;
    public static int spoken_emoji_1F457 = 2132084907;
    public static int spoken_emoji_1F458 = 2132084908;
    public static int spoken_emoji_1F459 = 2132084909;
    public static int spoken_emoji_1F45A = 2132084910;
    public static int spoken_emoji_1F45B = 2132084911;
    public static int spoken_emoji_1F45C = 2132084912;
    public static int spoken_emoji_1F45D = 2132084913;
    public static int spoken_emoji_1F45E = 2132084914;
    public static int spoken_emoji_1F45F = 2132084915;
    public static int spoken_emoji_1F460 = 2132084916;
    public static int spoken_emoji_1F461 = 2132084917;
    public static int spoken_emoji_1F462 = 2132084918;
    public static int spoken_emoji_1F463 = 2132084919;
    public static int spoken_emoji_1F464 = 2132084920;
    public static int spoken_emoji_1F465 = 2132084921;
    public static int spoken_emoji_1F466 = 2132084922;
    public static int spoken_emoji_1F467 = 2132084923;
    public static int spoken_emoji_1F468 = 2132084924;
    public static int spoken_emoji_1F469 = 2132084925;
    public static int spoken_emoji_1F46A = 2132084926;
    public static int spoken_emoji_1F46B = 2132084927;
    public static int spoken_emoji_1F46C = 2132084928;
    public static int spoken_emoji_1F46D = 2132084929;
    public static int spoken_emoji_1F46E = 2132084930;
    public static int spoken_emoji_1F46F = 2132084931;
    public static int spoken_emoji_1F470 = 2132084932;
    public static int spoken_emoji_1F471 = 2132084933;
    public static int spoken_emoji_1F472 = 2132084934;
    public static int spoken_emoji_1F473 = 2132084935;
    public static int spoken_emoji_1F474 = 2132084936;
    public static int spoken_emoji_1F475 = 2132084937;
    public static int spoken_emoji_1F476 = 2132084938;
    public static int spoken_emoji_1F477 = 2132084939;
    public static int spoken_emoji_1F478 = 2132084940;
    public static int spoken_emoji_1F479 = 2132084941;
    public static int spoken_emoji_1F47A = 2132084942;
    public static int spoken_emoji_1F47B = 2132084943;
    public static int spoken_emoji_1F47C = 2132084944;
    public static int spoken_emoji_1F47D = 2132084945;
    public static int spoken_emoji_1F47E = 2132084946;
    public static int spoken_emoji_1F47F = 2132084947;
    public static int spoken_emoji_1F480 = 2132084948;
    public static int spoken_emoji_1F481 = 2132084949;
    public static int spoken_emoji_1F482 = 2132084950;
    public static int spoken_emoji_1F483 = 2132084951;
    public static int spoken_emoji_1F484 = 2132084952;
    public static int spoken_emoji_1F485 = 2132084953;
    public static int spoken_emoji_1F486 = 2132084954;
    public static int spoken_emoji_1F487 = 2132084955;
    public static int spoken_emoji_1F488 = 2132084956;
    public static int spoken_emoji_1F489 = 2132084957;
    public static int spoken_emoji_1F48A = 2132084958;
    public static int spoken_emoji_1F48B = 2132084959;
    public static int spoken_emoji_1F48C = 2132084960;
    public static int spoken_emoji_1F48D = 2132084961;
    public static int spoken_emoji_1F48E = 2132084962;
    public static int spoken_emoji_1F48F = 2132084963;
    public static int spoken_emoji_1F490 = 2132084964;
    public static int spoken_emoji_1F491 = 2132084965;
    public static int spoken_emoji_1F492 = 2132084966;
    public static int spoken_emoji_1F493 = 2132084967;
    public static int spoken_emoji_1F494 = 2132084968;
    public static int spoken_emoji_1F495 = 2132084969;
    public static int spoken_emoji_1F496 = 2132084970;
    public static int spoken_emoji_1F497 = 2132084971;
    public static int spoken_emoji_1F498 = 2132084972;
    public static int spoken_emoji_1F499 = 2132084973;
    public static int spoken_emoji_1F49A = 2132084974;
    public static int spoken_emoji_1F49B = 2132084975;
    public static int spoken_emoji_1F49C = 2132084976;
    public static int spoken_emoji_1F49D = 2132084977;
    public static int spoken_emoji_1F49E = 2132084978;
    public static int spoken_emoji_1F49F = 2132084979;
    public static int spoken_emoji_1F4A0 = 2132084980;
    public static int spoken_emoji_1F4A1 = 2132084981;
    public static int spoken_emoji_1F4A2 = 2132084982;
    public static int spoken_emoji_1F4A3 = 2132084983;
    public static int spoken_emoji_1F4A4 = 2132084984;
    public static int spoken_emoji_1F4A5 = 2132084985;
    public static int spoken_emoji_1F4A6 = 2132084986;
    public static int spoken_emoji_1F4A7 = 2132084987;
    public static int spoken_emoji_1F4A8 = 2132084988;
    public static int spoken_emoji_1F4A9 = 2132084989;
    public static int spoken_emoji_1F4AA = 2132084990;
    public static int spoken_emoji_1F4AB = 2132084991;
    public static int spoken_emoji_1F4AC = 2132084992;
    public static int spoken_emoji_1F4AD = 2132084993;
    public static int spoken_emoji_1F4AE = 2132084994;
    public static int spoken_emoji_1F4AF = 2132084995;
    public static int spoken_emoji_1F4B0 = 2132084996;
    public static int spoken_emoji_1F4B1 = 2132084997;
    public static int spoken_emoji_1F4B2 = 2132084998;
    public static int spoken_emoji_1F4B3 = 2132084999;
    public static int spoken_emoji_1F4B4 = 2132085000;
    public static int spoken_emoji_1F4B5 = 2132085001;
    public static int spoken_emoji_1F4B6 = 2132085002;
    public static int spoken_emoji_1F4B7 = 2132085003;
    public static int spoken_emoji_1F4B8 = 2132085004;
    public static int spoken_emoji_1F4B9 = 2132085005;
    public static int spoken_emoji_1F4BA = 2132085006;
    public static int spoken_emoji_1F4BB = 2132085007;
    public static int spoken_emoji_1F4BC = 2132085008;
    public static int spoken_emoji_1F4BD = 2132085009;
    public static int spoken_emoji_1F4BE = 2132085010;
    public static int spoken_emoji_1F4BF = 2132085011;
    public static int spoken_emoji_1F4C0 = 2132085012;
    public static int spoken_emoji_1F4C1 = 2132085013;
    public static int spoken_emoji_1F4C2 = 2132085014;
    public static int spoken_emoji_1F4C3 = 2132085015;
    public static int spoken_emoji_1F4C4 = 2132085016;
    public static int spoken_emoji_1F4C5 = 2132085017;
    public static int spoken_emoji_1F4C6 = 2132085018;
    public static int spoken_emoji_1F4C7 = 2132085019;
    public static int spoken_emoji_1F4C8 = 2132085020;
    public static int spoken_emoji_1F4C9 = 2132085021;
    public static int spoken_emoji_1F4CA = 2132085022;
    public static int spoken_emoji_1F4CB = 2132085023;
    public static int spoken_emoji_1F4CC = 2132085024;
    public static int spoken_emoji_1F4CD = 2132085025;
    public static int spoken_emoji_1F4CE = 2132085026;
    public static int spoken_emoji_1F4CF = 2132085027;
    public static int spoken_emoji_1F4D0 = 2132085028;
    public static int spoken_emoji_1F4D1 = 2132085029;
    public static int spoken_emoji_1F4D2 = 2132085030;
    public static int spoken_emoji_1F4D3 = 2132085031;

    /**
     * 1F4D4 holds 2132085032, one above 1F4D3 across the blank line. From here on, blank lines
     * split the spoken_emoji_ names into short groups without any gap in the values.
     */
    public static int spoken_emoji_1F4D4 = 2132085032;
    public static int spoken_emoji_1F4D5 = 2132085033;
    public static int spoken_emoji_1F4D6 = 2132085034;
    public static int spoken_emoji_1F4D7 = 2132085035;
    public static int spoken_emoji_1F4D8 = 2132085036;
    public static int spoken_emoji_1F4D9 = 2132085037;
    public static int spoken_emoji_1F4DA = 2132085038;
    public static int spoken_emoji_1F4DB = 2132085039;
    public static int spoken_emoji_1F4DC = 2132085040;
    public static int spoken_emoji_1F4DD = 2132085041;
    public static int spoken_emoji_1F4DE = 2132085042;
    public static int spoken_emoji_1F4DF = 2132085043;

    public static int spoken_emoji_1F4E0 = 2132085044;
    public static int spoken_emoji_1F4E1 = 2132085045;
    public static int spoken_emoji_1F4E2 = 2132085046;
    public static int spoken_emoji_1F4E3 = 2132085047;
    public static int spoken_emoji_1F4E4 = 2132085048;
    public static int spoken_emoji_1F4E5 = 2132085049;
    public static int spoken_emoji_1F4E6 = 2132085050;
    public static int spoken_emoji_1F4E7 = 2132085051;
    public static int spoken_emoji_1F4E8 = 2132085052;
    public static int spoken_emoji_1F4E9 = 2132085053;
    public static int spoken_emoji_1F4EA = 2132085054;
    public static int spoken_emoji_1F4EB = 2132085055;
    public static int spoken_emoji_1F4EC = 2132085056;
    public static int spoken_emoji_1F4ED = 2132085057;
    public static int spoken_emoji_1F4EE = 2132085058;
    public static int spoken_emoji_1F4EF = 2132085059;

    public static int spoken_emoji_1F4F0 = 2132085060;
    public static int spoken_emoji_1F4F1 = 2132085061;
    public static int spoken_emoji_1F4F2 = 2132085062;
    public static int spoken_emoji_1F4F3 = 2132085063;
    public static int spoken_emoji_1F4F4 = 2132085064;
    public static int spoken_emoji_1F4F5 = 2132085065;
    public static int spoken_emoji_1F4F6 = 2132085066;
    public static int spoken_emoji_1F4F7 = 2132085067;
    public static int spoken_emoji_1F4F8 = 2132085068;
    public static int spoken_emoji_1F4F9 = 2132085069;
    public static int spoken_emoji_1F4FA = 2132085070;
    public static int spoken_emoji_1F4FB = 2132085071;
    public static int spoken_emoji_1F4FC = 2132085072;
    public static int spoken_emoji_1F4FD = 2132085073;
    /**
     * 1F4FF (2132085074) follows 1F4FD (2132085073); the absent 1F4FE suffix leaves no hole in the
     * values.
     */
    public static int spoken_emoji_1F4FF = 2132085074;

    /**
     * 1F500 starts a group at 2132085075. The thirteen names through 1F50C end at 2132085087, and
     * 1F50D continues at 2132085088 after the blank line.
     */
    public static int spoken_emoji_1F500 = 2132085075;
    public static int spoken_emoji_1F501 = 2132085076;
    public static int spoken_emoji_1F502 = 2132085077;
    public static int spoken_emoji_1F503 = 2132085078;
    public static int spoken_emoji_1F504 = 2132085079;
    public static int spoken_emoji_1F505 = 2132085080;
    public static int spoken_emoji_1F506 = 2132085081;
    public static int spoken_emoji_1F507 = 2132085082;
    public static int spoken_emoji_1F508 = 2132085083;
    public static int spoken_emoji_1F509 = 2132085084;
    public static int spoken_emoji_1F50A = 2132085085;
    public static int spoken_emoji_1F50B = 2132085086;
    public static int spoken_emoji_1F50C = 2132085087;

    public static int spoken_emoji_1F50D = 2132085088;
    public static int spoken_emoji_1F50E = 2132085089;
    public static int spoken_emoji_1F50F = 2132085090;
    public static int spoken_emoji_1F510 = 2132085091;
    public static int spoken_emoji_1F511 = 2132085092;
    public static int spoken_emoji_1F512 = 2132085093;
    public static int spoken_emoji_1F513 = 2132085094;
    public static int spoken_emoji_1F514 = 2132085095;
    public static int spoken_emoji_1F515 = 2132085096;
    public static int spoken_emoji_1F516 = 2132085097;
    public static int spoken_emoji_1F517 = 2132085098;
    public static int spoken_emoji_1F518 = 2132085099;
    public static int spoken_emoji_1F519 = 2132085100;
    public static int spoken_emoji_1F51A = 2132085101;
    public static int spoken_emoji_1F51B = 2132085102;
    public static int spoken_emoji_1F51C = 2132085103;
    public static int spoken_emoji_1F51D = 2132085104;
    public static int spoken_emoji_1F51E = 2132085105;
    public static int spoken_emoji_1F51F = 2132085106;

    public static int spoken_emoji_1F520 = 2132085107;
    public static int spoken_emoji_1F521 = 2132085108;
    public static int spoken_emoji_1F522 = 2132085109;
    public static int spoken_emoji_1F523 = 2132085110;
    public static int spoken_emoji_1F524 = 2132085111;
    public static int spoken_emoji_1F525 = 2132085112;
    public static int spoken_emoji_1F526 = 2132085113;
    public static int spoken_emoji_1F527 = 2132085114;
    public static int spoken_emoji_1F528 = 2132085115;
    public static int spoken_emoji_1F529 = 2132085116;
    public static int spoken_emoji_1F52A = 2132085117;
    public static int spoken_emoji_1F52B = 2132085118;
    public static int spoken_emoji_1F52C = 2132085119;
    public static int spoken_emoji_1F52D = 2132085120;
    public static int spoken_emoji_1F52E = 2132085121;
    public static int spoken_emoji_1F52F = 2132085122;

    public static int spoken_emoji_1F530 = 2132085123;
    public static int spoken_emoji_1F531 = 2132085124;
    public static int spoken_emoji_1F532 = 2132085125;
    public static int spoken_emoji_1F533 = 2132085126;
    public static int spoken_emoji_1F534 = 2132085127;
    public static int spoken_emoji_1F535 = 2132085128;
    public static int spoken_emoji_1F536 = 2132085129;
    public static int spoken_emoji_1F537 = 2132085130;
    public static int spoken_emoji_1F538 = 2132085131;
    public static int spoken_emoji_1F539 = 2132085132;
    public static int spoken_emoji_1F53A = 2132085133;
    public static int spoken_emoji_1F53B = 2132085134;
    public static int spoken_emoji_1F53C = 2132085135;
    public static int spoken_emoji_1F53D = 2132085136;

    /**
     * 1F549 holds 2132085137, one above 1F53D, although the suffix jumps by twelve. 1F54A follows
     * at 2132085138 after another blank line.
     */
    public static int spoken_emoji_1F549 = 2132085137;

    public static int spoken_emoji_1F54A = 2132085138;
    public static int spoken_emoji_1F54B = 2132085139;
    public static int spoken_emoji_1F54C = 2132085140;
    public static int spoken_emoji_1F54D = 2132085141;
    public static int spoken_emoji_1F54E = 2132085142;

    public static int spoken_emoji_1F550 = 2132085143;
    public static int spoken_emoji_1F551 = 2132085144;
    public static int spoken_emoji_1F552 = 2132085145;
    public static int spoken_emoji_1F553 = 2132085146;
    public static int spoken_emoji_1F554 = 2132085147;
    public static int spoken_emoji_1F555 = 2132085148;
    public static int spoken_emoji_1F556 = 2132085149;
    public static int spoken_emoji_1F557 = 2132085150;
    public static int spoken_emoji_1F558 = 2132085151;
    public static int spoken_emoji_1F559 = 2132085152;
    public static int spoken_emoji_1F55A = 2132085153;
    public static int spoken_emoji_1F55B = 2132085154;
    public static int spoken_emoji_1F55C = 2132085155;
    public static int spoken_emoji_1F55D = 2132085156;
    public static int spoken_emoji_1F55E = 2132085157;
    public static int spoken_emoji_1F55F = 2132085158;

    public static int spoken_emoji_1F560 = 2132085159;
    public static int spoken_emoji_1F561 = 2132085160;
    public static int spoken_emoji_1F562 = 2132085161;
    public static int spoken_emoji_1F563 = 2132085162;
    public static int spoken_emoji_1F564 = 2132085163;
    public static int spoken_emoji_1F565 = 2132085164;
    public static int spoken_emoji_1F566 = 2132085165;
    public static int spoken_emoji_1F567 = 2132085166;

    /**
     * 1F56F (2132085167) follows 1F567 (2132085166). 1F570 and then 1F573 continue at 2132085168
     * and 2132085169.
     */
    public static int spoken_emoji_1F56F = 2132085167;
    public static int spoken_emoji_1F570 = 2132085168;

    public static int spoken_emoji_1F573 = 2132085169;
    public static int spoken_emoji_1F574 = 2132085170;

    public static int spoken_emoji_1F575 = 2132085171;
    public static int spoken_emoji_1F576 = 2132085172;

    public static int spoken_emoji_1F577 = 2132085173;
    public static int spoken_emoji_1F578 = 2132085174;

    public static int spoken_emoji_1F579 = 2132085175;

    /**
     * 1F587 stands alone between blank lines at 2132085176, one above 1F579 and one below 1F58A.
     * Single-field groups like this are not separate numbering ranges.
     */
    public static int spoken_emoji_1F587 = 2132085176;

    public static int spoken_emoji_1F58A = 2132085177;
    public static int spoken_emoji_1F58B = 2132085178;
    public static int spoken_emoji_1F58C = 2132085179;
    public static int spoken_emoji_1F58D = 2132085180;

    public static int spoken_emoji_1F590 = 2132085181;
    /**
     * 1F595 (2132085182) comes right after 1F590 (2132085181), and 1F596 follows at 2132085183.
     */
    public static int spoken_emoji_1F595 = 2132085182;
    public static int spoken_emoji_1F596 = 2132085183;

    public static int spoken_emoji_1F5A5 = 2132085184;
    public static int spoken_emoji_1F5A8 = 2132085185;
    public static int spoken_emoji_1F5B1 = 2132085186;
    public static int spoken_emoji_1F5B2 = 2132085187;
    public static int spoken_emoji_1F5BC = 2132085188;

    public static int spoken_emoji_1F5C2 = 2132085189;
    public static int spoken_emoji_1F5C3 = 2132085190;
    public static int spoken_emoji_1F5C4 = 2132085191;

    public static int spoken_emoji_1F5D1 = 2132085192;
    public static int spoken_emoji_1F5D2 = 2132085193;
    public static int spoken_emoji_1F5D3 = 2132085194;

    public static int spoken_emoji_1F5DC = 2132085195;
    public static int spoken_emoji_1F5DD = 2132085196;
    public static int spoken_emoji_1F5DE = 2132085197;
    public static int spoken_emoji_1F5E1 = 2132085198;
    public static int spoken_emoji_1F5E3 = 2132085199;
    public static int spoken_emoji_1F5EF = 2132085200;
    public static int spoken_emoji_1F5F3 = 2132085201;

    public static int spoken_emoji_1F5FA = 2132085202;
    public static int spoken_emoji_1F5FB = 2132085203;
    public static int spoken_emoji_1F5FC = 2132085204;
    public static int spoken_emoji_1F5FD = 2132085205;
    public static int spoken_emoji_1F5FE = 2132085206;
    public static int spoken_emoji_1F5FF = 2132085207;

    /**
     * 1F600 begins a long stretch at 2132085208. Its groups of four, split by blank lines, run
     * without a gap up to 1F64F at 2132085287 (2132085287 − 2132085208 = 79, so 80 names).
     */
    public static int spoken_emoji_1F600 = 2132085208;
    public static int spoken_emoji_1F601 = 2132085209;
    public static int spoken_emoji_1F602 = 2132085210;
    public static int spoken_emoji_1F603 = 2132085211;
    public static int spoken_emoji_1F604 = 2132085212;
    public static int spoken_emoji_1F605 = 2132085213;
    public static int spoken_emoji_1F606 = 2132085214;
    public static int spoken_emoji_1F607 = 2132085215;
    public static int spoken_emoji_1F608 = 2132085216;
    public static int spoken_emoji_1F609 = 2132085217;
    public static int spoken_emoji_1F60A = 2132085218;
    public static int spoken_emoji_1F60B = 2132085219;

    public static int spoken_emoji_1F60C = 2132085220;
    public static int spoken_emoji_1F60D = 2132085221;
    public static int spoken_emoji_1F60E = 2132085222;
    public static int spoken_emoji_1F60F = 2132085223;

    public static int spoken_emoji_1F610 = 2132085224;
    public static int spoken_emoji_1F611 = 2132085225;
    public static int spoken_emoji_1F612 = 2132085226;
    public static int spoken_emoji_1F613 = 2132085227;

    public static int spoken_emoji_1F614 = 2132085228;
    public static int spoken_emoji_1F615 = 2132085229;
    public static int spoken_emoji_1F616 = 2132085230;
    public static int spoken_emoji_1F617 = 2132085231;

    public static int spoken_emoji_1F618 = 2132085232;
    public static int spoken_emoji_1F619 = 2132085233;
    public static int spoken_emoji_1F61A = 2132085234;
    public static int spoken_emoji_1F61B = 2132085235;

    public static int spoken_emoji_1F61C = 2132085236;
    public static int spoken_emoji_1F61D = 2132085237;
    public static int spoken_emoji_1F61E = 2132085238;
    public static int spoken_emoji_1F61F = 2132085239;

    public static int spoken_emoji_1F620 = 2132085240;
    public static int spoken_emoji_1F621 = 2132085241;
    public static int spoken_emoji_1F622 = 2132085242;
    public static int spoken_emoji_1F623 = 2132085243;

    public static int spoken_emoji_1F624 = 2132085244;
    public static int spoken_emoji_1F625 = 2132085245;
    public static int spoken_emoji_1F626 = 2132085246;
    public static int spoken_emoji_1F627 = 2132085247;

    public static int spoken_emoji_1F628 = 2132085248;
    public static int spoken_emoji_1F629 = 2132085249;
    public static int spoken_emoji_1F62A = 2132085250;
    public static int spoken_emoji_1F62B = 2132085251;
    public static int spoken_emoji_1F62C = 2132085252;

    public static int spoken_emoji_1F62D = 2132085253;

    public static int spoken_emoji_1F62E = 2132085254;
    public static int spoken_emoji_1F62F = 2132085255;

    public static int spoken_emoji_1F630 = 2132085256;
    public static int spoken_emoji_1F631 = 2132085257;
    public static int spoken_emoji_1F632 = 2132085258;
    public static int spoken_emoji_1F633 = 2132085259;

    public static int spoken_emoji_1F634 = 2132085260;
    public static int spoken_emoji_1F635 = 2132085261;

    public static int spoken_emoji_1F636 = 2132085262;
    public static int spoken_emoji_1F637 = 2132085263;
    public static int spoken_emoji_1F638 = 2132085264;
    public static int spoken_emoji_1F639 = 2132085265;
    public static int spoken_emoji_1F63A = 2132085266;
    public static int spoken_emoji_1F63B = 2132085267;
    public static int spoken_emoji_1F63C = 2132085268;
    public static int spoken_emoji_1F63D = 2132085269;
    public static int spoken_emoji_1F63E = 2132085270;

    public static int spoken_emoji_1F63F = 2132085271;

    public static int spoken_emoji_1F640 = 2132085272;
    public static int spoken_emoji_1F641 = 2132085273;
    public static int spoken_emoji_1F642 = 2132085274;
    public static int spoken_emoji_1F643 = 2132085275;
    public static int spoken_emoji_1F644 = 2132085276;

    public static int spoken_emoji_1F645 = 2132085277;
    public static int spoken_emoji_1F646 = 2132085278;
    public static int spoken_emoji_1F647 = 2132085279;
    public static int spoken_emoji_1F648 = 2132085280;
    public static int spoken_emoji_1F649 = 2132085281;
    public static int spoken_emoji_1F64A = 2132085282;
    public static int spoken_emoji_1F64B = 2132085283;
    public static int spoken_emoji_1F64C = 2132085284;
    public static int spoken_emoji_1F64D = 2132085285;
    public static int spoken_emoji_1F64E = 2132085286;
    public static int spoken_emoji_1F64F = 2132085287;

    /**
     * The suffix jumps from 1F64F to 1F680 while the value steps from 2132085287 to 2132085288.
     * Twenty-six names through 1F699 fill 2132085288 to 2132085313.
     */
    public static int spoken_emoji_1F680 = 2132085288;
    public static int spoken_emoji_1F681 = 2132085289;
    public static int spoken_emoji_1F682 = 2132085290;
    public static int spoken_emoji_1F683 = 2132085291;
    public static int spoken_emoji_1F684 = 2132085292;
    public static int spoken_emoji_1F685 = 2132085293;
    public static int spoken_emoji_1F686 = 2132085294;
    public static int spoken_emoji_1F687 = 2132085295;
    public static int spoken_emoji_1F688 = 2132085296;
    public static int spoken_emoji_1F689 = 2132085297;
    public static int spoken_emoji_1F68A = 2132085298;
    public static int spoken_emoji_1F68B = 2132085299;
    public static int spoken_emoji_1F68C = 2132085300;
    public static int spoken_emoji_1F68D = 2132085301;
    public static int spoken_emoji_1F68E = 2132085302;
    public static int spoken_emoji_1F68F = 2132085303;
    public static int spoken_emoji_1F690 = 2132085304;
    public static int spoken_emoji_1F691 = 2132085305;
    public static int spoken_emoji_1F692 = 2132085306;
    public static int spoken_emoji_1F693 = 2132085307;
    public static int spoken_emoji_1F694 = 2132085308;
    public static int spoken_emoji_1F695 = 2132085309;
    public static int spoken_emoji_1F696 = 2132085310;
    public static int spoken_emoji_1F697 = 2132085311;
    public static int spoken_emoji_1F698 = 2132085312;
    public static int spoken_emoji_1F699 = 2132085313;

    public static int spoken_emoji_1F69A = 2132085314;
    public static int spoken_emoji_1F69B = 2132085315;
    public static int spoken_emoji_1F69C = 2132085316;
    public static int spoken_emoji_1F69D = 2132085317;
    public static int spoken_emoji_1F69E = 2132085318;
    public static int spoken_emoji_1F69F = 2132085319;

    public static int spoken_emoji_1F6A0 = 2132085320;
    public static int spoken_emoji_1F6A1 = 2132085321;
    public static int spoken_emoji_1F6A2 = 2132085322;

    public static int spoken_emoji_1F6A3 = 2132085323;

    public static int spoken_emoji_1F6A4 = 2132085324;
    public static int spoken_emoji_1F6A5 = 2132085325;
    public static int spoken_emoji_1F6A6 = 2132085326;
    public static int spoken_emoji_1F6A7 = 2132085327;
    public static int spoken_emoji_1F6A8 = 2132085328;
    public static int spoken_emoji_1F6A9 = 2132085329;
    public static int spoken_emoji_1F6AA = 2132085330;
    public static int spoken_emoji_1F6AB = 2132085331;
    public static int spoken_emoji_1F6AC = 2132085332;
    public static int spoken_emoji_1F6AD = 2132085333;
    public static int spoken_emoji_1F6AE = 2132085334;
    public static int spoken_emoji_1F6AF = 2132085335;
    public static int spoken_emoji_1F6B0 = 2132085336;
    public static int spoken_emoji_1F6B1 = 2132085337;

    public static int spoken_emoji_1F6B2 = 2132085338;
    public static int spoken_emoji_1F6B3 = 2132085339;
    public static int spoken_emoji_1F6B4 = 2132085340;
    public static int spoken_emoji_1F6B5 = 2132085341;

    public static int spoken_emoji_1F6B6 = 2132085342;
    public static int spoken_emoji_1F6B7 = 2132085343;
    public static int spoken_emoji_1F6B8 = 2132085344;

    public static int spoken_emoji_1F6B9 = 2132085345;
    public static int spoken_emoji_1F6BA = 2132085346;
    public static int spoken_emoji_1F6BB = 2132085347;
    public static int spoken_emoji_1F6BC = 2132085348;

    public static int spoken_emoji_1F6BD = 2132085349;

    public static int spoken_emoji_1F6BE = 2132085350;
    public static int spoken_emoji_1F6BF = 2132085351;
    public static int spoken_emoji_1F6C0 = 2132085352;
    public static int spoken_emoji_1F6C1 = 2132085353;
    public static int spoken_emoji_1F6C2 = 2132085354;
    public static int spoken_emoji_1F6C3 = 2132085355;
    public static int spoken_emoji_1F6C4 = 2132085356;

    public static int spoken_emoji_1F6C5 = 2132085357;

    public static int spoken_emoji_1F6CB = 2132085358;
    public static int spoken_emoji_1F6CC = 2132085359;
    public static int spoken_emoji_1F6CD = 2132085360;
    public static int spoken_emoji_1F6CE = 2132085361;
    public static int spoken_emoji_1F6CF = 2132085362;
    public static int spoken_emoji_1F6D0 = 2132085363;
    /**
     * 1F6E0 (2132085364) follows 1F6D0 (2132085363) inside one group; blank lines are not the only
     * places where suffixes skip.
     */
    public static int spoken_emoji_1F6E0 = 2132085364;
    public static int spoken_emoji_1F6E1 = 2132085365;
    public static int spoken_emoji_1F6E2 = 2132085366;
    public static int spoken_emoji_1F6E3 = 2132085367;
    public static int spoken_emoji_1F6E4 = 2132085368;
    public static int spoken_emoji_1F6E5 = 2132085369;
    public static int spoken_emoji_1F6E9 = 2132085370;
    public static int spoken_emoji_1F6EB = 2132085371;
    public static int spoken_emoji_1F6EC = 2132085372;
    public static int spoken_emoji_1F6F0 = 2132085373;
    public static int spoken_emoji_1F6F3 = 2132085374;

    /**
     * 1F910 holds 2132085375, one above 1F6F3. The nine names through 1F918 end at 2132085383.
     */
    public static int spoken_emoji_1F910 = 2132085375;
    public static int spoken_emoji_1F911 = 2132085376;
    public static int spoken_emoji_1F912 = 2132085377;
    public static int spoken_emoji_1F913 = 2132085378;
    public static int spoken_emoji_1F914 = 2132085379;
    public static int spoken_emoji_1F915 = 2132085380;
    public static int spoken_emoji_1F916 = 2132085381;
    public static int spoken_emoji_1F917 = 2132085382;
    public static int spoken_emoji_1F918 = 2132085383;

    /**
     * 1F980 to 1F984 hold 2132085384 to 2132085388, and 1F9C0 follows alone at 2132085389.
     */
    public static int spoken_emoji_1F980 = 2132085384;
    public static int spoken_emoji_1F981 = 2132085385;
    public static int spoken_emoji_1F982 = 2132085386;
    public static int spoken_emoji_1F983 = 2132085387;
    public static int spoken_emoji_1F984 = 2132085388;

    public static int spoken_emoji_1F9C0 = 2132085389;

    /**
     * 203C (2132085390) comes after every name starting with "1" because '2' is lower. The
     * four-character names from here sort by character too, so 2122 precedes 2139 and 2194.
     */
    public static int spoken_emoji_203C = 2132085390;
    public static int spoken_emoji_2049 = 2132085391;
    public static int spoken_emoji_2122 = 2132085392;
    public static int spoken_emoji_2139 = 2132085393;
    public static int spoken_emoji_2194 = 2132085394;
    public static int spoken_emoji_2195 = 2132085395;
    public static int spoken_emoji_2196 = 2132085396;
    public static int spoken_emoji_2197 = 2132085397;
    public static int spoken_emoji_2198 = 2132085398;
    public static int spoken_emoji_2199 = 2132085399;
    public static int spoken_emoji_21A9 = 2132085400;
    public static int spoken_emoji_21AA = 2132085401;
    public static int spoken_emoji_231A = 2132085402;
    public static int spoken_emoji_231B = 2132085403;
    public static int spoken_emoji_2328 = 2132085404;

    /**
     * 23CF (2132085405) follows 2328 (2132085404), and 23E9 to 23F3 continue at 2132085406 to
     * 2132085416.
     */
    public static int spoken_emoji_23CF = 2132085405;
    public static int spoken_emoji_23E9 = 2132085406;
    public static int spoken_emoji_23EA = 2132085407;
    public static int spoken_emoji_23EB = 2132085408;
    public static int spoken_emoji_23EC = 2132085409;
    public static int spoken_emoji_23ED = 2132085410;
    public static int spoken_emoji_23EE = 2132085411;
    public static int spoken_emoji_23EF = 2132085412;
    public static int spoken_emoji_23F0 = 2132085413;
    public static int spoken_emoji_23F1 = 2132085414;
    public static int spoken_emoji_23F2 = 2132085415;
    public static int spoken_emoji_23F3 = 2132085416;

    /*
 * Public static integer resource IDs for spoken descriptions of emoji, emoticons, symbols and UI strings.
 */
  public static int spoken_emoji_23F8 = 2132085417;
  /**
   * Holds 2132085418, one above 23F8 just before it. The comment block above that field does not
   * interrupt the sequence.
   */
  public static int spoken_emoji_23F9 = 2132085418;
  public static int spoken_emoji_23FA = 2132085419;
  public static int spoken_emoji_24C2 = 2132085420;
  public static int spoken_emoji_25AA = 2132085421;
  public static int spoken_emoji_25AB = 2132085422;
  public static int spoken_emoji_25B6 = 2132085423;
  public static int spoken_emoji_25C0 = 2132085424;
  public static int spoken_emoji_25FB = 2132085425;
  public static int spoken_emoji_25FC = 2132085426;
  public static int spoken_emoji_25FD = 2132085427;
  public static int spoken_emoji_25FE = 2132085428;
  public static int spoken_emoji_2600 = 2132085429;
  public static int spoken_emoji_2601 = 2132085430;
  public static int spoken_emoji_2602 = 2132085431;
  public static int spoken_emoji_2603 = 2132085432;
  public static int spoken_emoji_2604 = 2132085433;
  public static int spoken_emoji_260E = 2132085434;
  public static int spoken_emoji_2611 = 2132085435;
  public static int spoken_emoji_2614 = 2132085436;
  public static int spoken_emoji_2615 = 2132085437;
  public static int spoken_emoji_2618 = 2132085438;
  public static int spoken_emoji_261D = 2132085439;
  public static int spoken_emoji_2620 = 2132085440;
  public static int spoken_emoji_2622 = 2132085441;
  public static int spoken_emoji_2623 = 2132085442;
  public static int spoken_emoji_2626 = 2132085443;
  public static int spoken_emoji_262A = 2132085444;
  public static int spoken_emoji_262E = 2132085445;
  public static int spoken_emoji_262F = 2132085446;
  public static int spoken_emoji_2638 = 2132085447;
  public static int spoken_emoji_2639 = 2132085448;
  public static int spoken_emoji_263A = 2132085449;
  /**
   * Twelve names, 2648 to 2653, hold 2132085450 to 2132085461, an unbroken run in both suffix and
   * value.
   */
  public static int spoken_emoji_2648 = 2132085450;
  public static int spoken_emoji_2649 = 2132085451;
  public static int spoken_emoji_264A = 2132085452;
  public static int spoken_emoji_264B = 2132085453;
  public static int spoken_emoji_264C = 2132085454;
  public static int spoken_emoji_264D = 2132085455;
  public static int spoken_emoji_264E = 2132085456;
  public static int spoken_emoji_264F = 2132085457;
  public static int spoken_emoji_2650 = 2132085458;
  public static int spoken_emoji_2651 = 2132085459;
  public static int spoken_emoji_2652 = 2132085460;
  public static int spoken_emoji_2653 = 2132085461;
  public static int spoken_emoji_2660 = 2132085462;
  public static int spoken_emoji_2663 = 2132085463;
  public static int spoken_emoji_2665 = 2132085464;
  public static int spoken_emoji_2666 = 2132085465;
  public static int spoken_emoji_2668 = 2132085466;
  public static int spoken_emoji_267B = 2132085467;
  public static int spoken_emoji_267F = 2132085468;
  public static int spoken_emoji_2692 = 2132085469;
  public static int spoken_emoji_2693 = 2132085470;
  public static int spoken_emoji_2694 = 2132085471;
  public static int spoken_emoji_2696 = 2132085472;
  public static int spoken_emoji_2697 = 2132085473;
  public static int spoken_emoji_2699 = 2132085474;
  public static int spoken_emoji_269B = 2132085475;
  public static int spoken_emoji_269C = 2132085476;
  public static int spoken_emoji_26A0 = 2132085477;
  public static int spoken_emoji_26A1 = 2132085478;
  public static int spoken_emoji_26AA = 2132085479;
  public static int spoken_emoji_26AB = 2132085480;
  public static int spoken_emoji_26B0 = 2132085481;
  public static int spoken_emoji_26B1 = 2132085482;
  public static int spoken_emoji_26BD = 2132085483;
  public static int spoken_emoji_26BE = 2132085484;
  public static int spoken_emoji_26C4 = 2132085485;
  public static int spoken_emoji_26C5 = 2132085486;
  public static int spoken_emoji_26C8 = 2132085487;
  public static int spoken_emoji_26CE = 2132085488;
  public static int spoken_emoji_26CF = 2132085489;
  public static int spoken_emoji_26D1 = 2132085490;
  public static int spoken_emoji_26D3 = 2132085491;
  public static int spoken_emoji_26D4 = 2132085492;
  public static int spoken_emoji_26E9 = 2132085493;
  public static int spoken_emoji_26EA = 2132085494;
  public static int spoken_emoji_26F0 = 2132085495;
  public static int spoken_emoji_26F1 = 2132085496;
  public static int spoken_emoji_26F2 = 2132085497;
  public static int spoken_emoji_26F3 = 2132085498;
  public static int spoken_emoji_26F4 = 2132085499;
  public static int spoken_emoji_26F5 = 2132085500;
  public static int spoken_emoji_26F7 = 2132085501;
  public static int spoken_emoji_26F8 = 2132085502;
  public static int spoken_emoji_26F9 = 2132085503;
  public static int spoken_emoji_26FA = 2132085504;
  public static int spoken_emoji_26FD = 2132085505;
  public static int spoken_emoji_2702 = 2132085506;
  public static int spoken_emoji_2705 = 2132085507;
  public static int spoken_emoji_2708 = 2132085508;
  public static int spoken_emoji_2709 = 2132085509;
  public static int spoken_emoji_270A = 2132085510;
  public static int spoken_emoji_270B = 2132085511;
  public static int spoken_emoji_270C = 2132085512;
  public static int spoken_emoji_270D = 2132085513;
  public static int spoken_emoji_270F = 2132085514;
  public static int spoken_emoji_2712 = 2132085515;
  public static int spoken_emoji_2714 = 2132085516;
  public static int spoken_emoji_2716 = 2132085517;
  public static int spoken_emoji_271D = 2132085518;
  public static int spoken_emoji_2721 = 2132085519;
  public static int spoken_emoji_2728 = 2132085520;
  public static int spoken_emoji_2733 = 2132085521;
  public static int spoken_emoji_2734 = 2132085522;
  public static int spoken_emoji_2744 = 2132085523;
  public static int spoken_emoji_2747 = 2132085524;
  public static int spoken_emoji_274C = 2132085525;
  public static int spoken_emoji_274E = 2132085526;
  public static int spoken_emoji_2753 = 2132085527;
  public static int spoken_emoji_2754 = 2132085528;
  public static int spoken_emoji_2755 = 2132085529;
  public static int spoken_emoji_2757 = 2132085530;
  public static int spoken_emoji_2763 = 2132085531;
  public static int spoken_emoji_2764 = 2132085532;
  public static int spoken_emoji_2795 = 2132085533;
  public static int spoken_emoji_2796 = 2132085534;
  public static int spoken_emoji_2797 = 2132085535;
  public static int spoken_emoji_27A1 = 2132085536;
  public static int spoken_emoji_27B0 = 2132085537;
  public static int spoken_emoji_27BF = 2132085538;
  public static int spoken_emoji_2934 = 2132085539;
  public static int spoken_emoji_2935 = 2132085540;
  public static int spoken_emoji_2B05 = 2132085541;
  public static int spoken_emoji_2B06 = 2132085542;
  public static int spoken_emoji_2B07 = 2132085543;
  public static int spoken_emoji_2B1B = 2132085544;
  public static int spoken_emoji_2B1C = 2132085545;
  public static int spoken_emoji_2B50 = 2132085546;
  public static int spoken_emoji_2B55 = 2132085547;
  /**
   * 3030, 303D, 3297 and 3299 hold 2132085548 to 2132085551. They are the last spoken_emoji_ names
   * with hex-style suffixes.
   */
  public static int spoken_emoji_3030 = 2132085548;
  public static int spoken_emoji_303D = 2132085549;
  public static int spoken_emoji_3297 = 2132085550;
  public static int spoken_emoji_3299 = 2132085551;
  /**
   * spoken_emoji_unknown (2132085552) follows every suffixed spoken_emoji_ name because the letter
   * 'u' sorts above every digit. It sits inside the spoken_emoji_ block, not outside it.
   */
  public static int spoken_emoji_unknown = 2132085552;
  /**
   * Six spoken_emoticon_ fields run 2132085553 to 2132085558. They follow spoken_emoji_unknown
   * because "emoj" sorts before "emot", and they come before spoken_empty_suggestion (2132085559)
   * because 'o' is lower than 'p'.
   */
  public static int spoken_emoticon_3A_2D_21_20 = 2132085553;
  public static int spoken_emoticon_3A_2D_24_20 = 2132085554;
  public static int spoken_emoticon_3A_2D_2A_20 = 2132085555;
  public static int spoken_emoticon_3A_2D_5B_20 = 2132085556;
  public static int spoken_emoticon_3A_4F_20 = 2132085557;
  public static int spoken_emoticon_42_2D_29_20 = 2132085558;
  public static int spoken_empty_suggestion = 2132085559;
  /**
   * spoken_letter_0049 (2132085560) and spoken_letter_0130 (2132085561) are the only
   * spoken_letter_ fields. They are separate from the spoken_accented_letter_ block far above.
   */
  public static int spoken_letter_0049 = 2132085560;
  public static int spoken_letter_0130 = 2132085561;
  public static int spoken_no_text_entered = 2132085562;
  public static int spoken_open_more_keys_keyboard = 2132085563;
  public static int spoken_open_more_suggestions = 2132085564;
  /**
   * Thirty spoken_symbol_ fields span 2132085565 to 2132085594. The suffixes beginning 00 come
   * before those beginning 20, 21, 22 and 26 by character order.
   */
  public static int spoken_symbol_00A1 = 2132085565;
  public static int spoken_symbol_00AB = 2132085566;
  public static int spoken_symbol_00B7 = 2132085567;
  public static int spoken_symbol_00B9 = 2132085568;
  public static int spoken_symbol_00BB = 2132085569;
  public static int spoken_symbol_00BF = 2132085570;
  public static int spoken_symbol_2018 = 2132085571;
  public static int spoken_symbol_2019 = 2132085572;
  public static int spoken_symbol_201A = 2132085573;
  public static int spoken_symbol_201C = 2132085574;
  public static int spoken_symbol_201D = 2132085575;
  public static int spoken_symbol_2020 = 2132085576;
  public static int spoken_symbol_2021 = 2132085577;
  public static int spoken_symbol_2030 = 2132085578;
  public static int spoken_symbol_2032 = 2132085579;
  public static int spoken_symbol_2033 = 2132085580;
  public static int spoken_symbol_2039 = 2132085581;
  public static int spoken_symbol_203A = 2132085582;
  public static int spoken_symbol_2074 = 2132085583;
  public static int spoken_symbol_207F = 2132085584;
  public static int spoken_symbol_20B1 = 2132085585;
  public static int spoken_symbol_2105 = 2132085586;
  public static int spoken_symbol_2192 = 2132085587;
  public static int spoken_symbol_2193 = 2132085588;
  public static int spoken_symbol_2205 = 2132085589;
  public static int spoken_symbol_2206 = 2132085590;
  public static int spoken_symbol_2264 = 2132085591;
  public static int spoken_symbol_2265 = 2132085592;
  public static int spoken_symbol_2605 = 2132085593;
  /**
   * spoken_symbol_unknown (2132085594) closes the symbol block, as spoken_emoji_unknown closes the
   * emoji names, because 'u' sorts above the digits that start every other suffix.
   */
  public static int spoken_symbol_unknown = 2132085594;
  public static int spoken_use_headphones = 2132085595;
  public static int sponsored = 2132085596;
  /**
   * Nine spotlight_ fields hold 2132085597 to 2132085605. The six spotlight_workspace_ names
   * occupy the last six values, clock to welcome.
   */
  public static int spotlight_all_apps_close = 2132085597;
  public static int spotlight_all_apps_search = 2132085598;
  public static int spotlight_hotseat_all_apps = 2132085599;
  public static int spotlight_workspace_clock = 2132085600;
  public static int spotlight_workspace_mru_apps = 2132085601;
  public static int spotlight_workspace_searchbar = 2132085602;
  public static int spotlight_workspace_thank_you = 2132085603;
  public static int spotlight_workspace_weather = 2132085604;
  public static int spotlight_workspace_welcome = 2132085605;
  public static int state_empty = 2132085606;
  public static int state_off = 2132085607;
  public static int state_on = 2132085608;
  public static int status_bar_notification_info_overflow = 2132085609;
  public static int storage = 2132085610;
  public static int submit = 2132085611;
  /**
   * Thirty-one subtype_ fields run 2132085612 to 2132085642. Locale-style segments such as en_GB
   * keep their uppercase letters, and only exact spelling resolves.
   */
  public static int subtype_bulgarian_bds = 2132085612;
  public static int subtype_emoji = 2132085613;
  public static int subtype_en_GB = 2132085614;
  public static int subtype_en_US = 2132085615;
  public static int subtype_es_US = 2132085616;
  /**
   * subtype_generic (2132085617) leads eight subtype_generic_ variants up to traditional at
   * 2132085625. The no_language group below has no compact or traditional entries, so the two
   * groups do not match one-to-one.
   */
  public static int subtype_generic = 2132085617;
  public static int subtype_generic_azerty = 2132085618;
  public static int subtype_generic_colemak = 2132085619;
  public static int subtype_generic_compact = 2132085620;
  public static int subtype_generic_dvorak = 2132085621;
  public static int subtype_generic_pcqwerty = 2132085622;
  public static int subtype_generic_qwerty = 2132085623;
  public static int subtype_generic_qwertz = 2132085624;
  public static int subtype_generic_traditional = 2132085625;
  public static int subtype_hi_ZZ = 2132085626;
  public static int subtype_in_root_locale_hi_ZZ = 2132085627;
  public static int subtype_in_root_locale_sr_ZZ = 2132085628;
  public static int subtype_locale = 2132085629;
  /**
   * subtype_no_language (2132085630) leads six variants: azerty, colemak, dvorak, pcqwerty, qwerty
   * and qwertz, ending at 2132085636.
   */
  public static int subtype_no_language = 2132085630;
  public static int subtype_no_language_azerty = 2132085631;
  public static int subtype_no_language_colemak = 2132085632;
  public static int subtype_no_language_dvorak = 2132085633;
  public static int subtype_no_language_pcqwerty = 2132085634;
  public static int subtype_no_language_qwerty = 2132085635;
  public static int subtype_no_language_qwertz = 2132085636;
  public static int subtype_sr_ZZ = 2132085637;
  public static int subtype_with_layout_en_GB = 2132085638;
  public static int subtype_with_layout_en_US = 2132085639;
  public static int subtype_with_layout_es_US = 2132085640;
  public static int subtype_with_layout_hi_ZZ = 2132085641;
  public static int subtype_with_layout_sr_ZZ = 2132085642;
  /**
   * suggested_punctuations (2132085643) precedes the two suggestion_label_sponsored_ names
   * (2132085644, 2132085645) because "suggeste" sorts before "suggesti".
   */
  public static int suggested_punctuations = 2132085643;
  public static int suggestion_label_sponsored_app = 2132085644;
  public static int suggestion_label_sponsored_link = 2132085645;
  public static int summary_collapsed_preference_list = 2132085646;
  public static int support = 2132085647;
  public static int switch_accounts = 2132085648;
  public static int switch_role = 2132085649;
  /**
   * The six symbols_ fields run 2132085650 to 2132085655, from clustering_together to
   * word_separators; word_connectors precedes word_separators because 'c' is lower than 's'.
   */
  public static int symbols_clustering_together = 2132085650;
  public static int symbols_followed_by_space = 2132085651;
  public static int symbols_preceded_by_space = 2132085652;
  public static int symbols_sentence_terminators = 2132085653;
  public static int symbols_word_connectors = 2132085654;
  public static int symbols_word_separators = 2132085655;
  public static int sync_now_title = 2132085656;
  public static int tab = 2132085657;
  public static int tab_title_my_apps = 2132085658;
  public static int tab_title_sponsored_apps = 2132085659;
  public static int tab_title_sponsored_games = 2132085660;
  public static int tagmanager_preview_dialog_button = 2132085661;
  public static int tagmanager_preview_dialog_message = 2132085662;
  public static int tagmanager_preview_dialog_title = 2132085663;
  public static int tap_to_retry = 2132085664;
  public static int temperature = 2132085665;
  public static int template_percent = 2132085666;
  public static int terms_of_service = 2132085667;
  public static int terms_of_service_url = 2132085668;
  /**
   * text holds 2132085669. A static import of these fields makes short names such as text, view or
   * tab available unqualified. Any local variable or field with the same name in the importing
   * class hides the imported one, so SpokenEmojiIds.text is the form that always refers here.
   */
  public static int text = 2132085669;
  public static int text_generating_pdf = 2132085670;
  public static int text_next = 2132085671;
  public static int text_next_page = 2132085672;
  public static int text_pdf_preview_not_support = 2132085673;
  public static int text_previous_page = 2132085674;
  public static int theme = 2132085675;
  /**
   * Eighteen toast_ fields span 2132085676 to 2132085693. toast_an_error_occurred (2132085677) and
   * the earlier an_error_occurred (2132082795) are unrelated fields 2882 apart.
   */
  public static int toast_activity_not_found = 2132085676;
  public static int toast_an_error_occurred = 2132085677;
  public static int toast_applying_changes = 2132085678;
  public static int toast_billing_unavailable = 2132085679;
  public static int toast_camera_unavailable = 2132085680;
  public static int toast_copied_to_clipboard = 2132085681;
  public static int toast_downloading_suggestions = 2132085682;
  public static int toast_invalid_password = 2132085683;
  public static int toast_item_unavailable = 2132085684;
  public static int toast_location_unavailable = 2132085685;
  public static int toast_network_unavailable = 2132085686;
  public static int toast_permission_already_enabled = 2132085687;
  public static int toast_permission_required = 2132085688;
  public static int toast_premium_enabled = 2132085689;
  public static int toast_press_back_again_to_exit = 2132085690;
  public static int toast_restarting_application = 2132085691;
  public static int toast_service_unavailable = 2132085692;
  public static int toast_wallpaper_set = 2132085693;
  public static int today = 2132085694;
  public static int toggle_animation = 2132085695;
  public static int tooltip_description = 2132085696;
  public static int tooltip_label = 2132085697;
  public static int try_again = 2132085698;
  public static int uninstall = 2132085699;
  /**
   * units (2132085700) is followed by units_imperial and units_metric (2132085701, 2132085702),
   * imperial first because 'i' is lower than 'm'.
   */
  public static int units = 2132085700;
  public static int units_imperial = 2132085701;
  public static int units_metric = 2132085702;
  public static int unknown = 2132085703;
  /**
   * Eight use_ fields hold 2132085704 to 2132085711. use_contacts_dict and its _summary come
   * before the use_contacts_for_spellchecking_ pair because 'd' is lower than 'f'.
   */
  public static int use_contacts_dict = 2132085704;
  public static int use_contacts_dict_summary = 2132085705;
  public static int use_contacts_for_spellchecking_option_summary = 2132085706;
  public static int use_contacts_for_spellchecking_option_title = 2132085707;
  public static int use_double_space_period = 2132085708;
  public static int use_double_space_period_summary = 2132085709;
  public static int use_personalized_dicts = 2132085710;
  public static int use_personalized_dicts_summary = 2132085711;
  /**
   * user_dict_fast_scroll_alphabet (2132085712) leads nineteen user_dict_settings_ fields
   * (2132085713 to 2132085731), because 'f' is lower than 's'.
   */
  public static int user_dict_fast_scroll_alphabet = 2132085712;
  public static int user_dict_settings_add_dialog_confirm = 2132085713;
  public static int user_dict_settings_add_dialog_less_options = 2132085714;
  public static int user_dict_settings_add_dialog_more_options = 2132085715;
  public static int user_dict_settings_add_dialog_title = 2132085716;
  public static int user_dict_settings_add_locale_option_name = 2132085717;
  public static int user_dict_settings_add_menu_title = 2132085718;
  public static int user_dict_settings_add_screen_title = 2132085719;
  public static int user_dict_settings_add_shortcut_hint = 2132085720;
  public static int user_dict_settings_add_shortcut_option_name = 2132085721;
  public static int user_dict_settings_add_word_hint = 2132085722;
  public static int user_dict_settings_add_word_option_name = 2132085723;
  public static int user_dict_settings_all_languages = 2132085724;
  public static int user_dict_settings_context_menu_delete_title = 2132085725;
  public static int user_dict_settings_context_menu_edit_title = 2132085726;
  public static int user_dict_settings_delete = 2132085727;
  public static int user_dict_settings_edit_dialog_title = 2132085728;
  public static int user_dict_settings_empty_text = 2132085729;
  public static int user_dict_settings_more_languages = 2132085730;
  public static int user_dict_settings_summary = 2132085731;
  /**
   * user_dictionaries (2132085732) comes after every user_dict_ name because, after "user_dict",
   * '_' is lower than 'i'.
   */
  public static int user_dictionaries = 2132085732;
  public static int v7_preference_off = 2132085733;
  public static int v7_preference_on = 2132085734;
  public static int version = 2132085735;
  public static int version_text = 2132085736;
  public static int vibrate_on_keypress = 2132085737;
  public static int view = 2132085738;
  public static int view_maps = 2132085739;
  public static int view_more = 2132085740;
  /**
   * voice_input (2132085741) and voice_input_disabled_summary (2132085742) lead the voice_ names,
   * and volume (2132085746) follows voice_search because "vol" sorts after "voi".
   */
  public static int voice_input = 2132085741;
  public static int voice_input_disabled_summary = 2132085742;
  public static int voice_mail = 2132085743;
  public static int voice_mode_main = 2132085744;
  public static int voice_search = 2132085745;
  public static int volume = 2132085746;
  /**
   * The five wallpaper_ fields run 2132085747 to 2132085751. wallpapers (2132085752) follows
   * because '_' sorts before 's'.
   */
  public static int wallpaper_accessibility_name = 2132085747;
  public static int wallpaper_delete = 2132085748;
  public static int wallpaper_instructions = 2132085749;
  public static int wallpaper_load_fail = 2132085750;
  public static int wallpaper_set_fail = 2132085751;
  public static int wallpapers = 2132085752;
  public static int watermark_label_prefix = 2132085753;
  /**
   * Fifteen weather_map_layer_ fields hold 2132085754 to 2132085768. Order is by character, not by
   * number: soil_temperature_0cm precedes soil_temperature_10cm because '0' is lower than '1', and
   * wind_speed_10m precedes wind_speed_dir.
   */
  public static int weather_map_layer_accumulated_precipitation = 2132085754;
  public static int weather_map_layer_accumulated_precipitation_rain = 2132085755;
  public static int weather_map_layer_accumulated_precipitation_snow = 2132085756;
  public static int weather_map_layer_air_temperature_2m = 2132085757;
  public static int weather_map_layer_cloudiness = 2132085758;
  public static int weather_map_layer_convective_precipitation = 2132085759;
  public static int weather_map_layer_depth_of_snow = 2132085760;
  public static int weather_map_layer_dew_point_temperature = 2132085761;
  public static int weather_map_layer_precipitation_intensity = 2132085762;
  public static int weather_map_layer_pressure_mean_sea_level = 2132085763;
  public static int weather_map_layer_relative_humidity = 2132085764;
  public static int weather_map_layer_soil_temperature_0cm = 2132085765;
  public static int weather_map_layer_soil_temperature_10cm = 2132085766;
  public static int weather_map_layer_wind_speed_10m = 2132085767;
  public static int weather_map_layer_wind_speed_dir = 2132085768;
  public static int weather_notifications_channel_name = 2132085769;
  public static int weather_notifications_group = 2132085770;
  /**
   * Seven weather_section_ fields run 2132085771 to 2132085777, from air_quality to weather_news.
   */
  public static int weather_section_air_quality = 2132085771;
  public static int weather_section_current_conditions = 2132085772;
  public static int weather_section_daily_forecast = 2132085773;
  public static int weather_section_hourly_forecast = 2132085774;
  public static int weather_section_todays_details = 2132085775;
  public static int weather_section_weather_maps = 2132085776;
  public static int weather_section_weather_news = 2132085777;
  /**
   * weathericons_version (2132085778) follows every weather_ name because, after "weather", '_' is
   * lower than 'i'.
   */
  public static int weathericons_version = 2132085778;
  public static int web_games_activity_description = 2132085779;
  public static int web_games_activity_title = 2132085780;
  public static int week = 2132085781;
  /**
   * Twenty-three welcome_page_ fields span 2132085782 to 2132085804. Most topics have a subtitle
   * and a title, some with a _rational name first, so topic groups differ in size.
   */
  public static int welcome_page_app_permissions_subtitle = 2132085782;
  public static int welcome_page_app_permissions_title = 2132085783;
  public static int welcome_page_enable_ime_subtitle = 2132085784;
  public static int welcome_page_enable_ime_title = 2132085785;
  public static int welcome_page_favorite_apps_subtitle = 2132085786;
  public static int welcome_page_favorite_apps_title = 2132085787;
  public static int welcome_page_final_rational = 2132085788;
  public static int welcome_page_final_subtitle = 2132085789;
  public static int welcome_page_final_title = 2132085790;
  /**
   * The three welcome_page_home_role_step_1_ names (2132085791 to 2132085793) come before
   * welcome_page_home_role_subtitle because "st" sorts before "su".
   */
  public static int welcome_page_home_role_step_1_description = 2132085791;
  public static int welcome_page_home_role_step_1_subtitle = 2132085792;
  public static int welcome_page_home_role_step_1_title = 2132085793;
  public static int welcome_page_home_role_subtitle = 2132085794;
  public static int welcome_page_home_role_title = 2132085795;
  public static int welcome_page_location_rational = 2132085796;
  public static int welcome_page_location_subtitle = 2132085797;
  public static int welcome_page_location_title = 2132085798;
  public static int welcome_page_notifications_rational = 2132085799;
  public static int welcome_page_notifications_subtitle = 2132085800;
  public static int welcome_page_notifications_title = 2132085801;
  public static int welcome_page_usage_stats_rational = 2132085802;
  public static int welcome_page_usage_stats_subtitle = 2132085803;
  public static int welcome_page_usage_stats_title = 2132085804;
  /**
   * welcome_privacy_text (2132085805) follows every welcome_page_ name ('a' < 'r').
   * welcome_tagline and welcome_to come after it because 'p' < 't' and "ta" < "to".
   */
  public static int welcome_privacy_text = 2132085805;
  public static int welcome_tagline = 2132085806;
  public static int welcome_to = 2132085807;
  /**
   * The four which_wallpaper_ fields hold 2132085808 to 2132085811.
   * option_home_screen_and_lock_screen sits between option_home_screen and option_lock_screen by
   * the prefix rule.
   */
  public static int which_wallpaper_dialog_title = 2132085808;
  public static int which_wallpaper_option_home_screen = 2132085809;
  public static int which_wallpaper_option_home_screen_and_lock_screen = 2132085810;
  public static int which_wallpaper_option_lock_screen = 2132085811;
  public static int wifi = 2132085812;
  public static int wind = 2132085813;
  public static int wind_gust = 2132085814;
  /**
   * workspace (2132085815) leads nine workspace_ names up to 2132085824. The agenda, call_log,
   * contact and photo topics each list _missing_permission before their _no_ name.
   */
  public static int workspace = 2132085815;
  public static int workspace_agenda_missing_permission = 2132085816;
  public static int workspace_agenda_no_events = 2132085817;
  public static int workspace_call_log_missing_permission = 2132085818;
  public static int workspace_call_log_no_history = 2132085819;
  public static int workspace_contact_missing_permission = 2132085820;
  public static int workspace_contact_no_contacts = 2132085821;
  public static int workspace_loading_message = 2132085822;
  public static int workspace_photo_missing_permission = 2132085823;
  public static int workspace_photo_no_photos = 2132085824;
  public static int yes = 2132085825;
  public static int you_are_currently_offline = 2132085826;
  public static int zoom_in = 2132085827;
  public static int zoom_out = 2132085828;
  /**
   * The four zxing_ fields, 2132085829 to 2132085832, end the list, since 'z' is the highest first
   * letter used.
   */
  public static int zxing_app_name = 2132085829;
  public static int zxing_button_ok = 2132085830;
  public static int zxing_msg_camera_framework_bug = 2132085831;
  /**
   * Largest value in the class: 2132085832 − 2132082688 = 3144 above the first field. An int
   * literal above 2147483647 is a compile-time error, which leaves 2147483647 − 2132085832 =
   * 15397815 values of headroom for any literal added after this one.
   */
  public static int zxing_msg_default_status = 2132085832;
}
