/*
 * Maps layout names to int values through public static fields and nothing else. The class
 * declares no methods and no constructor of its own. Fields are sorted by name and their values
 * rise down the list, in runs of consecutive numbers broken by gaps. The fields are not final, so
 * they are not compile-time constants. Code reading one gets whatever value is stored at that
 * moment, and none of them can serve as a switch case label.
 */
package app.res2;

/**
 * Abstract, so it cannot be instantiated directly; every field is static and is read through the
 * class, so no instance is needed.
 */
public abstract class LayoutResources {

    /**
     * Lowest value in the class. The abc_ entries that follow run one apart without a gap: 28
     * fields from 2131623936 to 2131623963, so abc_tooltip is 2131623936 + 27.
     */
    public static int abc_action_bar_title_item = 2131623936;

    public static int abc_action_bar_up_container = 2131623937;

    public static int abc_action_menu_item_layout = 2131623938;

    public static int abc_action_menu_layout = 2131623939;

    public static int abc_action_mode_bar = 2131623940;

    public static int abc_action_mode_close_item_material = 2131623941;

    public static int abc_activity_chooser_view = 2131623942;

    public static int abc_activity_chooser_view_list_item = 2131623943;

    public static int abc_alert_dialog_button_bar_material = 2131623944;

    public static int abc_alert_dialog_material = 2131623945;

    public static int abc_alert_dialog_title_material = 2131623946;

    public static int abc_cascading_menu_item_layout = 2131623947;

    public static int abc_dialog_title_material = 2131623948;

    public static int abc_expanded_menu_layout = 2131623949;

    public static int abc_list_menu_item_checkbox = 2131623950;

    public static int abc_list_menu_item_icon = 2131623951;

    public static int abc_list_menu_item_layout = 2131623952;

    public static int abc_list_menu_item_radio = 2131623953;

    public static int abc_popup_menu_header_item_layout = 2131623954;

    public static int abc_popup_menu_item_layout = 2131623955;

    public static int abc_screen_content_include = 2131623956;

    public static int abc_screen_simple = 2131623957;

    public static int abc_screen_simple_overlay_action_mode = 2131623958;

    public static int abc_screen_toolbar = 2131623959;

    public static int abc_search_dropdown_item_icons_2line = 2131623960;

    public static int abc_search_view = 2131623961;

    public static int abc_select_dialog_material = 2131623962;

    public static int abc_tooltip = 2131623963;

    /**
     * After abc_tooltip at 2131623963 the numbering jumps to 2131623990, and the 26 values in
     * between belong to no field in this class.
     */
    public static int activity_native_ad_overlay = 2131623990;

    public static int activity_native_ad_overlay_content = 2131623991;

    /**
     * The six activity_web_article_ entries are consecutive, 2131624023 through 2131624028,
     * numbered in the same order as their names sort.
     */
    public static int activity_web_article_image = 2131624023;

    public static int activity_web_article_pixel = 2131624024;

    public static int activity_web_article_spanned = 2131624025;

    public static int activity_web_article_title = 2131624026;

    public static int activity_web_article_unordered_list = 2131624027;

    public static int activity_web_article_unordered_list_item = 2131624028;

    /**
     * ad_dialog and admob_empty_layout are two apart, so 2131624033 is skipped; the nine values
     * 2131624035 to 2131624043 are skipped before the next entry.
     */
    public static int ad_dialog = 2131624032;

    public static int admob_empty_layout = 2131624034;

    public static int applovin_debugger_list_item_detail = 2131624044;

    public static int applovin_native_ad_media_view = 2131624045;

    public static int aps_interstitial_activity = 2131624046;

    public static int blank_space_binding = 2131624049;

    /**
     * Jump from 2131624049 for blank_space_binding to 2131624251 here, leaving 201 values
     * unassigned in this class.
     */
    public static int browser_actions_context_menu_page = 2131624251;

    public static int browser_actions_context_menu_row = 2131624252;

    public static int cct_search_bar = 2131624253;

    /**
     * From here the com_ prefixed entries form one unbroken run of 34 values, 2131624328 through
     * 2131624361. The first 30 share one prefix and the last four share another.
     */
    public static int com_braze_captioned_image_card = 2131624328;

    public static int com_braze_captioned_image_content_card = 2131624329;

    public static int com_braze_content_cards = 2131624330;

    public static int com_braze_content_cards_activity = 2131624331;

    public static int com_braze_content_cards_empty = 2131624332;

    public static int com_braze_default_card = 2131624333;

    public static int com_braze_default_content_card = 2131624334;

    public static int com_braze_feed = 2131624335;

    public static int com_braze_feed_activity = 2131624336;

    public static int com_braze_feed_footer = 2131624337;

    public static int com_braze_feed_header = 2131624338;

    public static int com_braze_feed_read_indicator_holder = 2131624339;

    public static int com_braze_image_only_card = 2131624340;

    public static int com_braze_image_only_content_card = 2131624341;

    public static int com_braze_inappmessage_full = 2131624342;

    public static int com_braze_inappmessage_full_graphic = 2131624343;

    public static int com_braze_inappmessage_html = 2131624344;

    public static int com_braze_inappmessage_html_full = 2131624345;

    public static int com_braze_inappmessage_modal = 2131624346;

    public static int com_braze_inappmessage_modal_graphic = 2131624347;

    /**
     * Within this run, values still follow name order: inappmessage_modal_graphic is 2131624347
     * and inappmessage_slideup, which sorts next, is 2131624348.
     */
    public static int com_braze_inappmessage_slideup = 2131624348;

    public static int com_braze_notification_inline_image = 2131624349;

    public static int com_braze_push_inline_image_constrained = 2131624350;

    public static int com_braze_push_story_one_image = 2131624351;

    public static int com_braze_short_news_card = 2131624352;

    public static int com_braze_short_news_content_card = 2131624353;

    public static int com_braze_stubbed_feed_image_view = 2131624354;

    public static int com_braze_text_announcement_card = 2131624355;

    public static int com_braze_text_announcement_content_card = 2131624356;

    public static int com_braze_webview_activity = 2131624357;

    public static int com_facebook_activity_layout = 2131624358;

    public static int com_facebook_device_auth_dialog_fragment = 2131624359;

    public static int com_facebook_login_fragment = 2131624360;

    public static int com_facebook_smart_device_dialog_fragment = 2131624361;

    /**
     * Six crash_reporter_ entries take 2131624379 to 2131624384. They are followed directly by
     * creative_debugger_displayed_ad_detail_activity at 2131624385 and custom_dialog at
     * 2131624386.
     */
    public static int crash_reporter_activity_crash_reporter = 2131624379;

    public static int crash_reporter_activity_log_message = 2131624380;

    public static int crash_reporter_fragment_crash_log = 2131624381;

    public static int crash_reporter_fragment_exception_log = 2131624382;

    public static int crash_reporter_item_app_log = 2131624383;

    public static int crash_reporter_item_crash_log = 2131624384;

    public static int creative_debugger_displayed_ad_detail_activity = 2131624385;

    public static int custom_dialog = 2131624386;

    /**
     * The design_ group is fifteen consecutive values, 2131624387 to 2131624401;
     * dialog_feedback_input then skips 2131624402 and 2131624403.
     */
    public static int design_bottom_navigation_item = 2131624387;

    public static int design_bottom_sheet_dialog = 2131624388;

    public static int design_layout_snackbar = 2131624389;

    public static int design_layout_snackbar_include = 2131624390;

    public static int design_layout_tab_icon = 2131624391;

    public static int design_layout_tab_text = 2131624392;

    public static int design_menu_item_action_area = 2131624393;

    public static int design_navigation_item = 2131624394;

    public static int design_navigation_item_header = 2131624395;

    public static int design_navigation_item_separator = 2131624396;

    public static int design_navigation_item_subheader = 2131624397;

    public static int design_navigation_menu = 2131624398;

    public static int design_navigation_menu_item = 2131624399;

    public static int design_text_input_end_icon = 2131624400;

    public static int design_text_input_start_icon = 2131624401;

    public static int dialog_feedback_input = 2131624404;

    /**
     * eet_ entries run 2131624409 to 2131624413 and follow name order, so eet_native_full is
     * numbered before eet_native_medium even though the banner entries carry numeric suffixes.
     */
    public static int eet_ad_disclaimer = 2131624409;

    public static int eet_native_banner_50 = 2131624410;

    public static int eet_native_banner_90 = 2131624411;

    public static int eet_native_full = 2131624412;

    public static int eet_native_medium = 2131624413;

    /**
     * ehs_ entries are seven consecutive values, 2131624417 to 2131624423, with each base layout
     * directly before its _item or suffixed sibling.
     */
    public static int ehs_chip_group_popup_window = 2131624417;

    public static int ehs_chip_group_popup_window_item = 2131624418;

    public static int ehs_dialog_activity_chooser = 2131624419;

    public static int ehs_dialog_activity_chooser_item = 2131624420;

    public static int ehs_native_ad_banner_50 = 2131624421;

    public static int ehs_native_ad_banner_90 = 2131624422;

    public static int ehs_native_ad_medium = 2131624423;

    public static int expand_button = 2131624427;

    /**
     * expand_button ends at 2131624427 and gnt_medium_template_view starts at 2131624776, 349
     * higher.
     */
    public static int gnt_medium_template_view = 2131624776;

    public static int gnt_small_template_view = 2131624777;

    public static int image_frame = 2131624779;

    public static int ime_base_split_test_activity = 2131624780;

    public static int ime_secondary_split_test_activity = 2131624781;

    public static int loading_alert = 2131624804;

    /**
     * m3_ entries take 2131624806 to 2131624810. mainlayout at 2131624812 and
     * material_chip_input_combo at 2131624814 each leave one value unused before them.
     */
    public static int m3_alert_dialog = 2131624806;

    public static int m3_alert_dialog_actions = 2131624807;

    public static int m3_alert_dialog_title = 2131624808;

    public static int m3_auto_complete_simple_item = 2131624809;

    public static int m3_side_sheet_dialog = 2131624810;

    public static int mainlayout = 2131624812;

    /**
     * material_ group: fourteen consecutive values, 2131624814 to 2131624827, with the _land
     * variant directly after material_clock_period_toggle.
     */
    public static int material_chip_input_combo = 2131624814;

    public static int material_clock_display = 2131624815;

    public static int material_clock_display_divider = 2131624816;

    public static int material_clock_period_toggle = 2131624817;

    public static int material_clock_period_toggle_land = 2131624818;

    public static int material_clockface_textview = 2131624819;

    public static int material_clockface_view = 2131624820;

    public static int material_radial_view_group = 2131624821;

    public static int material_textinput_timepicker = 2131624822;

    public static int material_time_chip = 2131624823;

    public static int material_time_input = 2131624824;

    public static int material_timepicker = 2131624825;

    public static int material_timepicker_dialog = 2131624826;

    public static int material_timepicker_textinput_display = 2131624827;

    /**
     * max_ entries continue without a gap from the material_ run: twelve fields, 2131624828 to
     * 2131624839.
     */
    public static int max_hybrid_native_ad_view = 2131624828;

    public static int max_native_ad_banner_icon_and_text_layout = 2131624829;

    public static int max_native_ad_banner_view = 2131624830;

    public static int max_native_ad_leader_view = 2131624831;

    public static int max_native_ad_media_banner_view = 2131624832;

    public static int max_native_ad_medium_template_1 = 2131624833;

    public static int max_native_ad_mrec_view = 2131624834;

    public static int max_native_ad_recycler_view_item = 2131624835;

    public static int max_native_ad_small_template_1 = 2131624836;

    public static int max_native_ad_vertical_banner_view = 2131624837;

    public static int max_native_ad_vertical_leader_view = 2131624838;

    public static int max_native_ad_vertical_media_banner_view = 2131624839;

    /**
     * This prefix covers 47 consecutive values, 2131624840 to 2131624886, more than any other
     * prefix here. Together with the material_ and max_ entries before it and the entries after
     * it, the numbering has no gap from 2131624814 to 2131624894.
     */
    public static int mbridge_activity = 2131624840;

    public static int mbridge_alertview_layout = 2131624841;

    public static int mbridge_bt_container = 2131624842;

    public static int mbridge_cm_alertview = 2131624843;

    public static int mbridge_cm_feedback_notice_layout = 2131624844;

    public static int mbridge_cm_feedbackview = 2131624845;

    public static int mbridge_cm_loading_layout = 2131624846;

    public static int mbridge_interstitial_activity = 2131624847;

    public static int mbridge_more_offer_activity = 2131624848;

    public static int mbridge_nativex_fullbasescreen = 2131624849;

    public static int mbridge_nativex_fullscreen_top = 2131624850;

    public static int mbridge_nativex_mbmediaview = 2131624851;

    public static int mbridge_nativex_playerview = 2131624852;

    public static int mbridge_order_layout_item = 2131624853;

    public static int mbridge_order_layout_list_landscape = 2131624854;

    public static int mbridge_order_layout_list_portrait = 2131624855;

    public static int mbridge_playercommon_player_view = 2131624856;

    public static int mbridge_reward_activity_video_templete = 2131624857;

    public static int mbridge_reward_activity_video_templete_transparent = 2131624858;

    public static int mbridge_reward_clickable_cta = 2131624859;

    public static int mbridge_reward_end_card_layout_landscape = 2131624860;

    /**
     * Suffix variants sort right after their base name, so each _1302 layout is one above its
     * base: landscape 2131624860 and landscape_1302 2131624861, then portrait 2131624862 and
     * portrait_1302 2131624863.
     */
    public static int mbridge_reward_end_card_layout_landscape_1302 = 2131624861;

    public static int mbridge_reward_end_card_layout_portrait = 2131624862;

    public static int mbridge_reward_end_card_layout_portrait_1302 = 2131624863;

    public static int mbridge_reward_end_card_more_offer_item = 2131624864;

    public static int mbridge_reward_endcard_h5 = 2131624865;

    public static int mbridge_reward_endcard_native_half_landscape = 2131624866;

    public static int mbridge_reward_endcard_native_half_portrait = 2131624867;

    public static int mbridge_reward_endcard_native_hor = 2131624868;

    public static int mbridge_reward_endcard_native_land = 2131624869;

    public static int mbridge_reward_endcard_vast = 2131624870;

    public static int mbridge_reward_layer_floor = 2131624871;

    /**
     * Numeric suffixes sort as text and come before letters: _302, _5002010, _802, _902 and _904
     * take 2131624872 to 2131624876, and only then come _bottom and _half_portrait.
     */
    public static int mbridge_reward_layer_floor_302 = 2131624872;

    public static int mbridge_reward_layer_floor_5002010 = 2131624873;

    public static int mbridge_reward_layer_floor_802 = 2131624874;

    public static int mbridge_reward_layer_floor_902 = 2131624875;

    public static int mbridge_reward_layer_floor_904 = 2131624876;

    public static int mbridge_reward_layer_floor_bottom = 2131624877;

    public static int mbridge_reward_layer_floor_half_portrait = 2131624878;

    public static int mbridge_reward_more_offer_view = 2131624879;

    public static int mbridge_reward_videoend_cover = 2131624880;

    public static int mbridge_reward_videoview_item = 2131624881;

    public static int mbridge_reward_view_tag_item = 2131624882;

    public static int mbridge_same_choice_one_layout_landscape = 2131624883;

    public static int mbridge_same_choice_one_layout_portrait = 2131624884;

    public static int mbridge_splash_landscape = 2131624885;

    public static int mbridge_splash_portrait = 2131624886;

    public static int mdtb_interstitial_ad = 2131624887;

    /**
     * mediation_debugger_ entries are seven consecutive values, 2131624888 to 2131624894; the next
     * entry, mtrl_alert_dialog, skips three values.
     */
    public static int mediation_debugger_ad_unit_detail_activity = 2131624888;

    public static int mediation_debugger_list_item_right_detail = 2131624889;

    public static int mediation_debugger_list_section = 2131624890;

    public static int mediation_debugger_list_section_centered = 2131624891;

    public static int mediation_debugger_list_view = 2131624892;

    public static int mediation_debugger_multi_ad_activity = 2131624893;

    public static int mediation_debugger_text_view_activity = 2131624894;

    /**
     * mtrl_ entries are 32 consecutive values, 2131624898 to 2131624929, running straight into
     * nimbus_endcard at 2131624930.
     */
    public static int mtrl_alert_dialog = 2131624898;

    public static int mtrl_alert_dialog_actions = 2131624899;

    public static int mtrl_alert_dialog_title = 2131624900;

    public static int mtrl_alert_select_dialog_item = 2131624901;

    public static int mtrl_alert_select_dialog_multichoice = 2131624902;

    public static int mtrl_alert_select_dialog_singlechoice = 2131624903;

    public static int mtrl_auto_complete_simple_item = 2131624904;

    /**
     * mtrl_calendar_ entries follow name order exactly, because an underscore sorts before s: day
     * 2131624905, day_of_week 2131624906, days_of_week 2131624907.
     */
    public static int mtrl_calendar_day = 2131624905;

    public static int mtrl_calendar_day_of_week = 2131624906;

    public static int mtrl_calendar_days_of_week = 2131624907;

    public static int mtrl_calendar_horizontal = 2131624908;

    public static int mtrl_calendar_month = 2131624909;

    public static int mtrl_calendar_month_labeled = 2131624910;

    public static int mtrl_calendar_month_navigation = 2131624911;

    public static int mtrl_calendar_months = 2131624912;

    public static int mtrl_calendar_vertical = 2131624913;

    public static int mtrl_calendar_year = 2131624914;

    public static int mtrl_layout_snackbar = 2131624915;

    public static int mtrl_layout_snackbar_include = 2131624916;

    public static int mtrl_navigation_rail_item = 2131624917;

    public static int mtrl_picker_actions = 2131624918;

    public static int mtrl_picker_dialog = 2131624919;

    public static int mtrl_picker_fullscreen = 2131624920;

    public static int mtrl_picker_header_dialog = 2131624921;

    public static int mtrl_picker_header_fullscreen = 2131624922;

    public static int mtrl_picker_header_selection_text = 2131624923;

    public static int mtrl_picker_header_title_text = 2131624924;

    public static int mtrl_picker_header_toggle = 2131624925;

    public static int mtrl_picker_text_input_date = 2131624926;

    public static int mtrl_picker_text_input_date_range = 2131624927;

    public static int mtrl_search_bar = 2131624928;

    public static int mtrl_search_view = 2131624929;

    public static int nimbus_endcard = 2131624930;

    /**
     * notification_ entries start at 2131624931; 2131624935 is skipped between
     * notification_media_cancel_action and notification_template_big_media.
     */
    public static int notification_action = 2131624931;

    public static int notification_action_tombstone = 2131624932;

    public static int notification_media_action = 2131624933;

    public static int notification_media_cancel_action = 2131624934;

    public static int notification_template_big_media = 2131624936;

    public static int notification_template_big_media_custom = 2131624937;

    public static int notification_template_big_media_narrow = 2131624938;

    public static int notification_template_big_media_narrow_custom = 2131624939;

    public static int notification_template_custom_big = 2131624940;

    public static int notification_template_icon_group = 2131624941;

    public static int notification_template_lines_media = 2131624942;

    public static int notification_template_media = 2131624943;

    public static int notification_template_media_custom = 2131624944;

    public static int notification_template_part_chronometer = 2131624945;

    public static int notification_template_part_time = 2131624946;

    public static int offline_ads_dialog = 2131624947;

    /**
     * The four place_autocomplete_ entries are consecutive, 2131624948 to 2131624951; preference
     * at 2131624955 leaves three values unused before it.
     */
    public static int place_autocomplete_fragment = 2131624948;

    public static int place_autocomplete_item_powered_by_google = 2131624949;

    public static int place_autocomplete_item_prediction = 2131624950;

    public static int place_autocomplete_progress = 2131624951;

    /**
     * preference_ entries begin with the bare base name at 2131624955, then preference_category at
     * 2131624956 and its _material variant one above it.
     */
    public static int preference = 2131624955;

    public static int preference_category = 2131624956;

    public static int preference_category_material = 2131624957;

    public static int preference_dialog_edittext = 2131624958;

    public static int preference_dropdown = 2131624959;

    public static int preference_dropdown_material = 2131624960;

    /**
     * Two values, 2131624961 and 2131624962, are unused between preference_dropdown_material and
     * preference_information.
     */
    public static int preference_information = 2131624963;

    public static int preference_information_material = 2131624964;

    public static int preference_list_fragment = 2131624965;

    public static int preference_material = 2131624966;

    public static int preference_recyclerview = 2131624967;

    public static int preference_widget_checkbox = 2131624968;

    public static int preference_widget_seekbar = 2131624969;

    public static int preference_widget_seekbar_material = 2131624970;

    public static int preference_widget_switch = 2131624971;

    public static int preference_widget_switch_compat = 2131624972;

    /**
     * premium_ entries take 2131624973 to 2131624975, directly after the last preference_widget_
     * value.
     */
    public static int premium_banner = 2131624973;

    public static int premium_bottom_sheet_dialog = 2131624974;

    public static int premium_feature_list_item_view = 2131624975;

    /**
     * Largest jump in the class: from 2131624975 to 2131625584, a difference of 609.
     */
    public static int select_dialog_item_material = 2131625584;

    public static int select_dialog_multichoice_material = 2131625585;

    public static int select_dialog_singlechoice_material = 2131625586;

    /**
     * splash_screen_view, stub_databinding_item and support_simple_spinner_dropdown_item are not
     * consecutive: 2131625600, 2131625602 and 2131625605.
     */
    public static int splash_screen_view = 2131625600;

    public static int stub_databinding_item = 2131625602;

    public static int support_simple_spinner_dropdown_item = 2131625605;

    /**
     * temple904 is 2131625606, one above the previous entry, and its name sorts after support_ and
     * before zxing_.
     */
    public static int temple904 = 2131625606;

    /**
     * Last two fields and highest values in the class, 2131625630 and 2131625631; the 23 values
     * between temple904 and here are unused.
     */
    public static int zxing_barcode_scanner = 2131625630;

    public static int zxing_capture = 2131625631;

}
