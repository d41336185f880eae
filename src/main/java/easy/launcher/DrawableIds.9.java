package easy.launcher;

// Drawable resource IDs of monochrome app icons.
public abstract class DrawableIds {
    /**
     * Each value is exactly one more than the value on the line above, running from 2131233788
     * here to 2131234172 on the last field, so the 385 fields use 385 IDs with no gaps and no
     * repeats. Names run in character order, with '_' sorting before any letter. That is why
     * simple_social and simple_time_tracker come before simplenote, and sky_map comes before
     * skyline. Adding a field in the middle and keeping both rules means raising every later value
     * by one.
     */
    public static int mono_ic_shopee = 2131233788;
    public static int mono_ic_shopify_shop = 2131233789;
    public static int mono_ic_shortcut_creator = 2131233790;
    public static int mono_ic_shortcut_maker = 2131233791;
    public static int mono_ic_shosetsu = 2131233792;
    public static int mono_ic_show_youtube_dislikes = 2131233793;
    public static int mono_ic_showly = 2131233794;
    public static int mono_ic_siddhartha_banksmart_xp = 2131233795;
    public static int mono_ic_signal = 2131233796;
    public static int mono_ic_sim_toolkit = 2131233797;
    public static int mono_ic_simpl_pay = 2131233798;
    public static int mono_ic_simple_calendar = 2131233799;
    public static int mono_ic_simple_clipboard_editor = 2131233800;
    public static int mono_ic_simple_gallery = 2131233801;
    public static int mono_ic_simple_keyboard = 2131233802;
    public static int mono_ic_simple_login = 2131233803;
    public static int mono_ic_simple_notes = 2131233804;
    public static int mono_ic_simple_reminder = 2131233805;
    public static int mono_ic_simple_social = 2131233806;
    public static int mono_ic_simple_time_tracker = 2131233807;
    public static int mono_ic_simplenote = 2131233808;
    public static int mono_ic_simplex = 2131233809;
    public static int mono_ic_simplii = 2131233810;
    public static int mono_ic_simply_wall_st = 2131233811;
    public static int mono_ic_simplytranslate = 2131233812;
    public static int mono_ic_singabus = 2131233813;
    public static int mono_ic_sketchbook = 2131233814;
    public static int mono_ic_skiline = 2131233815;
    public static int mono_ic_skillshare = 2131233816;
    public static int mono_ic_skip_ads = 2131233817;
    public static int mono_ic_sky_children_of_the_light = 2131233818;
    public static int mono_ic_sky_map = 2131233819;
    public static int mono_ic_skyline = 2131233820;
    public static int mono_ic_skype = 2131233821;
    public static int mono_ic_skyscanner = 2131233822;
    public static int mono_ic_slack = 2131233823;
    public static int mono_ic_slay_the_spire = 2131233824;
    public static int mono_ic_sleep = 2131233825;
    public static int mono_ic_sleep_as_android = 2131233826;
    public static int mono_ic_sliceit = 2131233827;
    public static int mono_ic_slide_reddit = 2131233828;
    public static int mono_ic_slidebox = 2131233829;
    public static int mono_ic_slowly = 2131233830;
    public static int mono_ic_smart_autoclicker = 2131233831;
    public static int mono_ic_smart_switch = 2131233832;
    public static int mono_ic_smartpack_kernel_manager = 2131233833;
    public static int mono_ic_smartpack_package_manager = 2131233834;
    public static int mono_ic_smartthings = 2131233835;
    public static int mono_ic_smarty = 2131233836;
    public static int mono_ic_smash_hit = 2131233837;
    public static int mono_ic_sms_organizer = 2131233838;
    public static int mono_ic_smzdm = 2131233839;
    public static int mono_ic_snake_vs_block = 2131233840;
    public static int mono_ic_snapchat = 2131233841;
    public static int mono_ic_snapdeal = 2131233842;
    public static int mono_ic_snapdrop = 2131233843;
    public static int mono_ic_snapmod = 2131233844;
    public static int mono_ic_snapseed = 2131233845;
    public static int mono_ic_snaptube = 2131233846;
    public static int mono_ic_sncf_connect = 2131233847;
    public static int mono_ic_snes9x_ex = 2131233848;
    public static int mono_ic_sobriety = 2131233849;
    public static int mono_ic_socl = 2131233850;
    public static int mono_ic_solarweb = 2131233851;
    public static int mono_ic_solid_explorer = 2131233852;
    public static int mono_ic_sololearn = 2131233853;
    public static int mono_ic_sonic = 2131233854;
    public static int mono_ic_sonos = 2131233855;
    public static int mono_ic_sony_music_center = 2131233856;
    public static int mono_ic_soul = 2131233857;
    public static int mono_ic_sound_ampilifer = 2131233858;
    public static int mono_ic_sound_meter = 2131233859;
    public static int mono_ic_sound_search = 2131233860;
    public static int mono_ic_sound_toggle = 2131233861;
    public static int mono_ic_soundbound = 2131233862;
    public static int mono_ic_soundcloud = 2131233863;
    public static int mono_ic_soundcore = 2131233864;
    public static int mono_ic_soundid = 2131233865;
    public static int mono_ic_soundpeats = 2131233866;
    public static int mono_ic_sova_five = 2131233867;
    public static int mono_ic_spaceflight_simulator = 2131233868;
    public static int mono_ic_spark_email = 2131233869;
    public static int mono_ic_sparkasse = 2131233870;
    public static int mono_ic_speedtest_by_ookla = 2131233871;
    public static int mono_ic_spells_list_5e = 2131233872;
    public static int mono_ic_split_screen = 2131233873;
    public static int mono_ic_splitwise = 2131233874;
    public static int mono_ic_spooky = 2131233875;
    public static int mono_ic_spotify = 2131233876;
    public static int mono_ic_spotube = 2131233877;
    public static int mono_ic_spowlo = 2131233878;
    public static int mono_ic_spritpreise = 2131233879;
    public static int mono_ic_square_inpic = 2131233880;
    public static int mono_ic_squircle = 2131233881;
    public static int mono_ic_stack = 2131233882;
    public static int mono_ic_standard_notes = 2131233883;
    public static int mono_ic_starhub_app = 2131233884;
    public static int mono_ic_stark_hantel = 2131233885;
    public static int mono_ic_stats_fm = 2131233886;
    public static int mono_ic_stay_awake = 2131233887;
    public static int mono_ic_stealth = 2131233888;
    public static int mono_ic_stealth_player = 2131233889;
    public static int mono_ic_steam = 2131233890;
    public static int mono_ic_steam_chat = 2131233891;
    public static int mono_ic_steam_link = 2131233892;
    public static int mono_ic_stellarium = 2131233893;
    public static int mono_ic_stellio = 2131233894;
    public static int mono_ic_stepik = 2131233895;
    public static int mono_ic_sticker_maker = 2131233896;
    public static int mono_ic_stickerly = 2131233897;
    public static int mono_ic_stocard = 2131233898;
    public static int mono_ic_stock_ticker = 2131233899;
    public static int mono_ic_stokie = 2131233900;
    public static int mono_ic_stone = 2131233901;
    public static int mono_ic_storage_analyzer = 2131233902;
    public static int mono_ic_strafe = 2131233903;
    public static int mono_ic_strava = 2131233904;
    public static int mono_ic_streetcomplete = 2131233905;
    public static int mono_ic_stremio = 2131233906;
    public static int mono_ic_strong_workout_tracker = 2131233907;
    public static int mono_ic_student_beans = 2131233908;
    public static int mono_ic_subito = 2131233909;
    public static int mono_ic_substratum_lite = 2131233910;
    public static int mono_ic_subway_surf = 2131233911;
    public static int mono_ic_sudoku = 2131233912;
    public static int mono_ic_suntimes = 2131233913;
    public static int mono_ic_super_mario_run = 2131233914;
    public static int mono_ic_superfreezz = 2131233915;
    public static int mono_ic_superfreezz_shortcut = 2131233916;
    public static int mono_ic_superimage = 2131233917;
    public static int mono_ic_surfshark = 2131233918;
    public static int mono_ic_survival_manual = 2131233919;
    public static int mono_ic_sweatcoin = 2131233920;
    public static int mono_ic_sweech = 2131233921;
    public static int mono_ic_swift_backup = 2131233922;
    public static int mono_ic_swiggy = 2131233923;
    public static int mono_ic_swish = 2131233924;
    public static int mono_ic_swiss_topo = 2131233925;
    public static int mono_ic_swissid = 2131233926;
    public static int mono_ic_sync = 2131233927;
    public static int mono_ic_syncthing = 2131233928;
    public static int mono_ic_systemui_tuner = 2131233929;
    public static int mono_ic_sz = 2131233930;
    public static int mono_ic_table_habit = 2131233931;
    public static int mono_ic_tabletop_tools = 2131233932;
    public static int mono_ic_tachiyomi = 2131233933;
    public static int mono_ic_tagesschau = 2131233934;
    public static int mono_ic_tagmo = 2131233935;
    public static int mono_ic_taichi = 2131233936;
    public static int mono_ic_tailscale = 2131233937;
    public static int mono_ic_talon = 2131233938;
    public static int mono_ic_tangerine = 2131233939;
    public static int mono_ic_taobao = 2131233940;
    public static int mono_ic_tapatalk_pro = 2131233941;
    public static int mono_ic_tapet = 2131233942;
    public static int mono_ic_tapo = 2131233943;
    public static int mono_ic_taptap = 2131233944;
    public static int mono_ic_target = 2131233945;
    public static int mono_ic_targobank = 2131233946;
    public static int mono_ic_tarteel = 2131233947;
    public static int mono_ic_tasker = 2131233948;
    public static int mono_ic_tasks = 2131233949;
    public static int mono_ic_tata_1mg = 2131233950;
    public static int mono_ic_tata_cliq = 2131233951;
    public static int mono_ic_tata_neu = 2131233952;
    public static int mono_ic_tata_play = 2131233953;
    public static int mono_ic_tazz = 2131233954;
    public static int mono_ic_teamsnap = 2131233955;
    public static int mono_ic_teamspeak = 2131233956;
    public static int mono_ic_teamviewer = 2131233957;
    public static int mono_ic_ted = 2131233958;
    public static int mono_ic_teknosa = 2131233959;
    public static int mono_ic_tele2 = 2131233960;
    public static int mono_ic_telegram = 2131233961;
    public static int mono_ic_telenor = 2131233962;
    public static int mono_ic_tempest = 2131233963;
    public static int mono_ic_terabox = 2131233964;
    public static int mono_ic_termius = 2131233965;
    public static int mono_ic_termux = 2131233966;
    public static int mono_ic_terraria = 2131233967;
    public static int mono_ic_tesla = 2131233968;
    public static int mono_ic_tether = 2131233969;
    public static int mono_ic_tetris = 2131233970;
    public static int mono_ic_teufel = 2131233971;
    public static int mono_ic_textra = 2131233972;
    public static int mono_ic_thanox = 2131233973;
    public static int mono_ic_the_battle_cats = 2131233974;
    public static int mono_ic_the_economist = 2131233975;
    public static int mono_ic_theathletic = 2131233976;
    /**
     * The 31 mono_ic_themed_icon_calendar_N fields take suffixes 1 to 31, with no 0 and nothing
     * above 31. A caller choosing one by number must keep N in that range itself, because no field
     * exists for any other N. The block is ordered by name as text, not by number, so the IDs do
     * not follow N. For example, _1 is 2131233977, _10 is 2131233978 and _2 is 2131233988.
     * Computing "2131233977 + N - 1" gives the wrong field for every N from 2 to 31 except 10
     * through 19 shifted by one. Only the name or an explicit table leads to the right ID.
     */
    public static int mono_ic_themed_icon_calendar_1 = 2131233977;
    public static int mono_ic_themed_icon_calendar_10 = 2131233978;
    public static int mono_ic_themed_icon_calendar_11 = 2131233979;
    public static int mono_ic_themed_icon_calendar_12 = 2131233980;
    public static int mono_ic_themed_icon_calendar_13 = 2131233981;
    public static int mono_ic_themed_icon_calendar_14 = 2131233982;
    public static int mono_ic_themed_icon_calendar_15 = 2131233983;
    public static int mono_ic_themed_icon_calendar_16 = 2131233984;
    public static int mono_ic_themed_icon_calendar_17 = 2131233985;
    public static int mono_ic_themed_icon_calendar_18 = 2131233986;
    public static int mono_ic_themed_icon_calendar_19 = 2131233987;
    /**
     * This is _2, and it sits after _19 because "2" sorts after "19" character by character. Its
     * value, 2131233988, is 11 above _1, not 1 above. Code that steps from one day's field to the
     * next by adding 1 would land on _10 from _1, and on _20 from _2.
     */
    public static int mono_ic_themed_icon_calendar_2 = 2131233988;
    public static int mono_ic_themed_icon_calendar_20 = 2131233989;
    public static int mono_ic_themed_icon_calendar_21 = 2131233990;
    public static int mono_ic_themed_icon_calendar_22 = 2131233991;
    public static int mono_ic_themed_icon_calendar_23 = 2131233992;
    public static int mono_ic_themed_icon_calendar_24 = 2131233993;
    public static int mono_ic_themed_icon_calendar_25 = 2131233994;
    public static int mono_ic_themed_icon_calendar_26 = 2131233995;
    public static int mono_ic_themed_icon_calendar_27 = 2131233996;
    public static int mono_ic_themed_icon_calendar_28 = 2131233997;
    public static int mono_ic_themed_icon_calendar_29 = 2131233998;
    /**
     * _3 follows _29 and _30 and _31 follow it, for the same character ordering. The one-digit
     * suffixes 1 to 9 are spread through the block: each appears just before the two-digit
     * suffixes that start with the same digit.
     */
    public static int mono_ic_themed_icon_calendar_3 = 2131233999;
    public static int mono_ic_themed_icon_calendar_30 = 2131234000;
    public static int mono_ic_themed_icon_calendar_31 = 2131234001;
    public static int mono_ic_themed_icon_calendar_4 = 2131234002;
    public static int mono_ic_themed_icon_calendar_5 = 2131234003;
    public static int mono_ic_themed_icon_calendar_6 = 2131234004;
    public static int mono_ic_themed_icon_calendar_7 = 2131234005;
    public static int mono_ic_themed_icon_calendar_8 = 2131234006;
    public static int mono_ic_themed_icon_calendar_9 = 2131234007;
    /**
     * The plain names after the calendar block continue the same sequence. mono_ic_themes is
     * 2131234008, one above _9 at 2131234007. The calendar fields therefore fill the range from
     * 2131233977 to 2131234007, which is 31 consecutive IDs with nothing else inside it.
     */
    public static int mono_ic_themes = 2131234008;
    public static int mono_ic_themes_by_vivo = 2131234009;
    public static int mono_ic_thenx = 2131234010;
    public static int mono_ic_threads = 2131234011;
    public static int mono_ic_threema = 2131234012;
    public static int mono_ic_threes = 2131234013;
    public static int mono_ic_thunder = 2131234014;
    public static int mono_ic_ticketmaster = 2131234015;
    public static int mono_ic_ticktick = 2131234016;
    public static int mono_ic_tidal = 2131234017;
    public static int mono_ic_tidio = 2131234018;
    public static int mono_ic_tiimo = 2131234019;
    public static int mono_ic_tikla_gelsin = 2131234020;
    public static int mono_ic_tiktok = 2131234021;
    /**
     * Names that share a prefix keep the character order too. Here tiktok is followed by
     * tiktok_plugin and then tiktokdownloader, because '_' sorts before 'd'. A lookup that relies
     * on this order, for example a binary search over the names, must compare them the same way.
     */
    public static int mono_ic_tiktok_plugin = 2131234022;
    public static int mono_ic_tiktokdownloader = 2131234023;
    public static int mono_ic_tile = 2131234024;
    public static int mono_ic_tim = 2131234025;
    public static int mono_ic_timelimit = 2131234026;
    public static int mono_ic_timeplanner = 2131234027;
    public static int mono_ic_timetable = 2131234028;
    public static int mono_ic_timetree = 2131234029;
    public static int mono_ic_tinder = 2131234030;
    public static int mono_ic_tinkoff = 2131234031;
    public static int mono_ic_tinkoff_invest = 2131234032;
    public static int mono_ic_tinkoff_mobile = 2131234033;
    public static int mono_ic_tinkoff_work = 2131234034;
    public static int mono_ic_tips = 2131234035;
    public static int mono_ic_tipster = 2131234036;
    public static int mono_ic_titanium_backup = 2131234037;
    public static int mono_ic_tix_id = 2131234038;
    public static int mono_ic_tk = 2131234039;
    public static int mono_ic_to_dont = 2131234040;
    public static int mono_ic_today_weather = 2131234041;
    public static int mono_ic_todoist = 2131234042;
    public static int mono_ic_toffee = 2131234043;
    public static int mono_ic_togetherprice = 2131234044;
    public static int mono_ic_tokopedia = 2131234045;
    public static int mono_ic_tolino = 2131234046;
    public static int mono_ic_too_good_to_go = 2131234047;
    public static int mono_ic_top_hat = 2131234048;
    public static int mono_ic_tor_browser = 2131234049;
    public static int mono_ic_torguard = 2131234050;
    public static int mono_ic_tosla = 2131234051;
    public static int mono_ic_total_commander = 2131234052;
    public static int mono_ic_touch_and_go_ewallet = 2131234053;
    public static int mono_ic_tracker_control = 2131234054;
    public static int mono_ic_tracker_detect = 2131234055;
    public static int mono_ic_traderepublic = 2131234056;
    public static int mono_ic_tradingview = 2131234057;
    public static int mono_ic_trail_sense = 2131234058;
    public static int mono_ic_train_timetable_italy = 2131234059;
    public static int mono_ic_transit = 2131234060;
    public static int mono_ic_translate_you = 2131234061;
    public static int mono_ic_treble_info = 2131234062;
    public static int mono_ic_trello = 2131234063;
    public static int mono_ic_trendyol = 2131234064;
    public static int mono_ic_trenit = 2131234065;
    public static int mono_ic_trenitalia = 2131234066;
    public static int mono_ic_tricount = 2131234067;
    public static int mono_ic_trime = 2131234068;
    public static int mono_ic_truemoney = 2131234069;
    public static int mono_ic_trust_wallet = 2131234070;
    public static int mono_ic_ttoim = 2131234071;
    public static int mono_ic_tubelab = 2131234072;
    public static int mono_ic_tui = 2131234073;
    public static int mono_ic_tumblr = 2131234074;
    public static int mono_ic_tune_in_radio = 2131234075;
    public static int mono_ic_tunnelbear = 2131234076;
    public static int mono_ic_turbo_vpn = 2131234077;
    public static int mono_ic_turbotel = 2131234078;
    public static int mono_ic_tureng_dictionary = 2131234079;
    public static int mono_ic_turkcell = 2131234080;
    public static int mono_ic_tusky = 2131234081;
    public static int mono_ic_tutanota = 2131234082;
    public static int mono_ic_tutorialspoint = 2131234083;
    public static int mono_ic_tv_remote_control = 2131234084;
    public static int mono_ic_tv_time = 2131234085;
    public static int mono_ic_twelve_club = 2131234086;
    public static int mono_ic_twidere = 2131234087;
    public static int mono_ic_twinkly = 2131234088;
    public static int mono_ic_twire = 2131234089;
    public static int mono_ic_twitch = 2131234090;
    public static int mono_ic_twitter = 2131234091;
    public static int mono_ic_two_zero_four_eight = 2131234092;
    public static int mono_ic_twofas_auth = 2131234093;
    public static int mono_ic_uber = 2131234094;
    public static int mono_ic_uber_driver = 2131234095;
    public static int mono_ic_uber_eats = 2131234096;
    public static int mono_ic_uber_eats_manager = 2131234097;
    public static int mono_ic_uber_eats_orders = 2131234098;
    public static int mono_ic_ubiqc = 2131234099;
    public static int mono_ic_ubisoft_connect = 2131234100;
    public static int mono_ic_ubuy = 2131234101;
    public static int mono_ic_udemy = 2131234102;
    public static int mono_ic_udictionary = 2131234103;
    public static int mono_ic_ulike = 2131234104;
    public static int mono_ic_ultimateguitar = 2131234105;
    public static int mono_ic_umang = 2131234106;
    public static int mono_ic_umetrip = 2131234107;
    public static int mono_ic_unacademy = 2131234108;
    public static int mono_ic_unapp = 2131234109;
    public static int mono_ic_underlords = 2131234110;
    public static int mono_ic_underway = 2131234111;
    public static int mono_ic_undok = 2131234112;
    public static int mono_ic_uniciv = 2131234113;
    public static int mono_ic_unidays = 2131234114;
    public static int mono_ic_unifi = 2131234115;
    public static int mono_ic_unifi_protect = 2131234116;
    public static int mono_ic_unionpay = 2131234117;
    public static int mono_ic_unit_converter_ultimate = 2131234118;
    public static int mono_ic_unit_lab = 2131234119;
    public static int mono_ic_universal_copy = 2131234120;
    public static int mono_ic_uniwhere = 2131234121;
    public static int mono_ic_untappd = 2131234122;
    public static int mono_ic_untis_mobile = 2131234123;
    public static int mono_ic_up_money = 2131234124;
    public static int mono_ic_upgrad = 2131234125;
    public static int mono_ic_upgradeall = 2131234126;
    public static int mono_ic_uphold = 2131234127;
    public static int mono_ic_upnote = 2131234128;
    public static int mono_ic_upstox = 2131234129;
    public static int mono_ic_upstox_old = 2131234130;
    public static int mono_ic_uptodate = 2131234131;
    public static int mono_ic_upwork_talent = 2131234132;
    public static int mono_ic_urban_company = 2131234133;
    public static int mono_ic_urbano_norte = 2131234134;
    public static int mono_ic_url_checker = 2131234135;
    public static int mono_ic_url_radio = 2131234136;
    public static int mono_ic_usagedirect = 2131234137;
    public static int mono_ic_utorrent = 2131234138;
    public static int mono_ic_uts = 2131234139;
    public static int mono_ic_v2rayng = 2131234140;
    public static int mono_ic_vakif_katilim = 2131234141;
    public static int mono_ic_vakifbank = 2131234142;
    public static int mono_ic_valetudo = 2131234143;
    public static int mono_ic_vanced_manager = 2131234144;
    public static int mono_ic_vanced_youtube_music = 2131234145;
    public static int mono_ic_variable_font_test = 2131234146;
    public static int mono_ic_vector_asset_creator = 2131234147;
    public static int mono_ic_vendetta_manager = 2131234148;
    public static int mono_ic_vespucci = 2131234149;
    public static int mono_ic_vflat = 2131234150;
    public static int mono_ic_vi = 2131234151;
    public static int mono_ic_via_browser = 2131234152;
    public static int mono_ic_viaplay = 2131234153;
    public static int mono_ic_viber = 2131234154;
    public static int mono_ic_viddit = 2131234155;
    public static int mono_ic_video_compressor = 2131234156;
    public static int mono_ic_video_editor_video_maker = 2131234157;
    public static int mono_ic_video_mp3_converter = 2131234158;
    public static int mono_ic_video_to_mp3_converter = 2131234159;
    public static int mono_ic_video_tv_sideview = 2131234160;
    public static int mono_ic_videos = 2131234161;
    public static int mono_ic_vimpay = 2131234162;
    public static int mono_ic_vimusic = 2131234163;
    public static int mono_ic_vinted = 2131234164;
    public static int mono_ic_vinyl = 2131234165;
    public static int mono_ic_viper4android = 2131234166;
    public static int mono_ic_viperfx = 2131234167;
    public static int mono_ic_viseca_one = 2131234168;
    public static int mono_ic_vita = 2131234169;
    public static int mono_ic_vita3k = 2131234170;
    public static int mono_ic_vivacut = 2131234171;
    /**
     * This is the highest value in the class. The next field added after it in name order would
     * take 2131234173, and one added before it would push this field up by one.
     */
    public static int mono_ic_vivaldi = 2131234172;
}
