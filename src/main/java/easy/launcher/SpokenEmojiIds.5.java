package easy.launcher;

// Resource identifiers for spoken emoji descriptions, covering flag sequences and symbols.
public abstract class SpokenEmojiIds {

    /**
     * Each value is exactly one more than the one above it. The ids run from 2132084329 here to
     * 2132084648 at the last field, 320 in all. An id follows the field's place in this list, not
     * its code point.
     */
    public static int spoken_emoji_1F1E7_1F1F2 = 2132084329;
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
    /**
     * Pairs are sorted by first code point, then by second, which is also ascending id order. A
     * reader that searches the ids by range can therefore take all pairs with one first letter as
     * one contiguous run of ids.
     */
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
    /**
     * 1F1F4 begins only this one pair, so the pairs are not a full A-to-Z grid and only the listed
     * pairs have an id. Here 0x1F1F4 - 0x1F1E6 = 14 gives O, and 0x1F1F2 - 0x1F1E6 = 12 gives M.
     */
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
    /**
     * 1F1F6 also begins a single pair. Code that walks every second letter for a given first
     * letter has to expect most combinations to have no field.
     */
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
     * Single code points start here and continue in ascending order. Their ids go on directly from
     * the last pair: 2132084558 for 1F1FF_1F1FC, then 2132084559 for 1F201.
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
     * The code points jump from 1F251 to 1F300, but the ids do not: 2132084573 is followed by
     * 2132084574. A gap in code points never leaves a gap in ids.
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
     * 1F321 holds 2132084607 and 1F324 holds 2132084608, so an id cannot be found by adding a
     * code-point offset to a base id. For example, 2132084574 (1F300) + 0x24 = 2132084610 is the
     * id of 1F326, not of 1F324.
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

}
