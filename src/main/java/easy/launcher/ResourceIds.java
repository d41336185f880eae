/*
 * Holds one public static int per name. The values climb by exactly one from 2132279296 to
 * 2132279650, in the same order the names sort, so any name's value is 2132279296 plus its
 * position in the list. Nothing in the class reads or changes these numbers.
 */
package easy.launcher;

/**
 * Abstract with no abstract methods and no instance state, so it is never instantiated and its
 * fields are read through the class name. The fields are not final, so they are not constant
 * expressions: they can't be switch case labels, and any code can reassign them at runtime, which
 * every later reader then sees.
 */
public abstract class ResourceIds {
    /**
     * Start of the sequence, at offset 0 (0x7F180000 in hex). The last field, spellchecker, sits
     * at offset 354, giving 355 distinct values with no gaps or repeats. To keep this sorted
     * one-step sequence, a name inserted in the middle would push every later value up by one.
     */
    public static int additional_subtype_settings = 2132279296;
    public static int backup_rules = 2132279297;
    public static int com_android_billingclient_phenotype = 2132279298;
    public static int crash_file_paths = 2132279299;
    public static int data_extraction_rules = 2132279300;
    public static int developer_options = 2132279301;
    public static int dictionary_settings = 2132279302;
    public static int feature_wallpapers_file_paths = 2132279303;
    public static int file_paths = 2132279304;
    /**
     * The single entries before the kbd_ names fill offsets 0 to 11 in plain alphabetical order,
     * from additional_subtype_settings to image_share_filepaths.
     */
    public static int grayscale_icon_map = 2132279305;
    public static int hidden_apps_settings = 2132279306;
    public static int image_share_filepaths = 2132279307;
    /**
     * kbd_ names start at offset 12 (2132279308) and run to kbd_uzbek at offset 72 (2132279368),
     * 61 entries in all.
     */
    public static int kbd_arabic = 2132279308;
    public static int kbd_armenian_phonetic = 2132279309;
    public static int kbd_azerty = 2132279310;
    public static int kbd_bengali = 2132279311;
    public static int kbd_bengali_akkhor = 2132279312;
    public static int kbd_bulgarian = 2132279313;
    public static int kbd_bulgarian_bds = 2132279314;
    public static int kbd_colemak = 2132279315;
    public static int kbd_dvorak = 2132279316;
    public static int kbd_east_slavic = 2132279317;
    /**
     * Sorting is by character, not by number. kbd_emoji_category1 comes first as the shortest
     * name, then category10 through category16 (2132279319 to 2132279325), and only then category2
     * (2132279326), because '1' sorts ahead of '2'.
     */
    public static int kbd_emoji_category1 = 2132279318;
    public static int kbd_emoji_category10 = 2132279319;
    public static int kbd_emoji_category11 = 2132279320;
    public static int kbd_emoji_category12 = 2132279321;
    public static int kbd_emoji_category13 = 2132279322;
    public static int kbd_emoji_category14 = 2132279323;
    public static int kbd_emoji_category15 = 2132279324;
    public static int kbd_emoji_category16 = 2132279325;
    public static int kbd_emoji_category2 = 2132279326;
    public static int kbd_emoji_category3 = 2132279327;
    public static int kbd_emoji_category4 = 2132279328;
    public static int kbd_emoji_category5 = 2132279329;
    public static int kbd_emoji_category6 = 2132279330;
    public static int kbd_emoji_category7 = 2132279331;
    public static int kbd_emoji_category8 = 2132279332;
    public static int kbd_emoji_category9 = 2132279333;
    /**
     * kbd_emoji_recents comes right after category9 (2132279333) because 'r' sorts after 'c'.
     */
    public static int kbd_emoji_recents = 2132279334;
    public static int kbd_farsi = 2132279335;
    public static int kbd_georgian = 2132279336;
    public static int kbd_greek = 2132279337;
    public static int kbd_hebrew = 2132279338;
    public static int kbd_hindi = 2132279339;
    public static int kbd_hindi_compact = 2132279340;
    public static int kbd_kannada = 2132279341;
    public static int kbd_khmer = 2132279342;
    public static int kbd_lao = 2132279343;
    public static int kbd_malayalam = 2132279344;
    public static int kbd_marathi = 2132279345;
    public static int kbd_mongolian = 2132279346;
    /**
     * Template entries sit wherever their names fall alphabetically, here between kbd_mongolian
     * and kbd_nepali_romanized, not in a block of their own. kbd_suggestions_pane_template below
     * does the same.
     */
    public static int kbd_more_keys_keyboard_template = 2132279347;
    public static int kbd_nepali_romanized = 2132279348;
    public static int kbd_nepali_traditional = 2132279349;
    public static int kbd_nordic = 2132279350;
    public static int kbd_number = 2132279351;
    public static int kbd_pcqwerty = 2132279352;
    /**
     * kbd_phone_symbols follows kbd_phone directly because a name that is a prefix of another
     * always sorts first.
     */
    public static int kbd_phone = 2132279353;
    public static int kbd_phone_symbols = 2132279354;
    public static int kbd_qwerty = 2132279355;
    public static int kbd_qwertz = 2132279356;
    public static int kbd_serbian_qwertz = 2132279357;
    public static int kbd_sinhala = 2132279358;
    public static int kbd_south_slavic = 2132279359;
    public static int kbd_spanish = 2132279360;
    public static int kbd_suggestions_pane_template = 2132279361;
    public static int kbd_swiss = 2132279362;
    public static int kbd_symbols = 2132279363;
    public static int kbd_symbols_shift = 2132279364;
    public static int kbd_tamil = 2132279365;
    public static int kbd_telugu = 2132279366;
    public static int kbd_thai = 2132279367;
    public static int kbd_uzbek = 2132279368;
    /**
     * key_ names begin at offset 73 (2132279369), directly after kbd_uzbek, and run to
     * key_thai_kho_khuat at offset 94.
     */
    public static int key_armenian_sha = 2132279369;
    public static int key_armenian_xeh = 2132279370;
    public static int key_comma = 2132279371;
    public static int key_emoji = 2132279372;
    public static int key_period = 2132279373;
    public static int key_settings = 2132279374;
    public static int key_space_3kw = 2132279375;
    public static int key_space_5kw = 2132279376;
    public static int key_space_7kw = 2132279377;
    public static int key_space_symbols = 2132279378;
    /**
     * key_styles_ entries fill offsets 83 to 93. key_styles_currency sorts before its _dollar,
     * _euro and _generic variants because it is their prefix.
     */
    public static int key_styles_actions = 2132279379;
    public static int key_styles_common = 2132279380;
    public static int key_styles_currency = 2132279381;
    public static int key_styles_currency_dollar = 2132279382;
    public static int key_styles_currency_euro = 2132279383;
    public static int key_styles_currency_generic = 2132279384;
    public static int key_styles_enter = 2132279385;
    public static int key_styles_less_greater = 2132279386;
    public static int key_styles_navigate_more_keys = 2132279387;
    public static int key_styles_number = 2132279388;
    public static int key_styles_settings = 2132279389;
    public static int key_thai_kho_khuat = 2132279390;
    /**
     * keyboard_layout_set_ names fill offsets 95 to 132 (2132279391 to 2132279428), 38 entries.
     * They follow all key_ names because '_' (code 95) sorts before 'b' (code 98).
     */
    public static int keyboard_layout_set_arabic = 2132279391;
    public static int keyboard_layout_set_armenian_phonetic = 2132279392;
    public static int keyboard_layout_set_azerty = 2132279393;
    public static int keyboard_layout_set_bengali = 2132279394;
    public static int keyboard_layout_set_bengali_akkhor = 2132279395;
    public static int keyboard_layout_set_bulgarian = 2132279396;
    public static int keyboard_layout_set_bulgarian_bds = 2132279397;
    public static int keyboard_layout_set_colemak = 2132279398;
    public static int keyboard_layout_set_dvorak = 2132279399;
    public static int keyboard_layout_set_east_slavic = 2132279400;
    public static int keyboard_layout_set_emoji = 2132279401;
    public static int keyboard_layout_set_farsi = 2132279402;
    public static int keyboard_layout_set_georgian = 2132279403;
    public static int keyboard_layout_set_greek = 2132279404;
    public static int keyboard_layout_set_hebrew = 2132279405;
    public static int keyboard_layout_set_hindi = 2132279406;
    public static int keyboard_layout_set_hindi_compact = 2132279407;
    public static int keyboard_layout_set_kannada = 2132279408;
    public static int keyboard_layout_set_khmer = 2132279409;
    public static int keyboard_layout_set_lao = 2132279410;
    public static int keyboard_layout_set_malayalam = 2132279411;
    public static int keyboard_layout_set_marathi = 2132279412;
    public static int keyboard_layout_set_mongolian = 2132279413;
    public static int keyboard_layout_set_nepali_romanized = 2132279414;
    public static int keyboard_layout_set_nepali_traditional = 2132279415;
    public static int keyboard_layout_set_nordic = 2132279416;
    public static int keyboard_layout_set_pcqwerty = 2132279417;
    public static int keyboard_layout_set_qwerty = 2132279418;
    public static int keyboard_layout_set_qwertz = 2132279419;
    public static int keyboard_layout_set_serbian_qwertz = 2132279420;
    public static int keyboard_layout_set_sinhala = 2132279421;
    public static int keyboard_layout_set_south_slavic = 2132279422;
    public static int keyboard_layout_set_spanish = 2132279423;
    public static int keyboard_layout_set_swiss = 2132279424;
    public static int keyboard_layout_set_tamil = 2132279425;
    public static int keyboard_layout_set_telugu = 2132279426;
    public static int keyboard_layout_set_thai = 2132279427;
    public static int keyboard_layout_set_uzbek = 2132279428;
    /**
     * keys_ names fill offsets 133 to 142 and follow keyboard_ because 's' sorts after 'b'.
     */
    public static int keys_arabic3_left = 2132279429;
    public static int keys_curly_brackets = 2132279430;
    public static int keys_dvorak_123 = 2132279431;
    public static int keys_exclamation_question = 2132279432;
    public static int keys_farsi3_right = 2132279433;
    public static int keys_parentheses = 2132279434;
    public static int keys_pcqwerty2_right3 = 2132279435;
    public static int keys_pcqwerty3_right2 = 2132279436;
    public static int keys_pcqwerty4_right3 = 2132279437;
    public static int keys_square_brackets = 2132279438;
    /**
     * keystyle_devanagari_ entries fill offsets 143 to 159. They follow keys_ because '_' sorts
     * before 't', and within the group the suffixes sort alphabetically.
     */
    public static int keystyle_devanagari_sign_anusvara = 2132279439;
    public static int keystyle_devanagari_sign_candrabindu = 2132279440;
    public static int keystyle_devanagari_sign_nukta = 2132279441;
    public static int keystyle_devanagari_sign_virama = 2132279442;
    public static int keystyle_devanagari_sign_visarga = 2132279443;
    public static int keystyle_devanagari_vowel_sign_aa = 2132279444;
    public static int keystyle_devanagari_vowel_sign_ai = 2132279445;
    public static int keystyle_devanagari_vowel_sign_au = 2132279446;
    public static int keystyle_devanagari_vowel_sign_candra_e = 2132279447;
    public static int keystyle_devanagari_vowel_sign_candra_o = 2132279448;
    public static int keystyle_devanagari_vowel_sign_e = 2132279449;
    public static int keystyle_devanagari_vowel_sign_i = 2132279450;
    public static int keystyle_devanagari_vowel_sign_ii = 2132279451;
    public static int keystyle_devanagari_vowel_sign_o = 2132279452;
    public static int keystyle_devanagari_vowel_sign_u = 2132279453;
    public static int keystyle_devanagari_vowel_sign_uu = 2132279454;
    public static int keystyle_devanagari_vowel_sign_vocalic_r = 2132279455;
    /**
     * Single entries from launcher_settings_main at offset 160 to qr_preferences at offset 173 sit
     * between the key groups and the row groups.
     */
    public static int launcher_settings_main = 2132279456;
    public static int method = 2132279457;
    public static int mru_app_widget_info = 2132279458;
    public static int network_security_config = 2132279459;
    /**
     * prefs (2132279460) comes before every prefs_screen_ name because it is their prefix; the
     * screens then follow alphabetically from accounts to theme.
     */
    public static int prefs = 2132279460;
    public static int prefs_screen_accounts = 2132279461;
    public static int prefs_screen_advanced = 2132279462;
    public static int prefs_screen_appearance = 2132279463;
    public static int prefs_screen_correction = 2132279464;
    public static int prefs_screen_debug = 2132279465;
    public static int prefs_screen_gesture = 2132279466;
    public static int prefs_screen_preferences = 2132279467;
    public static int prefs_screen_theme = 2132279468;
    public static int qr_preferences = 2132279469;
    /**
     * row_ entries at offsets 174 to 177 sort ahead of rowkeys_ because '_' (code 95) comes before
     * 'k' (code 107).
     */
    public static int row_pcqwerty5 = 2132279470;
    public static int row_qwerty4 = 2132279471;
    public static int row_symbols4 = 2132279472;
    public static int row_symbols_shift4 = 2132279473;
    /**
     * rowkeys_ names fill offsets 178 to 307 (2132279474 to 2132279603), 130 entries. Every
     * trailing row digit here is a single digit, so character order matches numeric order: 1, 2,
     * 3, 4.
     */
    public static int rowkeys_arabic1 = 2132279474;
    public static int rowkeys_arabic2 = 2132279475;
    public static int rowkeys_arabic3 = 2132279476;
    public static int rowkeys_armenian_phonetic1 = 2132279477;
    public static int rowkeys_armenian_phonetic2 = 2132279478;
    public static int rowkeys_armenian_phonetic3 = 2132279479;
    public static int rowkeys_armenian_phonetic4 = 2132279480;
    public static int rowkeys_azerty1 = 2132279481;
    public static int rowkeys_azerty2 = 2132279482;
    public static int rowkeys_azerty3 = 2132279483;
    public static int rowkeys_bengali1 = 2132279484;
    public static int rowkeys_bengali2 = 2132279485;
    public static int rowkeys_bengali3 = 2132279486;
    public static int rowkeys_bengali_akkhor1 = 2132279487;
    public static int rowkeys_bengali_akkhor2 = 2132279488;
    public static int rowkeys_bengali_akkhor3 = 2132279489;
    public static int rowkeys_bulgarian1 = 2132279490;
    public static int rowkeys_bulgarian2 = 2132279491;
    public static int rowkeys_bulgarian3 = 2132279492;
    public static int rowkeys_bulgarian_bds1 = 2132279493;
    public static int rowkeys_bulgarian_bds2 = 2132279494;
    public static int rowkeys_bulgarian_bds3 = 2132279495;
    public static int rowkeys_colemak1 = 2132279496;
    public static int rowkeys_colemak2 = 2132279497;
    public static int rowkeys_colemak3 = 2132279498;
    public static int rowkeys_dvorak1 = 2132279499;
    public static int rowkeys_dvorak2 = 2132279500;
    public static int rowkeys_dvorak3 = 2132279501;
    public static int rowkeys_east_slavic1 = 2132279502;
    public static int rowkeys_east_slavic2 = 2132279503;
    public static int rowkeys_east_slavic3 = 2132279504;
    public static int rowkeys_farsi1 = 2132279505;
    public static int rowkeys_farsi2 = 2132279506;
    public static int rowkeys_farsi3 = 2132279507;
    public static int rowkeys_georgian1 = 2132279508;
    public static int rowkeys_georgian2 = 2132279509;
    public static int rowkeys_georgian3 = 2132279510;
    public static int rowkeys_greek1 = 2132279511;
    public static int rowkeys_greek2 = 2132279512;
    public static int rowkeys_greek3 = 2132279513;
    public static int rowkeys_hebrew1 = 2132279514;
    public static int rowkeys_hebrew2 = 2132279515;
    public static int rowkeys_hebrew3 = 2132279516;
    public static int rowkeys_hindi1 = 2132279517;
    public static int rowkeys_hindi2 = 2132279518;
    public static int rowkeys_hindi3 = 2132279519;
    public static int rowkeys_hindi_compact1 = 2132279520;
    public static int rowkeys_hindi_compact2 = 2132279521;
    public static int rowkeys_hindi_compact3 = 2132279522;
    public static int rowkeys_kannada1 = 2132279523;
    public static int rowkeys_kannada2 = 2132279524;
    public static int rowkeys_kannada3 = 2132279525;
    public static int rowkeys_khmer1 = 2132279526;
    public static int rowkeys_khmer2 = 2132279527;
    public static int rowkeys_khmer3 = 2132279528;
    public static int rowkeys_khmer4 = 2132279529;
    public static int rowkeys_lao1 = 2132279530;
    public static int rowkeys_lao2 = 2132279531;
    public static int rowkeys_lao3 = 2132279532;
    public static int rowkeys_lao4 = 2132279533;
    public static int rowkeys_malayalam1 = 2132279534;
    public static int rowkeys_malayalam2 = 2132279535;
    public static int rowkeys_malayalam3 = 2132279536;
    public static int rowkeys_marathi1 = 2132279537;
    public static int rowkeys_marathi2 = 2132279538;
    public static int rowkeys_marathi3 = 2132279539;
    public static int rowkeys_mongolian1 = 2132279540;
    public static int rowkeys_mongolian2 = 2132279541;
    public static int rowkeys_mongolian3 = 2132279542;
    public static int rowkeys_nepali_romanized1 = 2132279543;
    public static int rowkeys_nepali_romanized2 = 2132279544;
    public static int rowkeys_nepali_romanized3 = 2132279545;
    public static int rowkeys_nepali_traditional1 = 2132279546;
    public static int rowkeys_nepali_traditional2 = 2132279547;
    public static int rowkeys_nepali_traditional3 = 2132279548;
    public static int rowkeys_nordic1 = 2132279549;
    public static int rowkeys_nordic2 = 2132279550;
    public static int rowkeys_pcqwerty1 = 2132279551;
    /**
     * rowkeys_pcqwerty1_shift lands between pcqwerty1 and pcqwerty2 because a name sorts right
     * after its own prefix.
     */
    public static int rowkeys_pcqwerty1_shift = 2132279552;
    public static int rowkeys_pcqwerty2 = 2132279553;
    public static int rowkeys_pcqwerty3 = 2132279554;
    public static int rowkeys_pcqwerty4 = 2132279555;
    /**
     * Each rowkeys_qwerty row is followed by its _left and _right variants, since those names
     * extend it. So qwerty0 at 2132279556 and qwerty1 at 2132279559 are three apart.
     */
    public static int rowkeys_qwerty0 = 2132279556;
    public static int rowkeys_qwerty0_left5 = 2132279557;
    public static int rowkeys_qwerty0_right5 = 2132279558;
    public static int rowkeys_qwerty1 = 2132279559;
    public static int rowkeys_qwerty1_left5 = 2132279560;
    public static int rowkeys_qwerty1_right5 = 2132279561;
    public static int rowkeys_qwerty2 = 2132279562;
    public static int rowkeys_qwerty2_left5 = 2132279563;
    public static int rowkeys_qwerty2_right4 = 2132279564;
    public static int rowkeys_qwerty3 = 2132279565;
    public static int rowkeys_qwerty3_left4 = 2132279566;
    public static int rowkeys_qwerty3_right3 = 2132279567;
    public static int rowkeys_qwertz0 = 2132279568;
    public static int rowkeys_qwertz0_left5 = 2132279569;
    public static int rowkeys_qwertz0_right5 = 2132279570;
    public static int rowkeys_qwertz1 = 2132279571;
    public static int rowkeys_qwertz3 = 2132279572;
    public static int rowkeys_serbian_qwertz1 = 2132279573;
    public static int rowkeys_serbian_qwertz2 = 2132279574;
    public static int rowkeys_serbian_qwertz3 = 2132279575;
    public static int rowkeys_sinhala1 = 2132279576;
    public static int rowkeys_sinhala2 = 2132279577;
    public static int rowkeys_sinhala3 = 2132279578;
    public static int rowkeys_south_slavic1 = 2132279579;
    public static int rowkeys_south_slavic2 = 2132279580;
    public static int rowkeys_south_slavic3 = 2132279581;
    public static int rowkeys_spanish2 = 2132279582;
    public static int rowkeys_swiss1 = 2132279583;
    public static int rowkeys_swiss2 = 2132279584;
    public static int rowkeys_symbols0 = 2132279585;
    public static int rowkeys_symbols1 = 2132279586;
    public static int rowkeys_symbols2 = 2132279587;
    public static int rowkeys_symbols3 = 2132279588;
    public static int rowkeys_symbols_shift1 = 2132279589;
    public static int rowkeys_symbols_shift2 = 2132279590;
    public static int rowkeys_symbols_shift3 = 2132279591;
    public static int rowkeys_tamil1 = 2132279592;
    public static int rowkeys_tamil2 = 2132279593;
    public static int rowkeys_tamil3 = 2132279594;
    public static int rowkeys_telugu1 = 2132279595;
    public static int rowkeys_telugu2 = 2132279596;
    public static int rowkeys_telugu3 = 2132279597;
    public static int rowkeys_thai1 = 2132279598;
    public static int rowkeys_thai2 = 2132279599;
    public static int rowkeys_thai3 = 2132279600;
    public static int rowkeys_thai4 = 2132279601;
    public static int rowkeys_uzbek1 = 2132279602;
    public static int rowkeys_uzbek2 = 2132279603;
    /**
     * rows_ names fill offsets 308 to 351 (2132279604 to 2132279647), 44 entries, after every
     * rowkeys_ name because 's' sorts after 'k'.
     */
    public static int rows_arabic = 2132279604;
    public static int rows_armenian_phonetic = 2132279605;
    public static int rows_azerty = 2132279606;
    public static int rows_bengali = 2132279607;
    public static int rows_bengali_akkhor = 2132279608;
    public static int rows_bulgarian = 2132279609;
    public static int rows_bulgarian_bds = 2132279610;
    public static int rows_colemak = 2132279611;
    public static int rows_dvorak = 2132279612;
    public static int rows_east_slavic = 2132279613;
    public static int rows_farsi = 2132279614;
    public static int rows_georgian = 2132279615;
    public static int rows_greek = 2132279616;
    public static int rows_hebrew = 2132279617;
    public static int rows_hindi = 2132279618;
    public static int rows_hindi_compact = 2132279619;
    public static int rows_kannada = 2132279620;
    public static int rows_khmer = 2132279621;
    public static int rows_lao = 2132279622;
    public static int rows_malayalam = 2132279623;
    public static int rows_marathi = 2132279624;
    public static int rows_mongolian = 2132279625;
    public static int rows_nepali_romanized = 2132279626;
    public static int rows_nepali_traditional = 2132279627;
    public static int rows_nordic = 2132279628;
    /**
     * rows_number is the shared prefix of rows_number_normal and rows_number_password, so it comes
     * first, and 'n' sorting before 'p' puts normal next.
     */
    public static int rows_number = 2132279629;
    public static int rows_number_normal = 2132279630;
    public static int rows_number_password = 2132279631;
    public static int rows_pcqwerty = 2132279632;
    public static int rows_phone = 2132279633;
    public static int rows_phone_symbols = 2132279634;
    public static int rows_qwerty = 2132279635;
    public static int rows_qwertz = 2132279636;
    public static int rows_serbian_qwertz = 2132279637;
    public static int rows_sinhala = 2132279638;
    public static int rows_south_slavic = 2132279639;
    public static int rows_spanish = 2132279640;
    public static int rows_swiss = 2132279641;
    public static int rows_symbols = 2132279642;
    public static int rows_symbols_shift = 2132279643;
    public static int rows_tamil = 2132279644;
    public static int rows_telugu = 2132279645;
    public static int rows_thai = 2132279646;
    public static int rows_uzbek = 2132279647;
    /**
     * The last three entries take offsets 352 to 354.
     */
    public static int searchable_include_voice = 2132279648;
    /**
     * spell_checker_settings comes before spellchecker because '_' sorts before 'c'.
     */
    public static int spell_checker_settings = 2132279649;
    /**
     * 2132279650 is the highest value, about 15.2 million below Integer.MAX_VALUE (2147483647), so
     * every value in the class is a positive int.
     */
    public static int spellchecker = 2132279650;
}
