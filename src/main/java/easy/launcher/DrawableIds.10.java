package easy.launcher;

/**
 * Holds drawable IDs as public static int fields, one per name. The class is abstract and has no
 * instance members, so it is only read through its static fields. The fields are not final, so
 * javac does not inline their values into callers. Every read goes to the field at run time, and
 * an assignment anywhere in the program changes the value that all readers see. The values run in
 * strict steps of one, in the same order as the names sorted as plain strings. Each ID therefore
 * depends on its position: inserting a name shifts every later value by one. For example, a new
 * entry between mono_ic_vivo and mono_ic_vk_clips would move mono_ic_vk_clips from 2131234174 to
 * 2131234175, and so on down to the end. Any such value kept outside the process would then point
 * at a different drawable. Because the values strictly increase, no two fields here share an ID.
 */
public abstract class DrawableIds {

    /**
     * This is the lowest value in this run. Each later field adds exactly one, and the blank line
     * below does not break the sequence.
     */
    public static int mono_ic_vivo = 2131234173;
    
    /**
     * This sorts before mono_ic_vkontakte because '_' is lower than 'o' in character order.
     * Sorting is by character code, not by words.
     */
    public static int mono_ic_vk_clips = 2131234174;
    public static int mono_ic_vk_messenger = 2131234175;
    public static int mono_ic_vkontakte = 2131234176;
    public static int mono_ic_vlc = 2131234177;
    public static int mono_ic_vn = 2131234178;
    public static int mono_ic_voice = 2131234179;
    public static int mono_ic_voice_changer_with_effects = 2131234180;
    public static int mono_ic_voice_recorder = 2131234181;
    public static int mono_ic_volume_booster_goodev = 2131234182;
    public static int mono_ic_volume_styles = 2131234183;
    public static int mono_ic_vote_info = 2131234184;
    public static int mono_ic_vpn_hotspot = 2131234185;
    public static int mono_ic_vr_securego = 2131234186;
    public static int mono_ic_vr_securego_plus = 2131234187;
    public static int mono_ic_vsco = 2131234188;
    public static int mono_ic_vuetube = 2131234189;
    public static int mono_ic_wacken = 2131234190;
    public static int mono_ic_wahed = 2131234191;
    public static int mono_ic_waifupx = 2131234192;
    public static int mono_ic_waistline = 2131234193;
    public static int mono_ic_wake_on_lan = 2131234194;
    public static int mono_ic_wakeup_schedule = 2131234195;
    public static int mono_ic_wallcandy = 2131234196;
    public static int mono_ic_wallet = 2131234197;
    public static int mono_ic_wallfever = 2131234198;
    public static int mono_ic_walli_4k = 2131234199;
    public static int mono_ic_wallme_wallpaper = 2131234200;
    public static int mono_ic_wallpaper_engine = 2131234201;
    public static int mono_ic_walmart = 2131234202;
    public static int mono_ic_warnwetter = 2131234203;
    public static int mono_ic_warpinator = 2131234204;
    public static int mono_ic_watchbuddy = 2131234205;
    public static int mono_ic_wattpad = 2131234206;
    public static int mono_ic_wattz = 2131234207;
    public static int mono_ic_wavelet = 2131234208;
    public static int mono_ic_wayback_machine = 2131234209;
    public static int mono_ic_waymo_one = 2131234210;
    public static int mono_ic_waze = 2131234211;
    public static int mono_ic_wazirx = 2131234212;
    /**
     * A name that is a prefix of another sorts first, so wear gets 2131234213 and wear_os gets
     * 2131234214.
     */
    public static int mono_ic_wear = 2131234213;
    public static int mono_ic_wear_os = 2131234214;
    public static int mono_ic_weather = 2131234215;
    public static int mono_ic_weather_today = 2131234216;
    public static int mono_ic_weatherwise = 2131234217;
    public static int mono_ic_web_video_caster = 2131234218;
    public static int mono_ic_webnovel = 2131234219;
    public static int mono_ic_webtoon = 2131234220;
    public static int mono_ic_wechat = 2131234221;
    public static int mono_ic_weibo = 2131234222;
    public static int mono_ic_werstreamt_es = 2131234223;
    public static int mono_ic_wetter_online = 2131234224;
    public static int mono_ic_wger = 2131234225;
    public static int mono_ic_whatsaga = 2131234226;
    public static int mono_ic_whatsapp = 2131234227;
    public static int mono_ic_whatsapp_business = 2131234228;
    public static int mono_ic_where_is_my_train = 2131234229;
    public static int mono_ic_white_border = 2131234230;
    public static int mono_ic_who_touched_my_phone = 2131234231;
    public static int mono_ic_whoosh = 2131234232;
    public static int mono_ic_wifi_moho = 2131234233;
    public static int mono_ic_wifi_pcds = 2131234234;
    public static int mono_ic_wifi_pro_ftp_server = 2131234235;
    public static int mono_ic_wifianalyzer = 2131234236;
    public static int mono_ic_wikipedia = 2131234237;
    public static int mono_ic_wild_rift = 2131234238;
    public static int mono_ic_wildberries = 2131234239;
    public static int mono_ic_windscribe = 2131234240;
    public static int mono_ic_windy = 2131234241;
    public static int mono_ic_wink = 2131234242;
    public static int mono_ic_wireguard = 2131234243;
    public static int mono_ic_wise = 2131234244;
    public static int mono_ic_wolt = 2131234245;
    public static int mono_ic_woocommerce = 2131234246;
    public static int mono_ic_woodbox = 2131234247;
    public static int mono_ic_wordpress = 2131234248;
    public static int mono_ic_wordweb = 2131234249;
    public static int mono_ic_work_shift_calendar = 2131234250;
    public static int mono_ic_workday = 2131234251;
    public static int mono_ic_wps_office = 2131234252;
    public static int mono_ic_wps_office_lite = 2131234253;
    public static int mono_ic_wunderfind = 2131234254;
    public static int mono_ic_wynk_music = 2131234255;
    public static int mono_ic_xbox = 2131234256;
    public static int mono_ic_xbox_game_pass = 2131234257;
    public static int mono_ic_xda = 2131234258;
    public static int mono_ic_xiaodash = 2131234259;
    public static int mono_ic_xiaolian = 2131234260;
    public static int mono_ic_xiqueer = 2131234261;
    public static int mono_ic_xmanager = 2131234262;
    public static int mono_ic_xmind = 2131234263;
    public static int mono_ic_xodo_pdf = 2131234264;
    public static int mono_ic_xoss = 2131234265;
    public static int mono_ic_xplayer = 2131234266;
    public static int mono_ic_xplore_file_manager = 2131234267;
    public static int mono_ic_xrecorder = 2131234268;
    public static int mono_ic_xstream = 2131234269;
    public static int mono_ic_xtra = 2131234270;
    public static int mono_ic_xuexi = 2131234271;
    public static int mono_ic_xuexiaoyi = 2131234272;
    public static int mono_ic_xvii = 2131234273;
    public static int mono_ic_yahoo_mail = 2131234274;
    /**
     * The bare prefix comes before all of its longer variants, from yandex_browser through
     * yandex_translate, which take the next eleven values in order.
     */
    public static int mono_ic_yandex = 2131234275;
    public static int mono_ic_yandex_browser = 2131234276;
    public static int mono_ic_yandex_disk = 2131234277;
    public static int mono_ic_yandex_mail = 2131234278;
    public static int mono_ic_yandex_maps = 2131234279;
    public static int mono_ic_yandex_market = 2131234280;
    public static int mono_ic_yandex_music = 2131234281;
    public static int mono_ic_yandex_navigator = 2131234282;
    public static int mono_ic_yandex_taxi = 2131234283;
    public static int mono_ic_yandex_translate = 2131234284;
    public static int mono_ic_yanosik = 2131234285;
    public static int mono_ic_yasnac = 2131234286;
    public static int mono_ic_yazio = 2131234287;
    public static int mono_ic_yeelight = 2131234288;
    public static int mono_ic_yemeksepeti = 2131234289;
    public static int mono_ic_yet_another_call_blocker = 2131234290;
    public static int mono_ic_yetcalc = 2131234291;
    public static int mono_ic_yettel = 2131234292;
    public static int mono_ic_ykb = 2131234293;
    public static int mono_ic_yono_sbi = 2131234294;
    public static int mono_ic_yota = 2131234295;
    public static int mono_ic_youcut_video_editor = 2131234296;
    public static int mono_ic_yousician = 2131234297;
    public static int mono_ic_youtube = 2131234298;
    public static int mono_ic_youtube_kids = 2131234299;
    public static int mono_ic_youtube_music = 2131234300;
    public static int mono_ic_youtube_revanced = 2131234301;
    public static int mono_ic_youtube_tv = 2131234302;
    public static int mono_ic_youtube_vanced = 2131234303;
    public static int mono_ic_youtube_vr = 2131234304;
    public static int mono_ic_youversion = 2131234305;
    public static int mono_ic_ytdlnis = 2131234306;
    public static int mono_ic_ytstudio = 2131234307;
    public static int mono_ic_yubico_authenticator = 2131234308;
    public static int mono_ic_yuka = 2131234309;
    public static int mono_ic_yuzu = 2131234310;
    /**
     * Digits sort before letters, so z1 (2131234311) comes ahead of zalando (2131234312).
     */
    public static int mono_ic_z1 = 2131234311;
    public static int mono_ic_zalando = 2131234312;
    public static int mono_ic_zalo = 2131234313;
    public static int mono_ic_zapp = 2131234314;
    public static int mono_ic_zappka = 2131234315;
    public static int mono_ic_zara = 2131234316;
    public static int mono_ic_zarchiver = 2131234317;
    public static int mono_ic_zdfmediathek = 2131234318;
    public static int mono_ic_zedge = 2131234319;
    public static int mono_ic_zee5 = 2131234320;
    public static int mono_ic_zen_space = 2131234321;
    public static int mono_ic_zepp = 2131234322;
    public static int mono_ic_zepp_life = 2131234323;
    public static int mono_ic_zepto = 2131234324;
    public static int mono_ic_zeus = 2131234325;
    public static int mono_ic_zfont_3 = 2131234326;
    public static int mono_ic_zhihu = 2131234327;
    public static int mono_ic_zillion = 2131234328;
    public static int mono_ic_zipmex = 2131234329;
    public static int mono_ic_ziraat_mobile = 2131234330;
    public static int mono_ic_zkb_banking = 2131234331;
    public static int mono_ic_zlib = 2131234332;
    public static int mono_ic_zomoto = 2131234333;
    public static int mono_ic_zoom = 2131234334;
    public static int mono_ic_zulip = 2131234335;
    /**
     * The mono_ic_ run ends just above at 2131234335. Numbering continues into the next name group
     * with no gap, so group boundaries are not visible in the values.
     */
    public static int more_keys_divider = 2131234336;
    public static int more_suggestions_divider = 2131234337;
    public static int mraid_close = 2131234338;
    public static int mru_app_widget_preview = 2131234339;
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
    public static int native_media_content_background = 2131234377;
    public static int navigation_empty_icon = 2131234378;
    public static int nimbus_learn_more_shape = 2131234379;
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
    public static int placeholder = 2131234395;
    public static int places_ic_clear = 2131234396;
    public static int places_ic_search = 2131234397;
    public static int powered_by_google_dark = 2131234398;
    public static int powered_by_google_light = 2131234399;
    public static int preference_list_divider_material = 2131234400;
    public static int qr_ic_barcode_type_barcode = 2131234401;
    public static int qr_ic_barcode_type_calendar_event = 2131234402;
    public static int qr_ic_barcode_type_contact_info = 2131234403;
    public static int qr_ic_barcode_type_drivers_license = 2131234404;
    public static int qr_ic_barcode_type_email = 2131234405;
    public static int qr_ic_barcode_type_isbn = 2131234406;
    public static int qr_ic_barcode_type_location = 2131234407;
    public static int qr_ic_barcode_type_phone = 2131234408;
    public static int qr_ic_barcode_type_product = 2131234409;
    public static int qr_ic_barcode_type_sms_message = 2131234410;
    public static int qr_ic_barcode_type_text = 2131234411;
    public static int qr_ic_barcode_type_unknown = 2131234412;
    public static int qr_ic_barcode_type_url = 2131234413;
    public static int qr_ic_barcode_type_wifi = 2131234414;
    public static int qr_ic_baseline_add_photo_alternate_24 = 2131234415;
    public static int qr_ic_baseline_brush_customize_24 = 2131234416;
    public static int qr_ic_baseline_flash_off_24 = 2131234417;
    public static int qr_ic_baseline_flash_on_24 = 2131234418;
    public static int qr_ic_nav_create = 2131234419;
    public static int qr_ic_nav_create_selected = 2131234420;
    public static int qr_ic_nav_create_unselected = 2131234421;
    public static int qr_ic_nav_recents = 2131234422;
    public static int qr_ic_nav_recents_selected = 2131234423;
    public static int qr_ic_nav_recents_unselected = 2131234424;
    public static int qr_ic_nav_scan = 2131234425;
    public static int qr_ic_nav_scan_selected = 2131234426;
    public static int qr_ic_nav_scan_unselected = 2131234427;
    public static int qr_ic_nav_settings = 2131234428;
    public static int qr_ic_nav_settings_selected = 2131234429;
    public static int qr_ic_nav_settings_unselected = 2131234430;
    public static int qr_palette = 2131234431;
    public static int qr_premium_banner_1 = 2131234432;
    public static int qr_premium_banner_2 = 2131234433;
    public static int qr_preview_foreground = 2131234434;
    public static int qr_scanner_result_text_bg = 2131234435;
    public static int qr_tab_created = 2131234436;
    public static int qr_tab_indicator = 2131234437;
    public static int qr_tab_scanned = 2131234438;
    public static int qr_viewfinder_bottom_left = 2131234439;
    public static int qr_viewfinder_bottom_right = 2131234440;
    public static int qr_viewfinder_laser = 2131234441;
    public static int qr_viewfinder_top_left = 2131234442;
    public static int qr_viewfinder_top_right = 2131234443;
    public static int qr_wheel = 2131234444;
    public static int search_bar_notification_bg = 2131234445;
    public static int setup_step_action_background = 2131234446;
    /**
     * The order follows strings, not the numbers inside the names. shape_rect_8 comes last at
     * 2131234452, after shape_rect_28 at 2131234451, because '8' sorts after '2'. Code that
     * expects the IDs to rise with the number in the name would get this wrong.
     */
    public static int shape_rect_12_surface_bordered = 2131234447;
    public static int shape_rect_16_surface_bordered = 2131234448;
    public static int shape_rect_20_surface_bordered = 2131234449;
    public static int shape_rect_24_surface_bordered = 2131234450;
    public static int shape_rect_28_surface_bordered = 2131234451;
    public static int shape_rect_8_surface_bordered = 2131234452;
    public static int slidetoact_animated_ic_check = 2131234453;
    public static int slidetoact_ic_arrow = 2131234454;
    public static int slidetoact_ic_check = 2131234455;
    public static int snap_bg = 2131234456;
    /**
     * Same string ordering as shape_rect_: space_12 is 2131234457 and space_8 is 2131234463, with
     * space_4 at 2131234462 between space_28 and space_8. The size in the name cannot be worked
     * out by subtracting IDs.
     */
    public static int space_12 = 2131234457;
    public static int space_16 = 2131234458;
    public static int space_20 = 2131234459;
    public static int space_24 = 2131234460;
    public static int space_28 = 2131234461;
    public static int space_4 = 2131234462;
    public static int space_8 = 2131234463;
    public static int spring_dot_background = 2131234464;
    public static int spring_dot_stroke_background = 2131234465;
    public static int suggestions_strip_divider_holo = 2131234466;
    public static int suggestions_strip_divider_lxx_dark = 2131234467;
    public static int suggestions_strip_divider_lxx_light = 2131234468;
    public static int sym_keyboard_delete_holo_dark = 2131234469;
    public static int sym_keyboard_delete_lxx_dark = 2131234470;
    public static int sym_keyboard_delete_lxx_light = 2131234471;
    public static int sym_keyboard_done_lxx_dark = 2131234472;
    public static int sym_keyboard_done_lxx_light = 2131234473;
    public static int sym_keyboard_go_lxx_dark = 2131234474;
    public static int sym_keyboard_go_lxx_light = 2131234475;
    public static int sym_keyboard_language_switch_dark = 2131234476;
    public static int sym_keyboard_language_switch_lxx_dark = 2131234477;
    public static int sym_keyboard_language_switch_lxx_light = 2131234478;
    public static int sym_keyboard_next_lxx_dark = 2131234479;
    public static int sym_keyboard_next_lxx_light = 2131234480;
    public static int sym_keyboard_previous_lxx_dark = 2131234481;
    public static int sym_keyboard_previous_lxx_light = 2131234482;
    public static int sym_keyboard_return_holo_dark = 2131234483;
    public static int sym_keyboard_return_lxx_dark = 2131234484;
    public static int sym_keyboard_return_lxx_light = 2131234485;
    public static int sym_keyboard_return_lxx_light_border = 2131234486;
    public static int sym_keyboard_search_holo_dark = 2131234487;
    public static int sym_keyboard_search_lxx_dark = 2131234488;
    public static int sym_keyboard_search_lxx_light = 2131234489;
    public static int sym_keyboard_send_lxx_dark = 2131234490;
    public static int sym_keyboard_send_lxx_light = 2131234491;
    public static int sym_keyboard_settings_holo_dark = 2131234492;
    public static int sym_keyboard_settings_lxx_dark = 2131234493;
    public static int sym_keyboard_settings_lxx_light = 2131234494;
    public static int sym_keyboard_shift_holo_dark = 2131234495;
    public static int sym_keyboard_shift_locked_holo_dark = 2131234496;
    public static int sym_keyboard_shift_locked_lxx_dark = 2131234497;
    public static int sym_keyboard_shift_locked_lxx_light = 2131234498;
    public static int sym_keyboard_shift_lxx_dark = 2131234499;
    public static int sym_keyboard_shift_lxx_light = 2131234500;
    public static int sym_keyboard_smiley_holo_dark = 2131234501;
    public static int sym_keyboard_smiley_lxx_dark = 2131234502;
    public static int sym_keyboard_smiley_lxx_light = 2131234503;
    /**
     * The bare sym_keyboard_space sorts before its suffixed variants, so it takes 2131234504. The
     * holo_dark, lxx_dark and lxx_light forms follow at 2131234505 to 2131234507.
     */
    public static int sym_keyboard_space = 2131234504;
    public static int sym_keyboard_space_holo_dark = 2131234505;
    public static int sym_keyboard_space_lxx_dark = 2131234506;
    public static int sym_keyboard_space_lxx_light = 2131234507;
    public static int sym_keyboard_tab_holo_dark = 2131234508;
    public static int sym_keyboard_tab_lxx_dark = 2131234509;
    public static int sym_keyboard_tab_lxx_light = 2131234510;
    public static int sym_keyboard_voice_holo_dark = 2131234511;
    public static int sym_keyboard_voice_lxx_dark = 2131234512;
    public static int sym_keyboard_voice_lxx_light = 2131234513;
    public static int sym_keyboard_voice_off_holo_dark = 2131234514;
    public static int sym_keyboard_voice_off_lxx_dark = 2131234515;
    public static int sym_keyboard_voice_off_lxx_light = 2131234516;
    public static int sym_keyboard_zwj_holo_dark = 2131234517;
    public static int sym_keyboard_zwj_lxx_dark = 2131234518;
    public static int sym_keyboard_zwj_lxx_light = 2131234519;
    public static int sym_keyboard_zwnj_holo_dark = 2131234520;
    public static int sym_keyboard_zwnj_lxx_dark = 2131234521;
    public static int sym_keyboard_zwnj_lxx_light = 2131234522;
    public static int test_level_drawable = 2131234523;
    public static int thumb_circle = 2131234524;
    public static int tooltip_frame_dark = 2131234525;
    public static int tooltip_frame_light = 2131234526;
    /**
     * These come in _01/_02 pairs, and each pair takes two adjacent values. For example,
     * unbundled_check_01 is 2131234527 and unbundled_check_02 is 2131234528, so the _02 ID is
     * always the _01 ID plus one within this block.
     */
    public static int unbundled_check_01 = 2131234527;
    public static int unbundled_check_02 = 2131234528;
    public static int unbundled_earth_01 = 2131234529;
    public static int unbundled_earth_02 = 2131234530;
    public static int unbundled_key_01 = 2131234531;
    public static int unbundled_key_02 = 2131234532;
    public static int unbundled_select_01 = 2131234533;
    public static int unbundled_select_02 = 2131234534;
    public static int weather_map_scrubber_thumb = 2131234535;
    public static int weather_map_scrubber_tick_mark = 2131234536;
    public static int widget_bg = 2131234537;
    public static int widget_title_gradient = 2131234538;
    public static int workspace_bg = 2131234539;
    public static int workspace_widget_divider = 2131234540;
    public static int worm_dot_background = 2131234541;
    /**
     * This is the highest value in the class. With mono_ic_vivo at 2131234173, the range holds
     * 2131234542 − 2131234173 + 1 = 370 fields, which matches the field count with no gaps. The
     * top value is still 16249105 below Integer.MAX_VALUE (2147483647), so the signed int does not
     * overflow.
     */
    public static int worm_dot_stroke_background = 2131234542;
}
