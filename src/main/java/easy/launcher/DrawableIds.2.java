package easy.launcher;

// Drawable resource ids.
public abstract class DrawableIds {
    /**
     * Every field is public static but not final, so any code can reassign an id at run time and
     * every reader sees the change. Because they are not compile-time constants, they cannot be
     * used as switch case labels or annotation arguments. The values run without gaps from
     * 2131231128 here to 2131231464 on the last field: 2131231464 - 2131231128 + 1 = 337 ids, one
     * per field, each exactly one greater than the field above it.
     */
    public static int feature_remote_ic_checkmark_fill = 2131231128;
    public static int feature_remote_ic_devices_not_found = 2131231129;
    public static int feature_remote_ic_exit = 2131231130;
    /**
     * forward and forward_30s are separate ids, 2131231131 and 2131231132.
     */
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
    /**
     * Names are in ascending alphabetical order, and values rise with them. A field inserted by
     * name keeps the run gapless only if every later value moves up by one, so an id computed from
     * a neighbour is tied to this exact layout.
     */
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
     * The search2 backgrounds take 2131231154 to 2131231159, and the icons start at 2131231160.
     * Only cpa_offers has both a bg_action and an ic_action field with the same suffix.
     * bg_action_notepad and ic_action_notes use different suffixes, and mini_games, voice_search,
     * wallpapers and weather have a background field but no ic_action field.
     */
    public static int feature_search2_bg_action_cpa_offers = 2131231154;
    public static int feature_search2_bg_action_mini_games = 2131231155;
    public static int feature_search2_bg_action_notepad = 2131231156;
    public static int feature_search2_bg_action_voice_search = 2131231157;
    public static int feature_search2_bg_action_wallpapers = 2131231158;
    public static int feature_search2_bg_action_weather = 2131231159;
    public static int feature_search2_ic_action_cpa_offers = 2131231160;
    public static int feature_search2_ic_action_notes = 2131231161;
    public static int feature_search2_ic_arrow_back_ios_24 = 2131231162;
    public static int feature_search2_ic_reactions = 2131231163;
    public static int feature_search2_ic_search_24 = 2131231164;
    public static int feature_search2_ic_search_mic_24 = 2131231165;
    public static int feature_search2_ic_suggest_topic_24 = 2131231166;
    public static int feature_search2_ic_suggest_trend_24 = 2131231167;
    public static int feature_search2_sponsored_posts_foreground = 2131231168;
    public static int feature_search2_tag_background = 2131231169;
    public static int feature_search2_text_chip_bg = 2131231170;
    /**
     * The glance fields run from 2131231171 to 2131231199, which is 29 ids.
     */
    public static int glance_abc_btn_check_material_anim_enabled = 2131231171;
    public static int glance_btn_checkbox_checked_mtrl = 2131231172;
    /**
     * The checked and unchecked states and the two transitions between them are four separate ids,
     * 2131231172 to 2131231175. Each transition name states its direction, so each direction has
     * its own id.
     */
    public static int glance_btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231173;
    public static int glance_btn_checkbox_unchecked_mtrl = 2131231174;
    public static int glance_btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231175;
    public static int glance_btn_radio_material_anim = 2131231176;
    public static int glance_btn_radio_off_mtrl = 2131231177;
    /**
     * The radio fields follow the same layout as the checkbox ones: an off state, an off-to-on
     * transition, an on state and an on-to-off transition, with ids 2131231177 to 2131231180.
     */
    public static int glance_btn_radio_off_to_on_mtrl_animation = 2131231178;
    public static int glance_btn_radio_on_mtrl = 2131231179;
    public static int glance_btn_radio_on_to_off_mtrl_animation = 2131231180;
    public static int glance_button_outline = 2131231181;
    public static int glance_button_ripple = 2131231182;
    public static int glance_component_btn_circle = 2131231183;
    public static int glance_component_btn_filled = 2131231184;
    public static int glance_component_btn_outline = 2131231185;
    public static int glance_component_btn_square = 2131231186;
    public static int glance_component_circle_button_ripple = 2131231187;
    public static int glance_component_m3_button_ripple = 2131231188;
    public static int glance_component_square_button_ripple = 2131231189;
    public static int glance_error_layout_background = 2131231190;
    public static int glance_loading_layout_background = 2131231191;
    public static int glance_progress_horizontal = 2131231192;
    public static int glance_ripple = 2131231193;
    public static int glance_switch_thumb_animated = 2131231194;
    /**
     * The switch thumb has the same four-part layout with its own ids, 2131231195 to 2131231198.
     * The track is a single id, 2131231199.
     */
    public static int glance_switch_thumb_off = 2131231195;
    public static int glance_switch_thumb_off_to_on = 2131231196;
    public static int glance_switch_thumb_on = 2131231197;
    public static int glance_switch_thumb_on_to_off = 2131231198;
    public static int glance_switch_track = 2131231199;
    public static int gnt_outline_shape = 2131231200;
    public static int gnt_rounded_corners_shape = 2131231201;
    public static int googleg_disabled_color_18 = 2131231202;
    public static int googleg_standard_color_18 = 2131231203;
    public static int gradient_black_and_transparent = 2131231204;
    /**
     * The four hero_premium fields are consecutive, 2131231205 to 2131231208, in name order.
     */
    public static int hero_premium_customize = 2131231205;
    public static int hero_premium_default = 2131231206;
    public static int hero_premium_social = 2131231207;
    public static int hero_premium_welcome = 2131231208;
    public static int ic_100tb = 2131231209;
    public static int ic_add_circle_white_24dp = 2131231210;
    public static int ic_arrow_back_black_24 = 2131231211;
    public static int ic_arrow_down_24dp = 2131231212;
    public static int ic_baseline_access_time_24 = 2131231213;
    public static int ic_baseline_add_24 = 2131231214;
    public static int ic_baseline_add_circle_24 = 2131231215;
    public static int ic_baseline_air_24 = 2131231216;
    public static int ic_baseline_airplanemode_active_24 = 2131231217;
    public static int ic_baseline_airplanemode_inactive_24 = 2131231218;
    public static int ic_baseline_alarm_24 = 2131231219;
    public static int ic_baseline_app_settings_alt_24 = 2131231220;
    public static int ic_baseline_apps_24 = 2131231221;
    public static int ic_baseline_apps_outage_24 = 2131231222;
    public static int ic_baseline_arrow_back_24 = 2131231223;
    public static int ic_baseline_arrow_downward_24 = 2131231224;
    public static int ic_baseline_arrow_drop_down_24 = 2131231225;
    public static int ic_baseline_arrow_drop_up_24 = 2131231226;
    public static int ic_baseline_arrow_forward_24 = 2131231227;
    public static int ic_baseline_arrow_left_24 = 2131231228;
    public static int ic_baseline_arrow_right_24 = 2131231229;
    public static int ic_baseline_arrow_upward_24 = 2131231230;
    public static int ic_baseline_block_24 = 2131231231;
    public static int ic_baseline_bluetooth_24 = 2131231232;
    public static int ic_baseline_bluetooth_disabled_24 = 2131231233;
    public static int ic_baseline_book_24 = 2131231234;
    public static int ic_baseline_bookmark_24 = 2131231235;
    public static int ic_baseline_bookmark_border_24 = 2131231236;
    public static int ic_baseline_calendar_today_24 = 2131231237;
    public static int ic_baseline_call_made_24 = 2131231238;
    public static int ic_baseline_call_missed_24 = 2131231239;
    public static int ic_baseline_call_received_24 = 2131231240;
    public static int ic_baseline_camera_24 = 2131231241;
    public static int ic_baseline_camera_alt_24 = 2131231242;
    public static int ic_baseline_check_24 = 2131231243;
    public static int ic_baseline_check_circle_24 = 2131231244;
    public static int ic_baseline_check_circle_outline_24 = 2131231245;
    public static int ic_baseline_close_24 = 2131231246;
    public static int ic_baseline_coffee_24 = 2131231247;
    public static int ic_baseline_compress_24 = 2131231248;
    public static int ic_baseline_content_copy_24 = 2131231249;
    public static int ic_baseline_crisis_alert_24 = 2131231250;
    public static int ic_baseline_data_usage_24 = 2131231251;
    public static int ic_baseline_delete_24 = 2131231252;
    /**
     * ic_baseline_delete_24 and ic_baseline_delete_24dp differ only in suffix but are distinct
     * ids, 2131231252 and 2131231253. The search, share and warning pairs below work the same way.
     */
    public static int ic_baseline_delete_24dp = 2131231253;
    public static int ic_baseline_delete_sweep_24 = 2131231254;
    public static int ic_baseline_do_not_disturb_24 = 2131231255;
    public static int ic_baseline_do_not_disturb_alt_24 = 2131231256;
    public static int ic_baseline_document_scanner_24 = 2131231257;
    public static int ic_baseline_download_24 = 2131231258;
    public static int ic_baseline_drive_eta_24 = 2131231259;
    public static int ic_baseline_event_note_24 = 2131231260;
    public static int ic_baseline_favorite_24 = 2131231261;
    public static int ic_baseline_favorite_border_24 = 2131231262;
    public static int ic_baseline_filter_center_focus_24 = 2131231263;
    public static int ic_baseline_filter_list_24 = 2131231264;
    public static int ic_baseline_flash_off_24 = 2131231265;
    public static int ic_baseline_flash_on_24 = 2131231266;
    /**
     * flash_* and flashlight_* are two separate on/off pairs, four ids from 2131231265 to
     * 2131231268.
     */
    public static int ic_baseline_flashlight_off_24 = 2131231267;
    public static int ic_baseline_flashlight_on_24 = 2131231268;
    public static int ic_baseline_gesture_24 = 2131231269;
    public static int ic_baseline_grid_view_24 = 2131231270;
    public static int ic_baseline_hide_source_24 = 2131231271;
    public static int ic_baseline_history_24 = 2131231272;
    public static int ic_baseline_humidity_24 = 2131231273;
    public static int ic_baseline_info_24 = 2131231274;
    public static int ic_baseline_keyboard_24 = 2131231275;
    public static int ic_baseline_keyboard_arrow_down_24 = 2131231276;
    public static int ic_baseline_keyboard_arrow_left_24 = 2131231277;
    public static int ic_baseline_keyboard_arrow_right_24 = 2131231278;
    public static int ic_baseline_keyboard_arrow_up_24 = 2131231279;
    public static int ic_baseline_keyboard_double_arrow_left_24 = 2131231280;
    public static int ic_baseline_keyboard_double_arrow_right_24 = 2131231281;
    public static int ic_baseline_language_24 = 2131231282;
    public static int ic_baseline_layers_24 = 2131231283;
    public static int ic_baseline_link_24 = 2131231284;
    /**
     * The location icon exists at 16 and 24, as two ids, 2131231285 and 2131231286. Swapping one
     * for the other changes which drawable is looked up.
     */
    public static int ic_baseline_location_on_16 = 2131231285;
    public static int ic_baseline_location_on_24 = 2131231286;
    public static int ic_baseline_map_24 = 2131231287;
    public static int ic_baseline_memory_24 = 2131231288;
    public static int ic_baseline_mic_none_24 = 2131231289;
    public static int ic_baseline_more_horiz_24 = 2131231290;
    public static int ic_baseline_more_vert_24 = 2131231291;
    public static int ic_baseline_my_location_24 = 2131231292;
    public static int ic_baseline_nearby_off_24 = 2131231293;
    public static int ic_baseline_new_releases_24 = 2131231294;
    public static int ic_baseline_newspaper_24 = 2131231295;
    public static int ic_baseline_nfc_24 = 2131231296;
    public static int ic_baseline_notifications_24 = 2131231297;
    public static int ic_baseline_numbers_24 = 2131231298;
    public static int ic_baseline_opacity_24 = 2131231299;
    public static int ic_baseline_open_in_new_24 = 2131231300;
    public static int ic_baseline_palette_24 = 2131231301;
    public static int ic_baseline_pause_24 = 2131231302;
    public static int ic_baseline_perm_scan_wifi_24 = 2131231303;
    public static int ic_baseline_person_24 = 2131231304;
    public static int ic_baseline_play_arrow_24 = 2131231305;
    public static int ic_baseline_premium_crown_24 = 2131231306;
    public static int ic_baseline_print_24 = 2131231307;
    public static int ic_baseline_push_pin_24 = 2131231308;
    public static int ic_baseline_qr_code_scanner_24 = 2131231309;
    public static int ic_baseline_question_mark_24 = 2131231310;
    public static int ic_baseline_radar_24 = 2131231311;
    public static int ic_baseline_refresh_24 = 2131231312;
    public static int ic_baseline_remote_24 = 2131231313;
    public static int ic_baseline_remove_24 = 2131231314;
    public static int ic_baseline_running_with_errors_24 = 2131231315;
    public static int ic_baseline_save_24 = 2131231316;
    public static int ic_baseline_search_16 = 2131231317;
    public static int ic_baseline_search_24 = 2131231318;
    public static int ic_baseline_search_24dp = 2131231319;
    public static int ic_baseline_settings_24 = 2131231320;
    public static int ic_baseline_settings_alt_24 = 2131231321;
    public static int ic_baseline_settings_brightness_24 = 2131231322;
    public static int ic_baseline_share_24 = 2131231323;
    public static int ic_baseline_share_24dp = 2131231324;
    public static int ic_baseline_shopping_cart_24 = 2131231325;
    public static int ic_baseline_star_24 = 2131231326;
    public static int ic_baseline_storm_24 = 2131231327;
    public static int ic_baseline_text_fields_24 = 2131231328;
    public static int ic_baseline_trending_up_24 = 2131231329;
    public static int ic_baseline_tune_24 = 2131231330;
    public static int ic_baseline_view_list_24 = 2131231331;
    public static int ic_baseline_visibility_24 = 2131231332;
    public static int ic_baseline_visibility_off_24 = 2131231333;
    public static int ic_baseline_voicemail_24 = 2131231334;
    public static int ic_baseline_volume_up_24 = 2131231335;
    public static int ic_baseline_wallpaper_24 = 2131231336;
    public static int ic_baseline_warning_24 = 2131231337;
    public static int ic_baseline_warning_24dp = 2131231338;
    public static int ic_baseline_warning_amber_24 = 2131231339;
    public static int ic_baseline_water_drop_16 = 2131231340;
    public static int ic_baseline_waves_24 = 2131231341;
    public static int ic_baseline_wb_sunny_24 = 2131231342;
    public static int ic_baseline_whatshot_24 = 2131231343;
    public static int ic_baseline_wifi_24 = 2131231344;
    public static int ic_baseline_wifi_off_24 = 2131231345;
    public static int ic_baseline_workspace_premium_24 = 2131231346;
    public static int ic_baseline_zoom_in_24 = 2131231347;
    public static int ic_baseline_zoom_out_24 = 2131231348;
    /**
     * Each call icon is followed one id later by a _low field, giving six ids from 2131231349 to
     * 2131231354.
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
     * Ten emoji categories follow: activity, emoticons, flag, food, nature, objects, people,
     * places, recents and symbols. Each has nine fields in the same order: activated, plain and
     * normal, and each of those for holo_dark, lxx_dark and lxx_light. Category k (from 0)
     * therefore starts at 2131231357 + 9 * k. For example, symbols is k = 9, so it starts at
     * 2131231357 + 81 = 2131231438. Offset arithmetic like this only holds while the block stays
     * gapless and in this order.
     */
    public static int ic_emoji_activity_activated_holo_dark = 2131231357;
    public static int ic_emoji_activity_activated_lxx_dark = 2131231358;
    public static int ic_emoji_activity_activated_lxx_light = 2131231359;
    public static int ic_emoji_activity_holo_dark = 2131231360;
    public static int ic_emoji_activity_lxx_dark = 2131231361;
    public static int ic_emoji_activity_lxx_light = 2131231362;
    public static int ic_emoji_activity_normal_holo_dark = 2131231363;
    public static int ic_emoji_activity_normal_lxx_dark = 2131231364;
    public static int ic_emoji_activity_normal_lxx_light = 2131231365;
    public static int ic_emoji_emoticons_activated_holo_dark = 2131231366;
    public static int ic_emoji_emoticons_activated_lxx_dark = 2131231367;
    public static int ic_emoji_emoticons_activated_lxx_light = 2131231368;
    public static int ic_emoji_emoticons_holo_dark = 2131231369;
    public static int ic_emoji_emoticons_lxx_dark = 2131231370;
    public static int ic_emoji_emoticons_lxx_light = 2131231371;
    public static int ic_emoji_emoticons_normal_holo_dark = 2131231372;
    public static int ic_emoji_emoticons_normal_lxx_dark = 2131231373;
    public static int ic_emoji_emoticons_normal_lxx_light = 2131231374;
    public static int ic_emoji_flag_activated_holo_dark = 2131231375;
    public static int ic_emoji_flag_activated_lxx_dark = 2131231376;
    public static int ic_emoji_flag_activated_lxx_light = 2131231377;
    public static int ic_emoji_flag_holo_dark = 2131231378;
    public static int ic_emoji_flag_lxx_dark = 2131231379;
    public static int ic_emoji_flag_lxx_light = 2131231380;
    public static int ic_emoji_flag_normal_holo_dark = 2131231381;
    public static int ic_emoji_flag_normal_lxx_dark = 2131231382;
    public static int ic_emoji_flag_normal_lxx_light = 2131231383;
    public static int ic_emoji_food_activated_holo_dark = 2131231384;
    public static int ic_emoji_food_activated_lxx_dark = 2131231385;
    public static int ic_emoji_food_activated_lxx_light = 2131231386;
    public static int ic_emoji_food_holo_dark = 2131231387;
    public static int ic_emoji_food_lxx_dark = 2131231388;
    public static int ic_emoji_food_lxx_light = 2131231389;
    public static int ic_emoji_food_normal_holo_dark = 2131231390;
    public static int ic_emoji_food_normal_lxx_dark = 2131231391;
    public static int ic_emoji_food_normal_lxx_light = 2131231392;
    public static int ic_emoji_nature_activated_holo_dark = 2131231393;
    public static int ic_emoji_nature_activated_lxx_dark = 2131231394;
    public static int ic_emoji_nature_activated_lxx_light = 2131231395;
    public static int ic_emoji_nature_holo_dark = 2131231396;
    public static int ic_emoji_nature_lxx_dark = 2131231397;
    public static int ic_emoji_nature_lxx_light = 2131231398;
    public static int ic_emoji_nature_normal_holo_dark = 2131231399;
    public static int ic_emoji_nature_normal_lxx_dark = 2131231400;
    public static int ic_emoji_nature_normal_lxx_light = 2131231401;
    public static int ic_emoji_objects_activated_holo_dark = 2131231402;
    public static int ic_emoji_objects_activated_lxx_dark = 2131231403;
    public static int ic_emoji_objects_activated_lxx_light = 2131231404;
    public static int ic_emoji_objects_holo_dark = 2131231405;
    public static int ic_emoji_objects_lxx_dark = 2131231406;
    public static int ic_emoji_objects_lxx_light = 2131231407;
    public static int ic_emoji_objects_normal_holo_dark = 2131231408;
    public static int ic_emoji_objects_normal_lxx_dark = 2131231409;
    public static int ic_emoji_objects_normal_lxx_light = 2131231410;
    public static int ic_emoji_people_activated_holo_dark = 2131231411;
    public static int ic_emoji_people_activated_lxx_dark = 2131231412;
    public static int ic_emoji_people_activated_lxx_light = 2131231413;
    public static int ic_emoji_people_holo_dark = 2131231414;
    public static int ic_emoji_people_lxx_dark = 2131231415;
    public static int ic_emoji_people_lxx_light = 2131231416;
    public static int ic_emoji_people_normal_holo_dark = 2131231417;
    public static int ic_emoji_people_normal_lxx_dark = 2131231418;
    public static int ic_emoji_people_normal_lxx_light = 2131231419;
    public static int ic_emoji_places_activated_holo_dark = 2131231420;
    public static int ic_emoji_places_activated_lxx_dark = 2131231421;
    public static int ic_emoji_places_activated_lxx_light = 2131231422;
    public static int ic_emoji_places_holo_dark = 2131231423;
    public static int ic_emoji_places_lxx_dark = 2131231424;
    public static int ic_emoji_places_lxx_light = 2131231425;
    public static int ic_emoji_places_normal_holo_dark = 2131231426;
    public static int ic_emoji_places_normal_lxx_dark = 2131231427;
    public static int ic_emoji_places_normal_lxx_light = 2131231428;
    public static int ic_emoji_recents_activated_holo_dark = 2131231429;
    public static int ic_emoji_recents_activated_lxx_dark = 2131231430;
    public static int ic_emoji_recents_activated_lxx_light = 2131231431;
    public static int ic_emoji_recents_holo_dark = 2131231432;
    public static int ic_emoji_recents_lxx_dark = 2131231433;
    public static int ic_emoji_recents_lxx_light = 2131231434;
    public static int ic_emoji_recents_normal_holo_dark = 2131231435;
    public static int ic_emoji_recents_normal_lxx_dark = 2131231436;
    public static int ic_emoji_recents_normal_lxx_light = 2131231437;
    public static int ic_emoji_symbols_activated_holo_dark = 2131231438;
    public static int ic_emoji_symbols_activated_lxx_dark = 2131231439;
    public static int ic_emoji_symbols_activated_lxx_light = 2131231440;
    public static int ic_emoji_symbols_holo_dark = 2131231441;
    public static int ic_emoji_symbols_lxx_dark = 2131231442;
    public static int ic_emoji_symbols_lxx_light = 2131231443;
    public static int ic_emoji_symbols_normal_holo_dark = 2131231444;
    public static int ic_emoji_symbols_normal_lxx_dark = 2131231445;
    public static int ic_emoji_symbols_normal_lxx_light = 2131231446;
    public static int ic_google_play_24 = 2131231447;
    public static int ic_ime_switcher_dark = 2131231448;
    public static int ic_keyboard_black_24dp = 2131231449;
    /**
     * The ic_launcher fields span 2131231450 to 2131231464, which is 15 ids. All end in
     * _foreground except ic_launcher_keyboard at 2131231458, so building a name by appending
     * "_foreground" does not reach that one.
     */
    public static int ic_launcher_cpa_foreground = 2131231450;
    public static int ic_launcher_feature_news_foreground = 2131231451;
    public static int ic_launcher_feature_notes_foreground = 2131231452;
    public static int ic_launcher_feature_wallpapers_foreground = 2131231453;
    public static int ic_launcher_flashlight_foreground = 2131231454;
    public static int ic_launcher_foreground = 2131231455;
    public static int ic_launcher_games_foreground = 2131231456;
    public static int ic_launcher_ime_foreground = 2131231457;
    public static int ic_launcher_keyboard = 2131231458;
    public static int ic_launcher_magnify_foreground = 2131231459;
    public static int ic_launcher_market_foreground = 2131231460;
    public static int ic_launcher_qrscanner_foreground = 2131231461;
    public static int ic_launcher_remote_foreground = 2131231462;
    public static int ic_launcher_search_foreground = 2131231463;
    public static int ic_launcher_settings_foreground = 2131231464;
}
