package easy.launcher;

/**
 * Holds int drawable resource IDs, one public static field per name. The class is abstract and has
 * no instance members, so it is read only through its static fields. The fields are not final, so
 * they are not compile-time constants. They cannot be used as switch case labels, and any code
 * that assigns one changes the value every later reader sees. Each name maps to exactly one value
 * and no two fields share a value; keep that one-to-one rule when adding or editing entries.
 */
public abstract class DrawableIds {

        /**
         * Values run in strict steps of one from this field to the last field of the class,
         * following the alphabetical order of the names. The first value is 2131231846 and the
         * last is 2131232211, so there are 2131232211 - 2131231846 + 1 = 366 fields. Adding a name
         * in the middle means either renumbering every later field or breaking the step-of-one
         * pattern. A lookup that walks the range by adding one to an ID depends on that pattern
         * holding.
         */
        public static int keyboard_popup_panel_background_klp = 2131231846;
        public static int keyboard_popup_panel_background_lxx_dark = 2131231847;
        public static int keyboard_popup_panel_background_lxx_light = 2131231848;
        public static int keyboard_suggest_strip_blackout = 2131231849;
        public static int keyboard_suggest_strip_holo = 2131231850;
        public static int keyboard_suggest_strip_lxx_dark = 2131231851;
        public static int keyboard_suggest_strip_lxx_light = 2131231852;
        public static int layout_rounded_corner = 2131231853;
        public static int legend_dew_points = 2131231854;
        public static int legend_drought_monitor = 2131231855;
        public static int legend_feels_like = 2131231856;
        public static int legend_heat_index = 2131231857;
        public static int legend_humidity = 2131231858;
        public static int legend_ice_accumulation = 2131231859;
        public static int legend_lightning_strike_density = 2131231860;
        public static int legend_lightning_strikes = 2131231861;
        public static int legend_precipitation = 2131231862;
        public static int legend_precipitation_accumulation = 2131231863;
        public static int legend_pressure = 2131231864;
        public static int legend_river_guage_obs = 2131231865;
        public static int legend_sea_surface_temperatures = 2131231866;
        public static int legend_snow_accumulation = 2131231867;
        public static int legend_snow_depth = 2131231868;
        public static int legend_stormcells = 2131231869;
        /**
         * This field and the next differ only by a trailing "s", and their values differ by one
         * (2131231870 and 2131231871). Picking the wrong one still compiles and still yields a
         * valid-looking ID, so a swap shows up only in what is drawn.
         */
        public static int legend_temperature = 2131231870;
        public static int legend_temperatures = 2131231871;
        public static int legend_visibility = 2131231872;
        public static int legend_water_vapor = 2131231873;
        public static int legend_wave_height = 2131231874;
        public static int legend_wind_chill = 2131231875;
        public static int legend_wind_gusts = 2131231876;
        public static int legend_wind_speed = 2131231877;
        public static int list_divider = 2131231878;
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
         * These three fields share a stem and have neighbouring values 2131231890, 2131231891 and
         * 2131231892. The suffixes are kept as they stand; nothing in this class ties the three
         * together beyond the shared name and adjacent numbers.
         */
        public static int map_btn_n = 2131231890;
        public static int map_btn_p = 2131231891;
        public static int map_btn_selector = 2131231892;
        public static int map_button_background_primary = 2131231893;
        public static int map_button_background_secondary = 2131231894;
        public static int map_legend_dew_point = 2131231895;
        public static int map_legend_heat_index = 2131231896;
        public static int map_legend_humidity = 2131231897;
        public static int map_legend_lightning_density = 2131231898;
        public static int map_legend_precip = 2131231899;
        public static int map_legend_pressure = 2131231900;
        public static int map_legend_snow_depth = 2131231901;
        public static int map_legend_temps = 2131231902;
        public static int map_legend_wind_speed = 2131231903;
        public static int map_legend_wvapor = 2131231904;
        public static int map_marker_location = 2131231905;
        public static int mapbox_attribution_default = 2131231906;
        public static int mapbox_attribution_selected = 2131231907;
        public static int mapbox_attribution_selector = 2131231908;
        public static int mapbox_compass_icon = 2131231909;
        public static int mapbox_info_bg_selector = 2131231910;
        public static int mapbox_info_icon_default = 2131231911;
        public static int mapbox_info_icon_selected = 2131231912;
        public static int mapbox_logo_helmet = 2131231913;
        public static int mapbox_logo_icon = 2131231914;
        public static int mapbox_mylocation_bg_shape = 2131231915;
        public static int mapbox_mylocation_icon_bearing = 2131231916;
        public static int mapbox_mylocation_icon_default = 2131231917;
        public static int mapbox_popup_window_transparent = 2131231918;
        public static int mapbox_rounded_corner = 2131231919;
        public static int mapbox_user_bearing_icon = 2131231920;
        public static int mapbox_user_icon = 2131231921;
        public static int mapbox_user_icon_shadow = 2131231922;
        public static int mapbox_user_icon_stale = 2131231923;
        public static int mapbox_user_puck_icon = 2131231924;
        public static int mapbox_user_stroke_icon = 2131231925;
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
         * The eight numbered fields take consecutive values, from 2131232001 for the first to
         * 2131232008 for the eighth. The field for number n therefore equals 2131232000 + n, for n
         * from 1 to 8. Code that computes one of these from a counter instead of naming the field
         * relies on that spacing and on nothing being inserted between them.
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
         * Last field of the first group. It has value 2131232090, which is 2131231846 + 244, so
         * this group holds 245 fields. The blank line after it does not break the numbering; the
         * next field continues at 2131232091.
         */
        public static int minigames = 2131232090;

        /**
         * First field of the mono_ic_ group. Its value, 2131232091, is exactly one more than the
         * field before the blank line, so the two groups form a single unbroken run. The group is
         * sorted by name, and its values climb by one in the same order.
         */
        public static int mono_ic_a101_kapida = 2131232091;
        public static int mono_ic_a101_plus = 2131232092;
        public static int mono_ic_a12_extensions = 2131232093;
        public static int mono_ic_aarogya_setu = 2131232094;
        public static int mono_ic_aawireless = 2131232095;
        public static int mono_ic_abiplaner = 2131232096;
        public static int mono_ic_abn_amro = 2131232097;
        public static int mono_ic_abstruct = 2131232098;
        public static int mono_ic_account_access = 2131232099;
        public static int mono_ic_accubattery = 2131232100;
        public static int mono_ic_accuweather = 2131232101;
        public static int mono_ic_acode = 2131232102;
        public static int mono_ic_acronis_mobile = 2131232103;
        public static int mono_ic_action_blocks = 2131232104;
        public static int mono_ic_action_launcher = 2131232105;
        public static int mono_ic_actionbound = 2131232106;
        public static int mono_ic_actiondash = 2131232107;
        public static int mono_ic_activity_launcher = 2131232108;
        public static int mono_ic_adaway = 2131232109;
        public static int mono_ic_adguard = 2131232110;
        public static int mono_ic_adguard_vpn = 2131232111;
        public static int mono_ic_adidas = 2131232112;
        public static int mono_ic_adobe = 2131232113;
        public static int mono_ic_adobe_express = 2131232114;
        public static int mono_ic_adobe_fill_sign = 2131232115;
        public static int mono_ic_adobe_photoshop_fix = 2131232116;
        public static int mono_ic_adobe_photoshop_mix = 2131232117;
        public static int mono_ic_adobe_scan = 2131232118;
        public static int mono_ic_advanced_download_manager = 2131232119;
        public static int mono_ic_aegis_authenticator = 2131232120;
        public static int mono_ic_aethersx2 = 2131232121;
        public static int mono_ic_afk_arena = 2131232122;
        public static int mono_ic_aftership = 2131232123;
        public static int mono_ic_afwall = 2131232124;
        public static int mono_ic_ahpalm_10000 = 2131232125;
        public static int mono_ic_ai_chat = 2131232126;
        public static int mono_ic_aida64 = 2131232127;
        public static int mono_ic_aidungeon = 2131232128;
        public static int mono_ic_aijiasu = 2131232129;
        public static int mono_ic_aimp = 2131232130;
        public static int mono_ic_airbnb = 2131232131;
        public static int mono_ic_airbrush = 2131232132;
        public static int mono_ic_airguard = 2131232133;
        public static int mono_ic_airselangor = 2131232134;
        public static int mono_ic_airtable = 2131232135;
        public static int mono_ic_ajio = 2131232136;
        public static int mono_ic_akbank = 2131232137;
        public static int mono_ic_akku_alarm = 2131232138;
        public static int mono_ic_akulaku = 2131232139;
         /**
          * From here the fields are indented one space deeper. The indentation has no effect on
          * the declarations, and the values keep the same step of one (2131232140 follows
          * 2131232139).
          */
         public static int mono_ic_al_chan = 2131232140;
         public static int mono_ic_alarmy = 2131232141;
         public static int mono_ic_albaraka = 2131232142;
         public static int mono_ic_aldi_talk = 2131232143;
         public static int mono_ic_alert_swiss = 2131232144;
         public static int mono_ic_alfagift = 2131232145;
         public static int mono_ic_algorithms_and_data_structures_course = 2131232146;
         public static int mono_ic_aliexpress = 2131232147;
         public static int mono_ic_alight_motion = 2131232148;
         public static int mono_ic_alipay = 2131232149;
         public static int mono_ic_aliucord_installer = 2131232150;
         public static int mono_ic_aliyundrive = 2131232151;
         public static int mono_ic_all_in_one_calculator = 2131232152;
         public static int mono_ic_allegro = 2131232153;
         public static int mono_ic_alltrails = 2131232154;
         public static int mono_ic_alto = 2131232155;
         public static int mono_ic_altos_odyssey = 2131232156;
         public static int mono_ic_altt = 2131232157;
         public static int mono_ic_amap = 2131232158;
         public static int mono_ic_amarok = 2131232159;
         public static int mono_ic_amaze = 2131232160;
         public static int mono_ic_amazfaces = 2131232161;
         public static int mono_ic_amazon_alexa = 2131232162;
         public static int mono_ic_amazon_prime_video = 2131232163;
         public static int mono_ic_amazon_shopping = 2131232164;
         public static int mono_ic_ambient_music_mod = 2131232165;
         public static int mono_ic_amdroid = 2131232166;
         public static int mono_ic_amoled_in = 2131232167;
         public static int mono_ic_among_us = 2131232168;
         public static int mono_ic_ampere = 2131232169;
         public static int mono_ic_andftp = 2131232170;
         public static int mono_ic_android_auto = 2131232171;
         public static int mono_ic_androtainer = 2131232172;
         public static int mono_ic_angry_birds_journey = 2131232173;
         public static int mono_ic_anihyou = 2131232174;
         public static int mono_ic_anime_scrap = 2131232175;
         public static int mono_ic_animiru = 2131232176;
         public static int mono_ic_anitrend = 2131232177;
         public static int mono_ic_aniyomi = 2131232178;
         public static int mono_ic_ankidroid = 2131232179;
         public static int mono_ic_anonaddy = 2131232180;
         public static int mono_ic_another_life = 2131232181;
         public static int mono_ic_another_notes_app = 2131232182;
         public static int mono_ic_antar = 2131232183;
         public static int mono_ic_antennapod = 2131232184;
         public static int mono_ic_antutu = 2131232185;
         public static int mono_ic_anydesk = 2131232186;
         public static int mono_ic_anysoftkeyboard = 2131232187;
         public static int mono_ic_anything_to_pip = 2131232188;
         public static int mono_ic_anytracker = 2131232189;
         public static int mono_ic_apex_legends = 2131232190;
         public static int mono_ic_apkmirror_installer = 2131232191;
         public static int mono_ic_apkpure = 2131232192;
         public static int mono_ic_apktool_m = 2131232193;
         public static int mono_ic_app_inspector = 2131232194;
         public static int mono_ic_app_launcher = 2131232195;
         public static int mono_ic_app_lounge = 2131232196;
         public static int mono_ic_app_manager = 2131232197;
         public static int mono_ic_app_manager_debug = 2131232198;
         public static int mono_ic_app_market = 2131232199;
         public static int mono_ic_app_ops = 2131232200;
         public static int mono_ic_app_tester = 2131232201;
         public static int mono_ic_app_vault = 2131232202;
         public static int mono_ic_apple_music = 2131232203;
         public static int mono_ic_application_inspector = 2131232204;
         public static int mono_ic_appsales = 2131232205;
         public static int mono_ic_appvalencia = 2131232206;
         public static int mono_ic_appy_weather = 2131232207;
         public static int mono_ic_aptoide = 2131232208;
         public static int mono_ic_ar_zone = 2131232209;
         public static int mono_ic_arc = 2131232210;
         /**
          * Last field of the class, with value 2131232211. The mono_ic_ group spans 2131232091 to
          * 2131232211, which is 121 fields. The gap between this value and the int maximum of
          * 2147483647 is 16251436. Adding new IDs after this one as further steps of one therefore
          * cannot overflow int in any realistic count.
          */
         public static int mono_ic_arcaea = 2131232211;


}
