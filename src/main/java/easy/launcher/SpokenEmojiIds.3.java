package easy.launcher;

/**
 * Every field here is a plain int, and the whole table is one run of values. Each value is exactly
 * one above the field before it, and the names are in ascending character-code order. The fields
 * are static but not final, so they are not compile-time constants. A `switch` cannot use them as
 * case labels. Callers read the current value at run time, so an assignment anywhere changes what
 * every later reader sees. The class is abstract and declares no members besides these fields, so
 * it is never instantiated and is used only through its static fields.
 */
public abstract class SpokenEmojiIds {
    /**
     * This is the lowest value in the table. The run goes from 2132083529 here to 2132083934 on
     * the last field, which is 406 fields over a span of 405, with no gaps and no repeats. If you
     * add a name in sorted position, either every later value moves up by one or the run breaks.
     * Any code that finds a field by adding an offset to another field's value depends on this.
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
    public static int message = 2132083606;
    public static int message_loading = 2132083607;
    public static int message_subscribed = 2132083608;
    public static int message_thank_you = 2132083609;
    public static int message_updating = 2132083610;
    /**
     * The order is by character code, not dictionary order. An underscore (95) sorts before
     * lowercase letters, so the `message_…` names come before `messages`. A shorter name that is a
     * prefix of a longer one comes first, so `message` leads the group.
     */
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
    public static int my_feed_section_title = 2132083683;
    public static int my_location = 2132083684;
    public static int native_activity_open_cpa_offers_list = 2132083685;
    public static int native_activity_open_headline_news = 2132083686;
    public static int native_activity_open_launcher = 2132083687;
    public static int native_activity_open_positive_one = 2132083688;
    public static int native_activity_open_weather_maps = 2132083689;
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
     * Like its neighbours, this field holds only an int in the same consecutive run. Nothing in
     * this class holds the text its name suggests.
     */
    public static int nimbus_api_key = 2132083747;
    public static int nimbus_dismiss = 2132083748;
    public static int nimbus_learn_more = 2132083749;
    public static int nimbus_muted = 2132083750;
    public static int nimbus_pub_key = 2132083751;
    public static int nimbus_unmuted = 2132083752;
    public static int no = 2132083753;
    /**
     * Digits (48–57) sort before the underscore, so `no2_full_name` falls between `no` and
     * `no_accounts_selected`. The same rule puts `pm10_full_name` before `pm25_full_name` below.
     */
    public static int no2_full_name = 2132083754;
    public static int no_accounts_selected = 2132083755;
    public static int no_dictionaries_available = 2132083756;
    public static int no_full_name = 2132083757;
    public static int no_internet_connection_found = 2132083758;
    public static int no_saved_locations = 2132083759;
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
    public static int path_password_eye = 2132083784;
    public static int path_password_eye_mask_strike_through = 2132083785;
    public static int path_password_eye_mask_visible = 2132083786;
    public static int path_password_strike_through = 2132083787;
    public static int pdf_page_as_image = 2132083788;
    public static int per_week = 2132083789;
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
    public static int plausibility_threshold = 2132083813;
    public static int play_games_sdk_version = 2132083814;
    public static int pm10_full_name = 2132083815;
    public static int pm25_full_name = 2132083816;
    public static int popup_on_keypress = 2132083817;
    public static int precipitation_expected = 2132083818;
    public static int precipitation_not_expected = 2132083819;
    public static int pref_key_accessibility_font_scale = 2132083820;
    public static int pref_title_accessibility_font_scale = 2132083821;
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
    public static int preference_copied = 2132083832;
    public static int preferred_app_dialog_title = 2132083833;
    public static int prefs_block_potentially_offensive_summary = 2132083834;
    public static int prefs_block_potentially_offensive_title = 2132083835;
    public static int prefs_customize_key_preview_animation = 2132083836;
    public static int prefs_debug_mode = 2132083837;
    public static int prefs_dump_dynamic_dicts = 2132083838;
    public static int prefs_enable_emoji_alt_physical_key = 2132083839;
    public static int prefs_enable_emoji_alt_physical_key_summary = 2132083840;
    public static int prefs_force_non_distinct_multitouch = 2132083841;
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
    public static int premium = 2132083856;
    public static int premium_button_cta = 2132083857;
    /**
     * The numbered entries are adjacent, so index n maps to 2132083858 + n for n from 0 to 2. For
     * example, index 2 gives 2132083860. This holds only while nothing sorts between them.
     * `premium_feature_price_template` directly follows at 2132083861, so n = 3 would land on it
     * rather than on a fourth feature.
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
     * Each `…_short` entry is its long form plus one, for example email 2132083881 and email_short
     * 2132083882. There is no fixed stride across the types, though. The three
     * `qr_barcode_type_group_…` entries sit between geo_short (2132083884) and isbn (2132083888),
     * so isbn is not geo + 2. The pairs before them start on odd values and the pairs after them
     * start on even values.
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
    public static int qr_input_message = 2132083910;
    public static int qr_input_phone_number = 2132083911;
    public static int qr_input_playlist_id = 2132083912;
    public static int qr_input_profile_id = 2132083913;
    public static int qr_input_username = 2132083914;
    public static int qr_input_wifi_passphrase = 2132083915;
    public static int qr_input_wifi_ssid = 2132083916;
    /**
     * Suffix order follows character codes too. `subtitle_…` sorts before `title`, so banner 1
     * runs subtitle_1, subtitle_2 and then title. Banner 2 has only one subtitle, so its title is
     * one value after it rather than two.
     */
    public static int qr_premium_banner_1_subtitle_1 = 2132083917;
    public static int qr_premium_banner_1_subtitle_2 = 2132083918;
    public static int qr_premium_banner_1_title = 2132083919;
    public static int qr_premium_banner_2_subtitle_1 = 2132083920;
    public static int qr_premium_banner_2_title = 2132083921;
    public static int qrcode = 2132083922;
    public static int quick_setting_section_title = 2132083923;
    public static int range_end = 2132083924;
    public static int range_start = 2132083925;
    /**
     * The `reaction_…` names do not form a run of reactions only. `reaction_label_format`
     * (2132083929) falls between `reaction_interested` and `reaction_like`, so stepping by one
     * from `reaction_angry` will hit it.
     */
    public static int reaction_angry = 2132083926;
    public static int reaction_happy = 2132083927;
    public static int reaction_interested = 2132083928;
    public static int reaction_label_format = 2132083929;
    public static int reaction_like = 2132083930;
    public static int reaction_love = 2132083931;
    public static int reaction_not_interested = 2132083932;
    public static int reaction_sad = 2132083933;
    /**
     * This is the highest value in the table, 2132083934. It sits 15399713 below
     * `Integer.MAX_VALUE` (2147483647). Adding an offset larger than that to any value here wraps
     * to a negative int with no exception.
     */
    public static int reaction_surprised = 2132083934;
}
