package easy.launcher;

/**
 * Holds only static int fields. Because the class is abstract, it cannot be created with new, so
 * every field is reached through the class name. The fields are static but not final, so none is a
 * compile-time constant. A reference reads the field's current value at run time, a reassignment
 * anywhere is seen by every reader, and none of these names can be used as a case label in a
 * switch statement.
 */
public abstract class DrawableIds {
/**
 * The 391 fields run from 2131233003 here to 2131233393 in mono_ic_notes. Each is exactly one more
 * than the field before it, so a field's value is 2131233003 plus its zero-based position. For
 * example, mono_ic_kahoot is at position 21 and holds 2131233003 + 21 = 2131233024. No two fields
 * share a value, so a value maps back to exactly one name.
 */
public static int mono_ic_jiomart = 2131233003;

public static int mono_ic_jionews = 2131233004;

public static int mono_ic_jiosaavn = 2131233005;

public static int mono_ic_jiotv = 2131233006;

public static int mono_ic_jira = 2131233007;

public static int mono_ic_jitsi = 2131233008;

public static int mono_ic_jobstreet = 2131233009;

public static int mono_ic_joey_reddit = 2131233010;

public static int mono_ic_joplin = 2131233011;

public static int mono_ic_journal = 2131233012;

public static int mono_ic_joyn = 2131233013;

public static int mono_ic_jtx_board = 2131233014;

public static int mono_ic_juicessh = 2131233015;

public static int mono_ic_just_another_workout_timer = 2131233016;

public static int mono_ic_just_eat = 2131233017;

public static int mono_ic_just_player = 2131233018;

/**
 * This comes after every just_ entry because the underscore sorts before lowercase letters. Its
 * value is still just_player's value plus one, so the value order matches the name order here too.
 */
public static int mono_ic_justalk = 2131233019;

public static int mono_ic_justweather = 2131233020;

public static int mono_ic_juventus = 2131233021;

public static int mono_ic_jw_library = 2131233022;

public static int mono_ic_k9_mail = 2131233023;

public static int mono_ic_kahoot = 2131233024;

public static int mono_ic_kaiteki = 2131233025;

public static int mono_ic_kakaotalk = 2131233026;

public static int mono_ic_kapitalbank = 2131233027;

public static int mono_ic_kartaview = 2131233028;

public static int mono_ic_karwei = 2131233029;

public static int mono_ic_kasa = 2131233030;

public static int mono_ic_kbbi_v = 2131233031;

public static int mono_ic_kbc_mobile = 2131233032;

public static int mono_ic_kde_connect = 2131233033;

public static int mono_ic_keenetic = 2131233034;

public static int mono_ic_keepa = 2131233035;

public static int mono_ic_keepass2android = 2131233036;

public static int mono_ic_keepassdx = 2131233037;

public static int mono_ic_kernel_flasher = 2131233038;

public static int mono_ic_kernel_su = 2131233039;

public static int mono_ic_keyboard = 2131233040;

public static int mono_ic_keypass = 2131233041;

public static int mono_ic_kfc = 2131233042;

public static int mono_ic_khan_academy = 2131233043;

public static int mono_ic_kicker = 2131233044;

public static int mono_ic_kickstarter = 2131233045;

public static int mono_ic_kid3 = 2131233046;

public static int mono_ic_kimcy_screen_recorder = 2131233047;

public static int mono_ic_kindle = 2131233048;

public static int mono_ic_kinemaster = 2131233049;

public static int mono_ic_kinopoisk = 2131233050;

public static int mono_ic_kite = 2131233051;

public static int mono_ic_kiwi_browser = 2131233052;

public static int mono_ic_kizzy = 2131233053;

public static int mono_ic_klarmobilde = 2131233054;

public static int mono_ic_klarna = 2131233055;

public static int mono_ic_klck = 2131233056;

public static int mono_ic_kleinanzeigen = 2131233057;

public static int mono_ic_klook = 2131233058;

public static int mono_ic_klooni = 2131233059;

public static int mono_ic_klwp = 2131233060;

public static int mono_ic_kmplayer = 2131233061;

public static int mono_ic_knife_hit = 2131233062;

public static int mono_ic_kodi = 2131233063;

public static int mono_ic_komoot = 2131233064;

public static int mono_ic_kore = 2131233065;

public static int mono_ic_kotatsu = 2131233066;

public static int mono_ic_koton = 2131233067;

public static int mono_ic_kredivo = 2131233068;

public static int mono_ic_krita = 2131233069;

public static int mono_ic_kucoin = 2131233070;

public static int mono_ic_kuku_fm = 2131233071;

public static int mono_ic_kupi_com = 2131233072;

public static int mono_ic_kuroba_ex = 2131233073;

public static int mono_ic_kvaesitso = 2131233074;

public static int mono_ic_kvaesitso_icons = 2131233075;

public static int mono_ic_kwgt = 2131233076;

public static int mono_ic_labcoat = 2131233077;

public static int mono_ic_landbank = 2131233078;

public static int mono_ic_laptop_tycoon = 2131233079;

public static int mono_ic_last_fm = 2131233080;

public static int mono_ic_lastpass = 2131233081;

public static int mono_ic_lawnchair = 2131233082;

public static int mono_ic_lawnicons = 2131233083;

public static int mono_ic_lazada = 2131233084;

public static int mono_ic_lbry = 2131233085;

public static int mono_ic_leboncoin = 2131233086;

public static int mono_ic_lemuroid = 2131233087;

public static int mono_ic_lens_distortions = 2131233088;

public static int mono_ic_lesspass = 2131233089;

public static int mono_ic_letgo = 2131233090;

public static int mono_ic_letterboxd = 2131233091;

public static int mono_ic_lg_thinq = 2131233092;

public static int mono_ic_libby = 2131233093;

public static int mono_ic_libchecker = 2131233094;

public static int mono_ic_librespeed = 2131233095;

public static int mono_ic_libretorrent = 2131233096;

public static int mono_ic_libretrack = 2131233097;

public static int mono_ic_libretube = 2131233098;

public static int mono_ic_lichess = 2131233099;

public static int mono_ic_lidl_plus = 2131233100;

public static int mono_ic_life360 = 2131233101;

public static int mono_ic_lifesum = 2131233102;

public static int mono_ic_liftoff = 2131233103;

public static int mono_ic_lighthouse_pm = 2131233104;

public static int mono_ic_lightroom = 2131233105;

public static int mono_ic_limbo = 2131233106;

public static int mono_ic_line = 2131233107;

public static int mono_ic_lingodeer = 2131233108;

public static int mono_ic_linkedin = 2131233109;

public static int mono_ic_linksheet = 2131233110;

public static int mono_ic_linwood_butterfly = 2131233111;

public static int mono_ic_liputan6 = 2131233112;

public static int mono_ic_liquipedia = 2131233113;

public static int mono_ic_listenmoe = 2131233114;

public static int mono_ic_lithium = 2131233115;

public static int mono_ic_lithium_pro = 2131233116;

public static int mono_ic_litiaotiao = 2131233117;

public static int mono_ic_live_transcribe = 2131233118;

public static int mono_ic_lnreader = 2131233119;

public static int mono_ic_localsend = 2131233120;

public static int mono_ic_locket_widget = 2131233121;

public static int mono_ic_lockmypix = 2131233122;

public static int mono_ic_locus = 2131233123;

public static int mono_ic_logfox = 2131233124;

public static int mono_ic_logra = 2131233125;

public static int mono_ic_logseq = 2131233126;

public static int mono_ic_loop = 2131233127;

public static int mono_ic_lotus_lantern = 2131233128;

public static int mono_ic_lovebox = 2131233129;

public static int mono_ic_lovense_remote = 2131233130;

public static int mono_ic_lsposed = 2131233131;

public static int mono_ic_lucidchart = 2131233132;

public static int mono_ic_lucky_bill = 2131233133;

public static int mono_ic_ludo_king = 2131233134;

public static int mono_ic_lunar_settings = 2131233135;

public static int mono_ic_m365_tools = 2131233136;

public static int mono_ic_macrodroid = 2131233137;

public static int mono_ic_mae = 2131233138;

public static int mono_ic_magic_arena = 2131233139;

public static int mono_ic_magic_companion = 2131233140;

public static int mono_ic_magic_earth = 2131233141;

public static int mono_ic_magic_iperf = 2131233142;

public static int mono_ic_magic_poser = 2131233143;

public static int mono_ic_magicpin = 2131233144;

public static int mono_ic_magisk = 2131233145;

public static int mono_ic_makemytrip = 2131233146;

public static int mono_ic_malayalam_dictionary = 2131233147;

public static int mono_ic_malayalam_keyboard = 2131233148;

public static int mono_ic_maldives = 2131233149;

public static int mono_ic_malwarebytes = 2131233150;

public static int mono_ic_manipal_hospitals = 2131233151;

public static int mono_ic_mapillary = 2131233152;

public static int mono_ic_maps = 2131233153;

public static int mono_ic_marindeck = 2131233154;

public static int mono_ic_mario_kart_tour = 2131233155;

public static int mono_ic_markdown_mathjax = 2131233156;

public static int mono_ic_marks = 2131233157;

public static int mono_ic_marktplaats = 2131233158;

public static int mono_ic_marrow = 2131233159;

public static int mono_ic_mastodon = 2131233160;

public static int mono_ic_material_catalog = 2131233161;

public static int mono_ic_matlog = 2131233162;

public static int mono_ic_mattermost = 2131233163;

public static int mono_ic_mavi = 2131233164;

public static int mono_ic_maxim = 2131233165;

public static int mono_ic_maxnote = 2131233166;

public static int mono_ic_maya = 2131233167;

public static int mono_ic_mbank = 2131233168;

public static int mono_ic_mcdonalds = 2131233169;

public static int mono_ic_mdgram = 2131233170;

public static int mono_ic_mediainfo = 2131233171;

public static int mono_ic_mediaset_infinity = 2131233172;

public static int mono_ic_medisafe = 2131233173;

public static int mono_ic_medito = 2131233174;

public static int mono_ic_medium = 2131233175;

public static int mono_ic_meduza = 2131233176;

public static int mono_ic_meesho = 2131233177;

public static int mono_ic_meetfrank = 2131233178;

public static int mono_ic_meetup = 2131233179;

public static int mono_ic_mega = 2131233180;

public static int mono_ic_megacable = 2131233181;

public static int mono_ic_megalodon = 2131233182;

public static int mono_ic_meinvodafone = 2131233183;

public static int mono_ic_meituan_waimai = 2131233184;

public static int mono_ic_melonds = 2131233185;

public static int mono_ic_memoria = 2131233186;

public static int mono_ic_memorydetector = 2131233187;

public static int mono_ic_mercado_libre = 2131233188;

public static int mono_ic_mercado_pago = 2131233189;

public static int mono_ic_merriam_webster_dictionary = 2131233190;

public static int mono_ic_messages = 2131233191;

public static int mono_ic_messenger = 2131233192;

public static int mono_ic_meta_business_suite = 2131233193;

public static int mono_ic_meta_quest = 2131233194;

public static int mono_ic_meta_work_chat = 2131233195;

public static int mono_ic_meta_workplace = 2131233196;

public static int mono_ic_metadata_remover = 2131233197;

public static int mono_ic_meteo_swiss = 2131233198;

public static int mono_ic_meteoroloji = 2131233199;

public static int mono_ic_mhrs = 2131233200;

public static int mono_ic_mi_browser = 2131233201;

public static int mono_ic_mi_carpeta_ciudadana = 2131233202;

public static int mono_ic_mi_files = 2131233203;

public static int mono_ic_mi_fitness = 2131233204;

public static int mono_ic_mi_freeform = 2131233205;

public static int mono_ic_mi_home = 2131233206;

public static int mono_ic_mi_music = 2131233207;

public static int mono_ic_mi_remote = 2131233208;

public static int mono_ic_mi_security = 2131233209;

public static int mono_ic_mi_video = 2131233210;

public static int mono_ic_mi_wifi = 2131233211;

public static int mono_ic_miccheck = 2131233212;

public static int mono_ic_michelin_guide = 2131233213;

public static int mono_ic_microflux = 2131233214;

public static int mono_ic_microg_settings = 2131233215;

/**
 * This sits between microg_settings and microsoft_authenticator because the digit 3 sorts before
 * the underscore. The rising values keep that same order.
 */
public static int mono_ic_microsoft365_admin = 2131233216;

public static int mono_ic_microsoft_authenticator = 2131233217;

public static int mono_ic_microsoft_edge = 2131233218;

public static int mono_ic_microsoft_edge_canary = 2131233219;

public static int mono_ic_microsoft_edge_dev = 2131233220;

public static int mono_ic_microsoft_excel = 2131233221;

public static int mono_ic_microsoft_launcher = 2131233222;

public static int mono_ic_microsoft_lens = 2131233223;

public static int mono_ic_microsoft_link = 2131233224;

public static int mono_ic_microsoft_math = 2131233225;

public static int mono_ic_microsoft_office = 2131233226;

public static int mono_ic_microsoft_onenote = 2131233227;

public static int mono_ic_microsoft_outlook = 2131233228;

public static int mono_ic_microsoft_powerpoint = 2131233229;

public static int mono_ic_microsoft_remote_desktop = 2131233230;

public static int mono_ic_microsoft_solitaire = 2131233231;

public static int mono_ic_microsoft_swiftkey_keyboard = 2131233232;

public static int mono_ic_microsoft_teams = 2131233233;

public static int mono_ic_microsoft_todo = 2131233234;

public static int mono_ic_microsoft_word = 2131233235;

public static int mono_ic_midi_player = 2131233236;

public static int mono_ic_mifare_classic_tool = 2131233237;

public static int mono_ic_mighty_doom = 2131233238;

public static int mono_ic_migros = 2131233239;

public static int mono_ic_migros_money = 2131233240;

public static int mono_ic_mijn_hr = 2131233241;

public static int mono_ic_milanote = 2131233242;

public static int mono_ic_millenicom = 2131233243;

public static int mono_ic_mimo = 2131233244;

public static int mono_ic_mind_tracker = 2131233245;

public static int mono_ic_mindicator = 2131233246;

public static int mono_ic_minecraft = 2131233247;

public static int mono_ic_minecraft_toolbox = 2131233248;

public static int mono_ic_minetest = 2131233249;

public static int mono_ic_mini_metro = 2131233250;

public static int mono_ic_miniflutt = 2131233251;

public static int mono_ic_minisweeper = 2131233252;

public static int mono_ic_mint = 2131233253;

public static int mono_ic_mir_pay = 2131233254;

public static int mono_ic_mirai_plugin_for_parabox = 2131233255;

public static int mono_ic_miui_services_feedback = 2131233256;

public static int mono_ic_miupv = 2131233257;

public static int mono_ic_mixplorer = 2131233258;

public static int mono_ic_mj_pdf_reader = 2131233259;

public static int mono_ic_mobikwik = 2131233260;

public static int mono_ic_mobile_legends = 2131233261;

public static int mono_ic_mobilede = 2131233262;

public static int mono_ic_mobiles_bezahlen = 2131233263;

public static int mono_ic_mobilism = 2131233264;

public static int mono_ic_mobills = 2131233265;

public static int mono_ic_moelist = 2131233266;

public static int mono_ic_moj = 2131233267;

public static int mono_ic_molly = 2131233268;

public static int mono_ic_momo = 2131233269;

public static int mono_ic_momox = 2131233270;

public static int mono_ic_monerujo = 2131233271;

public static int mono_ic_moneywallet = 2131233272;

public static int mono_ic_monobank = 2131233273;

public static int mono_ic_monzo = 2131233274;

public static int mono_ic_mooc = 2131233275;

public static int mono_ic_moodle = 2131233276;

public static int mono_ic_moon_reader = 2131233277;

public static int mono_ic_moonlight = 2131233278;

public static int mono_ic_moovit = 2131233279;

public static int mono_ic_morelenet = 2131233280;

public static int mono_ic_morse = 2131233281;

public static int mono_ic_moshidon = 2131233282;

public static int mono_ic_moto = 2131233283;

public static int mono_ic_moto_gametime = 2131233284;

public static int mono_ic_moto_interactive_wallpaper = 2131233285;

public static int mono_ic_moto_notifications = 2131233286;

public static int mono_ic_movie_lab = 2131233287;

public static int mono_ic_movies_anywhere = 2131233288;

public static int mono_ic_mozilla_vpn = 2131233289;

public static int mono_ic_mpatcher = 2131233290;

public static int mono_ic_mpv_android = 2131233291;

public static int mono_ic_mt_manager = 2131233292;

public static int mono_ic_mt_manager_canary = 2131233293;

public static int mono_ic_mts = 2131233294;

public static int mono_ic_mull = 2131233295;

public static int mono_ic_mullvad_vpn = 2131233296;

public static int mono_ic_mupdf_viewer = 2131233297;

public static int mono_ic_musescore = 2131233298;

public static int mono_ic_music_player = 2131233299;

public static int mono_ic_musicolet = 2131233300;

public static int mono_ic_musify = 2131233301;

public static int mono_ic_musixmatch = 2131233302;

public static int mono_ic_muviz_edge = 2131233303;

public static int mono_ic_mvgo = 2131233304;

public static int mono_ic_my48 = 2131233305;

public static int mono_ic_my_fitness_pal = 2131233306;

public static int mono_ic_my_learning = 2131233307;

public static int mono_ic_my_o2 = 2131233308;

public static int mono_ic_my_oneplus = 2131233309;

public static int mono_ic_my_q = 2131233310;

public static int mono_ic_my_renault = 2131233311;

public static int mono_ic_my_tmobile = 2131233312;

public static int mono_ic_my_verizon = 2131233313;

public static int mono_ic_my_workout_plan = 2131233314;

public static int mono_ic_myairtel = 2131233315;

public static int mono_ic_myandroidtools = 2131233316;

public static int mono_ic_myanimelist = 2131233317;

public static int mono_ic_mycloud = 2131233318;

public static int mono_ic_mydealz = 2131233319;

public static int mono_ic_mydigicel = 2131233320;

public static int mono_ic_myim3 = 2131233321;

public static int mono_ic_myjio = 2131233322;

public static int mono_ic_myne = 2131233323;

public static int mono_ic_myntra = 2131233324;

public static int mono_ic_mypertamina = 2131233325;

public static int mono_ic_mysmartfren = 2131233326;

public static int mono_ic_mysplash = 2131233327;

public static int mono_ic_mytelkomsel = 2131233328;

public static int mono_ic_myunifi = 2131233329;

public static int mono_ic_myxl = 2131233330;

/**
 * The names are sorted by character code: digits first, then the underscore, then lowercase
 * letters. That is why n11 and n26 come before n_kolay. Values rise in the same order, so
 * inserting a new name between two existing ones while keeping the sequence dense means
 * renumbering every later field.
 */
public static int mono_ic_n11 = 2131233331;

public static int mono_ic_n26 = 2131233332;

public static int mono_ic_n_kolay = 2131233333;

public static int mono_ic_nagram = 2131233334;

public static int mono_ic_namma_yatri = 2131233335;

public static int mono_ic_national_test_abhyas = 2131233336;

public static int mono_ic_naver_dictionary = 2131233337;

public static int mono_ic_naver_map = 2131233338;

public static int mono_ic_navy_federal = 2131233339;

public static int mono_ic_nc_passwords = 2131233340;

public static int mono_ic_nc_photos = 2131233341;

public static int mono_ic_ncalc = 2131233342;

public static int mono_ic_nebula = 2131233343;

public static int mono_ic_nebula_astrology = 2131233344;

public static int mono_ic_negentwee = 2131233345;

public static int mono_ic_nekogram = 2131233346;

public static int mono_ic_neo_backup = 2131233347;

public static int mono_ic_neo_feed = 2131233348;

public static int mono_ic_neo_store = 2131233349;

public static int mono_ic_neon = 2131233350;

public static int mono_ic_nest = 2131233351;

public static int mono_ic_net_analyzer = 2131233352;

public static int mono_ic_netatmo = 2131233353;

public static int mono_ic_netease_music = 2131233354;

public static int mono_ic_netflix = 2131233355;

public static int mono_ic_netguard = 2131233356;

public static int mono_ic_netmonster = 2131233357;

public static int mono_ic_netto = 2131233358;

public static int mono_ic_netzclub = 2131233359;

public static int mono_ic_neutrinote = 2131233360;

public static int mono_ic_newpipe = 2131233361;

public static int mono_ic_news = 2131233362;

public static int mono_ic_next_player = 2131233363;

public static int mono_ic_nextcloud = 2131233364;

public static int mono_ic_nextcloud_deck = 2131233365;

public static int mono_ic_nextcloud_news = 2131233366;

public static int mono_ic_nextcloud_notes = 2131233367;

public static int mono_ic_nextcloud_photos = 2131233368;

public static int mono_ic_nextcloud_talk = 2131233369;

public static int mono_ic_nextdns = 2131233370;

public static int mono_ic_nextdns_manager = 2131233371;

public static int mono_ic_nextgen_mparivahan = 2131233372;

public static int mono_ic_nfc_tools = 2131233373;

public static int mono_ic_nfsee = 2131233374;

public static int mono_ic_niagara_launcher = 2131233375;

public static int mono_ic_nike = 2131233376;

public static int mono_ic_nina = 2131233377;

public static int mono_ic_nine = 2131233378;

public static int mono_ic_nine_dash = 2131233379;

public static int mono_ic_ninenine = 2131233380;

public static int mono_ic_nintendo_switch_online = 2131233381;

public static int mono_ic_nitter = 2131233382;

public static int mono_ic_niyo_global = 2131233383;

public static int mono_ic_nofasel = 2131233384;

public static int mono_ic_noice = 2131233385;

public static int mono_ic_nokia_my_device = 2131233386;

public static int mono_ic_nomad_sculpt = 2131233387;

public static int mono_ic_nonogramm_katana = 2131233388;

public static int mono_ic_nord_android = 2131233389;

public static int mono_ic_notally = 2131233390;

public static int mono_ic_notebloc = 2131233391;

public static int mono_ic_notenapp = 2131233392;

/**
 * This is the largest value, 2131233393. Continuing the sequence by one would give 2131233394.
 * Every value here is positive and far below Integer.MAX_VALUE (2147483647), so adding one to any
 * of them cannot overflow an int.
 */
public static int mono_ic_notes = 2131233393;
}
