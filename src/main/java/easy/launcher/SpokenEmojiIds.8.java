package easy.launcher;

/*
 * Public static integer resource IDs for spoken descriptions of emoji, emoticons, symbols and UI strings.
 */
public abstract class SpokenEmojiIds {
  /**
   * Every field from here to the end holds the previous field's value plus one, in the order the
   * fields are written. The names are in sorted order, so the first value, 2132085417, belongs to
   * the first name and each later name is one higher. If a new name goes in mid-list and the step
   * of one is kept, every later field must be renumbered. Any copy of an old value held elsewhere
   * would then name a different entry. No two fields share a value, so a value found at run time
   * maps back to exactly one field here.
   */
  public static int spoken_emoji_23F8 = 2132085417;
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
  public static int spoken_emoji_3030 = 2132085548;
  public static int spoken_emoji_303D = 2132085549;
  public static int spoken_emoji_3297 = 2132085550;
  public static int spoken_emoji_3299 = 2132085551;
  /**
   * The fallback entry is sorted by its name, not grouped with the entries it backs up. It sits
   * directly after spoken_emoji_3299 and takes that value plus one, 2132085552. The next field,
   * which starts a different prefix, is one higher again.
   */
  public static int spoken_emoji_unknown = 2132085552;
  /**
   * These suffixes are read as they stand; the sort puts them after the emoji names and before
   * spoken_empty_suggestion. Code that looks a field up by building its name from parts must
   * produce exactly these characters, underscores included.
   */
  public static int spoken_emoticon_3A_2D_21_20 = 2132085553;
  public static int spoken_emoticon_3A_2D_24_20 = 2132085554;
  public static int spoken_emoticon_3A_2D_2A_20 = 2132085555;
  public static int spoken_emoticon_3A_2D_5B_20 = 2132085556;
  public static int spoken_emoticon_3A_4F_20 = 2132085557;
  public static int spoken_emoticon_42_2D_29_20 = 2132085558;
  /**
   * From here the fields no longer share the emoji prefix. The class comment names only spoken
   * descriptions and UI strings, but every group below takes part in the same single run of values
   * as the emoji entries above.
   */
  public static int spoken_empty_suggestion = 2132085559;
  /**
   * The two letter entries are neighbours by sort order, 2132085560 and 2132085561. Nothing here
   * links them to each other beyond that order.
   */
  public static int spoken_letter_0049 = 2132085560;
  public static int spoken_letter_0130 = 2132085561;
  public static int spoken_no_text_entered = 2132085562;
  public static int spoken_open_more_keys_keyboard = 2132085563;
  public static int spoken_open_more_suggestions = 2132085564;
  /**
   * The symbol entries form their own run of names. They are kept apart from the emoji run by the
   * unrelated fields that sort in between, so a loop over one prefix cannot cover both with a
   * single start and end value.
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
   * This fallback ends the symbol run at 2132085594. The very next value belongs to
   * spoken_use_headphones, so the range from the first symbol field to this one holds symbol
   * entries only.
   */
  public static int spoken_symbol_unknown = 2132085594;
  public static int spoken_use_headphones = 2132085595;
  /**
   * This starts the fields without the spoken prefix. Their values continue the run unbroken from
   * spoken_use_headphones, so no value range sets the spoken entries apart from the rest. A caller
   * cannot tell one group from another by comparing values.
   */
  public static int sponsored = 2132085596;
  public static int spotlight_all_apps_close = 2132085597;
  public static int spotlight_all_apps_search = 2132085598;
  public static int spotlight_hotseat_all_apps = 2132085599;
  public static int spotlight_workspace_clock = 2132085600;
  public static int spotlight_workspace_mru_apps = 2132085601;
  public static int spotlight_workspace_searchbar = 2132085602;
  public static int spotlight_workspace_thank_you = 2132085603;
  public static int spotlight_workspace_weather = 2132085604;
  public static int spotlight_workspace_welcome = 2132085605;
  /**
   * The three state fields are consecutive only because their names sort that way. No field or
   * rule here ties state_on to state_off plus one. Code that steps from one id to another by
   * adding or subtracting breaks as soon as a name is inserted between them.
   */
  public static int state_empty = 2132085606;
  public static int state_off = 2132085607;
  public static int state_on = 2132085608;
  public static int status_bar_notification_info_overflow = 2132085609;
  public static int storage = 2132085610;
  public static int submit = 2132085611;
  /**
   * The subtype names mix case. Their order follows that sort, so en_GB comes before en_US and
   * es_US, and hi_ZZ before the in_root_locale entries. A new subtype has to be placed by the same
   * ordering to keep the run of values unbroken.
   */
  public static int subtype_bulgarian_bds = 2132085612;
  public static int subtype_emoji = 2132085613;
  public static int subtype_en_GB = 2132085614;
  public static int subtype_en_US = 2132085615;
  public static int subtype_es_US = 2132085616;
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
  public static int subtype_no_language = 2132085630;
  public static int subtype_no_language_azerty = 2132085631;
  public static int subtype_no_language_colemak = 2132085632;
  public static int subtype_no_language_dvorak = 2132085633;
  public static int subtype_no_language_pcqwerty = 2132085634;
  public static int subtype_no_language_qwerty = 2132085635;
  public static int subtype_no_language_qwertz = 2132085636;
  public static int subtype_sr_ZZ = 2132085637;
  /**
   * The with_layout names repeat locale suffixes used by earlier subtype fields. Each still gets
   * its own value, so a field of one family must never stand in for the matching field of the
   * other.
   */
  public static int subtype_with_layout_en_GB = 2132085638;
  public static int subtype_with_layout_en_US = 2132085639;
  public static int subtype_with_layout_es_US = 2132085640;
  public static int subtype_with_layout_hi_ZZ = 2132085641;
  public static int subtype_with_layout_sr_ZZ = 2132085642;
  public static int suggested_punctuations = 2132085643;
  public static int suggestion_label_sponsored_app = 2132085644;
  public static int suggestion_label_sponsored_link = 2132085645;
  public static int summary_collapsed_preference_list = 2132085646;
  public static int support = 2132085647;
  public static int switch_accounts = 2132085648;
  public static int switch_role = 2132085649;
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
  public static int text = 2132085669;
  public static int text_generating_pdf = 2132085670;
  public static int text_next = 2132085671;
  public static int text_next_page = 2132085672;
  public static int text_pdf_preview_not_support = 2132085673;
  public static int text_previous_page = 2132085674;
  public static int theme = 2132085675;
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
  public static int units = 2132085700;
  public static int units_imperial = 2132085701;
  public static int units_metric = 2132085702;
  public static int unknown = 2132085703;
  public static int use_contacts_dict = 2132085704;
  public static int use_contacts_dict_summary = 2132085705;
  public static int use_contacts_for_spellchecking_option_summary = 2132085706;
  public static int use_contacts_for_spellchecking_option_title = 2132085707;
  public static int use_double_space_period = 2132085708;
  public static int use_double_space_period_summary = 2132085709;
  public static int use_personalized_dicts = 2132085710;
  public static int use_personalized_dicts_summary = 2132085711;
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
  public static int user_dictionaries = 2132085732;
  /**
   * The off and on pair follows the same rule as the state fields: they are adjacent by name order
   * alone. Pick each one by name rather than by offset from the other.
   */
  public static int v7_preference_off = 2132085733;
  public static int v7_preference_on = 2132085734;
  public static int version = 2132085735;
  public static int version_text = 2132085736;
  public static int vibrate_on_keypress = 2132085737;
  public static int view = 2132085738;
  public static int view_maps = 2132085739;
  public static int view_more = 2132085740;
  public static int voice_input = 2132085741;
  public static int voice_input_disabled_summary = 2132085742;
  public static int voice_mail = 2132085743;
  public static int voice_mode_main = 2132085744;
  public static int voice_search = 2132085745;
  public static int volume = 2132085746;
  public static int wallpaper_accessibility_name = 2132085747;
  public static int wallpaper_delete = 2132085748;
  public static int wallpaper_instructions = 2132085749;
  public static int wallpaper_load_fail = 2132085750;
  public static int wallpaper_set_fail = 2132085751;
  public static int wallpapers = 2132085752;
  public static int watermark_label_prefix = 2132085753;
  /**
   * The weather map layer names share one prefix and sit in a contiguous block from 2132085754 to
   * 2132085768. That block holds fifteen entries, one value per layer name.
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
  public static int weather_section_air_quality = 2132085771;
  public static int weather_section_current_conditions = 2132085772;
  public static int weather_section_daily_forecast = 2132085773;
  public static int weather_section_hourly_forecast = 2132085774;
  public static int weather_section_todays_details = 2132085775;
  public static int weather_section_weather_maps = 2132085776;
  public static int weather_section_weather_news = 2132085777;
  public static int weathericons_version = 2132085778;
  public static int web_games_activity_description = 2132085779;
  public static int web_games_activity_title = 2132085780;
  public static int week = 2132085781;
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
   * The step entries sort before the plain home role entries because of their longer names. Screen
   * order cannot be read from these values.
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
  public static int welcome_privacy_text = 2132085805;
  public static int welcome_tagline = 2132085806;
  public static int welcome_to = 2132085807;
  public static int which_wallpaper_dialog_title = 2132085808;
  public static int which_wallpaper_option_home_screen = 2132085809;
  public static int which_wallpaper_option_home_screen_and_lock_screen = 2132085810;
  public static int which_wallpaper_option_lock_screen = 2132085811;
  public static int wifi = 2132085812;
  public static int wind = 2132085813;
  public static int wind_gust = 2132085814;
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
   * The zxing entries sort last by name. They close the run with the highest four values,
   * 2132085829 to 2132085832.
   */
  public static int zxing_app_name = 2132085829;
  public static int zxing_button_ok = 2132085830;
  public static int zxing_msg_camera_framework_bug = 2132085831;
  /**
   * This is the last field and the highest value, 2132085832. That is 415 above the first value,
   * so the class holds 416 ids. Every value is positive and below Integer.MAX_VALUE. Adding one to
   * the last value for a new field still fits in an int with a wide margin.
   */
  public static int zxing_msg_default_status = 2132085832;
}
