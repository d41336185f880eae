package easy.launcher;

// Static int constants that map spoken emoji names to their resource identifiers,
// covering a range of code points.
public abstract class SpokenEmojiIds {
    /**
     * The ids rise by exactly one per field in declaration order, but the code points in the names
     * do not, so an id cannot be computed from a code point across the whole class. Up to the
     * first gap the rule is id = 2132084649 + (cp - 0x1F34D). For example, 1F393 is 0x46 = 70 past
     * 1F34D, giving 2132084719.
     */
    public static int spoken_emoji_1F34D = 2132084649;
    public static int spoken_emoji_1F34E = 2132084650;
    public static int spoken_emoji_1F34F = 2132084651;
    public static int spoken_emoji_1F350 = 2132084652;
    public static int spoken_emoji_1F351 = 2132084653;
    public static int spoken_emoji_1F352 = 2132084654;
    public static int spoken_emoji_1F353 = 2132084655;
    public static int spoken_emoji_1F354 = 2132084656;
    public static int spoken_emoji_1F355 = 2132084657;
    public static int spoken_emoji_1F356 = 2132084658;
    public static int spoken_emoji_1F357 = 2132084659;
    public static int spoken_emoji_1F358 = 2132084660;
    public static int spoken_emoji_1F359 = 2132084661;
    public static int spoken_emoji_1F35A = 2132084662;
    public static int spoken_emoji_1F35B = 2132084663;
    public static int spoken_emoji_1F35C = 2132084664;
    public static int spoken_emoji_1F35D = 2132084665;
    public static int spoken_emoji_1F35E = 2132084666;
    public static int spoken_emoji_1F35F = 2132084667;
    public static int spoken_emoji_1F360 = 2132084668;
    public static int spoken_emoji_1F361 = 2132084669;
    public static int spoken_emoji_1F362 = 2132084670;
    public static int spoken_emoji_1F363 = 2132084671;
    public static int spoken_emoji_1F364 = 2132084672;
    public static int spoken_emoji_1F365 = 2132084673;
    public static int spoken_emoji_1F366 = 2132084674;
    public static int spoken_emoji_1F367 = 2132084675;
    public static int spoken_emoji_1F368 = 2132084676;
    public static int spoken_emoji_1F369 = 2132084677;
    public static int spoken_emoji_1F36A = 2132084678;
    public static int spoken_emoji_1F36B = 2132084679;
    public static int spoken_emoji_1F36C = 2132084680;
    public static int spoken_emoji_1F36D = 2132084681;
    public static int spoken_emoji_1F36E = 2132084682;
    public static int spoken_emoji_1F36F = 2132084683;
    public static int spoken_emoji_1F370 = 2132084684;
    public static int spoken_emoji_1F371 = 2132084685;
    public static int spoken_emoji_1F372 = 2132084686;
    public static int spoken_emoji_1F373 = 2132084687;
    public static int spoken_emoji_1F374 = 2132084688;
    public static int spoken_emoji_1F375 = 2132084689;
    public static int spoken_emoji_1F376 = 2132084690;
    public static int spoken_emoji_1F377 = 2132084691;
    public static int spoken_emoji_1F378 = 2132084692;
    public static int spoken_emoji_1F379 = 2132084693;
    public static int spoken_emoji_1F37A = 2132084694;
    public static int spoken_emoji_1F37B = 2132084695;
    public static int spoken_emoji_1F37C = 2132084696;
    public static int spoken_emoji_1F37D = 2132084697;
    public static int spoken_emoji_1F37E = 2132084698;
    public static int spoken_emoji_1F37F = 2132084699;
    public static int spoken_emoji_1F380 = 2132084700;
    public static int spoken_emoji_1F381 = 2132084701;
    public static int spoken_emoji_1F382 = 2132084702;
    public static int spoken_emoji_1F383 = 2132084703;
    public static int spoken_emoji_1F384 = 2132084704;
    public static int spoken_emoji_1F385 = 2132084705;
    public static int spoken_emoji_1F386 = 2132084706;
    public static int spoken_emoji_1F387 = 2132084707;
    public static int spoken_emoji_1F388 = 2132084708;
    public static int spoken_emoji_1F389 = 2132084709;
    public static int spoken_emoji_1F38A = 2132084710;
    public static int spoken_emoji_1F38B = 2132084711;
    public static int spoken_emoji_1F38C = 2132084712;
    public static int spoken_emoji_1F38D = 2132084713;
    public static int spoken_emoji_1F38E = 2132084714;
    public static int spoken_emoji_1F38F = 2132084715;
    public static int spoken_emoji_1F390 = 2132084716;
    public static int spoken_emoji_1F391 = 2132084717;
    public static int spoken_emoji_1F392 = 2132084718;
    public static int spoken_emoji_1F393 = 2132084719;
    /**
     * 1F394 and 1F395 have no field, yet this id follows 1F393's with no hole. From here on the
     * code point offset runs two ahead of the id offset. For example, 1F396 is 73 past 1F34D but
     * its id is only 71 past 2132084649.
     */
    public static int spoken_emoji_1F396 = 2132084720;
    public static int spoken_emoji_1F397 = 2132084721;
    /**
     * 1F398 has no field, so the lag between code point and id grows to three. 1F399 is 76 code
     * points past 1F34D and 73 ids past 2132084649.
     */
    public static int spoken_emoji_1F399 = 2132084722;
    public static int spoken_emoji_1F39A = 2132084723;
    public static int spoken_emoji_1F39B = 2132084724;
    /**
     * 1F39C and 1F39D have no field, so the lag is now five. That holds through 1F3F0. For
     * example, 1F3A0 is 83 code points past 1F34D and 78 ids past 2132084649, and 1F3F0 is 163 and
     * 158.
     */
    public static int spoken_emoji_1F39E = 2132084725;
    public static int spoken_emoji_1F39F = 2132084726;
    public static int spoken_emoji_1F3A0 = 2132084727;
    public static int spoken_emoji_1F3A1 = 2132084728;
    public static int spoken_emoji_1F3A2 = 2132084729;
    public static int spoken_emoji_1F3A3 = 2132084730;
    public static int spoken_emoji_1F3A4 = 2132084731;
    public static int spoken_emoji_1F3A5 = 2132084732;
    public static int spoken_emoji_1F3A6 = 2132084733;
    public static int spoken_emoji_1F3A7 = 2132084734;
    public static int spoken_emoji_1F3A8 = 2132084735;
    public static int spoken_emoji_1F3A9 = 2132084736;
    public static int spoken_emoji_1F3AA = 2132084737;
    public static int spoken_emoji_1F3AB = 2132084738;
    public static int spoken_emoji_1F3AC = 2132084739;
    public static int spoken_emoji_1F3AD = 2132084740;
    public static int spoken_emoji_1F3AE = 2132084741;
    public static int spoken_emoji_1F3AF = 2132084742;
    public static int spoken_emoji_1F3B0 = 2132084743;
    public static int spoken_emoji_1F3B1 = 2132084744;
    public static int spoken_emoji_1F3B2 = 2132084745;
    public static int spoken_emoji_1F3B3 = 2132084746;
    public static int spoken_emoji_1F3B4 = 2132084747;
    public static int spoken_emoji_1F3B5 = 2132084748;
    public static int spoken_emoji_1F3B6 = 2132084749;
    public static int spoken_emoji_1F3B7 = 2132084750;
    public static int spoken_emoji_1F3B8 = 2132084751;
    public static int spoken_emoji_1F3B9 = 2132084752;
    public static int spoken_emoji_1F3BA = 2132084753;
    public static int spoken_emoji_1F3BB = 2132084754;
    public static int spoken_emoji_1F3BC = 2132084755;
    public static int spoken_emoji_1F3BD = 2132084756;
    public static int spoken_emoji_1F3BE = 2132084757;
    public static int spoken_emoji_1F3BF = 2132084758;
    public static int spoken_emoji_1F3C0 = 2132084759;
    public static int spoken_emoji_1F3C1 = 2132084760;
    public static int spoken_emoji_1F3C2 = 2132084761;
    public static int spoken_emoji_1F3C3 = 2132084762;
    public static int spoken_emoji_1F3C4 = 2132084763;
    public static int spoken_emoji_1F3C5 = 2132084764;
    public static int spoken_emoji_1F3C6 = 2132084765;
    public static int spoken_emoji_1F3C7 = 2132084766;
    public static int spoken_emoji_1F3C8 = 2132084767;
    public static int spoken_emoji_1F3C9 = 2132084768;
    public static int spoken_emoji_1F3CA = 2132084769;
    public static int spoken_emoji_1F3CB = 2132084770;
    public static int spoken_emoji_1F3CC = 2132084771;
    public static int spoken_emoji_1F3CD = 2132084772;
    public static int spoken_emoji_1F3CE = 2132084773;
    public static int spoken_emoji_1F3CF = 2132084774;
    public static int spoken_emoji_1F3D0 = 2132084775;
    public static int spoken_emoji_1F3D1 = 2132084776;
    public static int spoken_emoji_1F3D2 = 2132084777;
    public static int spoken_emoji_1F3D3 = 2132084778;
    public static int spoken_emoji_1F3D4 = 2132084779;
    public static int spoken_emoji_1F3D5 = 2132084780;
    public static int spoken_emoji_1F3D6 = 2132084781;
    public static int spoken_emoji_1F3D7 = 2132084782;
    public static int spoken_emoji_1F3D8 = 2132084783;
    public static int spoken_emoji_1F3D9 = 2132084784;
    public static int spoken_emoji_1F3DA = 2132084785;
    public static int spoken_emoji_1F3DB = 2132084786;
    public static int spoken_emoji_1F3DC = 2132084787;
    public static int spoken_emoji_1F3DD = 2132084788;
    public static int spoken_emoji_1F3DE = 2132084789;
    public static int spoken_emoji_1F3DF = 2132084790;
    public static int spoken_emoji_1F3E0 = 2132084791;
    public static int spoken_emoji_1F3E1 = 2132084792;
    public static int spoken_emoji_1F3E2 = 2132084793;
    public static int spoken_emoji_1F3E3 = 2132084794;
    /**
     * Lookups by name depend on the exact hex spelling in the field name. The digits are upper
     * case and always five long, as in 1F3E3, so a name built with lower case or with a leading
     * zero would not match any field.
     */
    public static int spoken_emoji_1F3E4 = 2132084795;
    public static int spoken_emoji_1F3E5 = 2132084796;
    public static int spoken_emoji_1F3E6 = 2132084797;
    public static int spoken_emoji_1F3E7 = 2132084798;
    public static int spoken_emoji_1F3E8 = 2132084799;
    public static int spoken_emoji_1F3E9 = 2132084800;
    public static int spoken_emoji_1F3EA = 2132084801;
    public static int spoken_emoji_1F3EB = 2132084802;
    public static int spoken_emoji_1F3EC = 2132084803;
    public static int spoken_emoji_1F3ED = 2132084804;
    public static int spoken_emoji_1F3EE = 2132084805;
    public static int spoken_emoji_1F3EF = 2132084806;
    public static int spoken_emoji_1F3F0 = 2132084807;
    /**
     * 1F3F1 and 1F3F2 have no field, so the lag is seven for 1F3F3 through 1F3F5. 1F3F3 is 166
     * code points past 1F34D and 159 ids past 2132084649.
     */
    public static int spoken_emoji_1F3F3 = 2132084808;
    public static int spoken_emoji_1F3F4 = 2132084809;
    public static int spoken_emoji_1F3F5 = 2132084810;
    /**
     * 1F3F6 has no field, so the lag reaches eight. It stays at eight to the end of the class,
     * because every code point from 1F3F7 to 1F4D3 has a field.
     */
    public static int spoken_emoji_1F3F7 = 2132084811;
    public static int spoken_emoji_1F3F8 = 2132084812;
    public static int spoken_emoji_1F3F9 = 2132084813;
    public static int spoken_emoji_1F3FA = 2132084814;
    /**
     * U+1F3FB to U+1F3FF are the Unicode skin tone modifiers. Here each one still gets its own id
     * in the same sequence as every other entry.
     */
    public static int spoken_emoji_1F3FB = 2132084815;
    public static int spoken_emoji_1F3FC = 2132084816;
    public static int spoken_emoji_1F3FD = 2132084817;
    public static int spoken_emoji_1F3FE = 2132084818;
    public static int spoken_emoji_1F3FF = 2132084819;
    /**
     * Nothing is skipped at the 1F3FF to 1F400 boundary, so the lag of eight carries on. 1F400 is
     * 179 code points past 1F34D and 171 ids past 2132084649, which gives 2132084820.
     */
    public static int spoken_emoji_1F400 = 2132084820;
    public static int spoken_emoji_1F401 = 2132084821;
    public static int spoken_emoji_1F402 = 2132084822;
    public static int spoken_emoji_1F403 = 2132084823;
    public static int spoken_emoji_1F404 = 2132084824;
    public static int spoken_emoji_1F405 = 2132084825;
    public static int spoken_emoji_1F406 = 2132084826;
    public static int spoken_emoji_1F407 = 2132084827;
    public static int spoken_emoji_1F408 = 2132084828;
    public static int spoken_emoji_1F409 = 2132084829;
    public static int spoken_emoji_1F40A = 2132084830;
    public static int spoken_emoji_1F40B = 2132084831;
    public static int spoken_emoji_1F40C = 2132084832;
    public static int spoken_emoji_1F40D = 2132084833;
    public static int spoken_emoji_1F40E = 2132084834;
    public static int spoken_emoji_1F40F = 2132084835;
    public static int spoken_emoji_1F410 = 2132084836;
    public static int spoken_emoji_1F411 = 2132084837;
    public static int spoken_emoji_1F412 = 2132084838;
    public static int spoken_emoji_1F413 = 2132084839;
    public static int spoken_emoji_1F414 = 2132084840;
    public static int spoken_emoji_1F415 = 2132084841;
    public static int spoken_emoji_1F416 = 2132084842;
    public static int spoken_emoji_1F417 = 2132084843;
    public static int spoken_emoji_1F418 = 2132084844;
    public static int spoken_emoji_1F419 = 2132084845;
    public static int spoken_emoji_1F41A = 2132084846;
    public static int spoken_emoji_1F41B = 2132084847;
    public static int spoken_emoji_1F41C = 2132084848;
    public static int spoken_emoji_1F41D = 2132084849;
    public static int spoken_emoji_1F41E = 2132084850;
    public static int spoken_emoji_1F41F = 2132084851;
    public static int spoken_emoji_1F420 = 2132084852;
    public static int spoken_emoji_1F421 = 2132084853;
    public static int spoken_emoji_1F422 = 2132084854;
    public static int spoken_emoji_1F423 = 2132084855;
    public static int spoken_emoji_1F424 = 2132084856;
    public static int spoken_emoji_1F425 = 2132084857;
    public static int spoken_emoji_1F426 = 2132084858;
    public static int spoken_emoji_1F427 = 2132084859;
    public static int spoken_emoji_1F428 = 2132084860;
    public static int spoken_emoji_1F429 = 2132084861;
    public static int spoken_emoji_1F42A = 2132084862;
    public static int spoken_emoji_1F42B = 2132084863;
    public static int spoken_emoji_1F42C = 2132084864;
    public static int spoken_emoji_1F42D = 2132084865;
    public static int spoken_emoji_1F42E = 2132084866;
    public static int spoken_emoji_1F42F = 2132084867;
    public static int spoken_emoji_1F430 = 2132084868;
    public static int spoken_emoji_1F431 = 2132084869;
    public static int spoken_emoji_1F432 = 2132084870;
    public static int spoken_emoji_1F433 = 2132084871;
    public static int spoken_emoji_1F434 = 2132084872;
    public static int spoken_emoji_1F435 = 2132084873;
    public static int spoken_emoji_1F436 = 2132084874;
    public static int spoken_emoji_1F437 = 2132084875;
    public static int spoken_emoji_1F438 = 2132084876;
    public static int spoken_emoji_1F439 = 2132084877;
    public static int spoken_emoji_1F43A = 2132084878;
    public static int spoken_emoji_1F43B = 2132084879;
    public static int spoken_emoji_1F43C = 2132084880;
    public static int spoken_emoji_1F43D = 2132084881;
    public static int spoken_emoji_1F43E = 2132084882;
    public static int spoken_emoji_1F43F = 2132084883;
    public static int spoken_emoji_1F440 = 2132084884;
    public static int spoken_emoji_1F441 = 2132084885;
    public static int spoken_emoji_1F442 = 2132084886;
    public static int spoken_emoji_1F443 = 2132084887;
    public static int spoken_emoji_1F444 = 2132084888;
    public static int spoken_emoji_1F445 = 2132084889;
    public static int spoken_emoji_1F446 = 2132084890;
    public static int spoken_emoji_1F447 = 2132084891;
    public static int spoken_emoji_1F448 = 2132084892;
    public static int spoken_emoji_1F449 = 2132084893;
    public static int spoken_emoji_1F44A = 2132084894;
    public static int spoken_emoji_1F44B = 2132084895;
    public static int spoken_emoji_1F44C = 2132084896;
    public static int spoken_emoji_1F44D = 2132084897;
    public static int spoken_emoji_1F44E = 2132084898;
    public static int spoken_emoji_1F44F = 2132084899;
    public static int spoken_emoji_1F450 = 2132084900;
    public static int spoken_emoji_1F451 = 2132084901;
    public static int spoken_emoji_1F452 = 2132084902;
    public static int spoken_emoji_1F453 = 2132084903;
    public static int spoken_emoji_1F454 = 2132084904;
    public static int spoken_emoji_1F455 = 2132084905;
    public static int spoken_emoji_1F456 = 2132084906;
    public static int spoken_emoji_1F457 = 2132084907;
    public static int spoken_emoji_1F458 = 2132084908;
    public static int spoken_emoji_1F459 = 2132084909;
    public static int spoken_emoji_1F45A = 2132084910;
    public static int spoken_emoji_1F45B = 2132084911;
    public static int spoken_emoji_1F45C = 2132084912;
    public static int spoken_emoji_1F45D = 2132084913;
    public static int spoken_emoji_1F45E = 2132084914;
    public static int spoken_emoji_1F45F = 2132084915;
    public static int spoken_emoji_1F460 = 2132084916;
    public static int spoken_emoji_1F461 = 2132084917;
    public static int spoken_emoji_1F462 = 2132084918;
    public static int spoken_emoji_1F463 = 2132084919;
    public static int spoken_emoji_1F464 = 2132084920;
    public static int spoken_emoji_1F465 = 2132084921;
    public static int spoken_emoji_1F466 = 2132084922;
    public static int spoken_emoji_1F467 = 2132084923;
    public static int spoken_emoji_1F468 = 2132084924;
    public static int spoken_emoji_1F469 = 2132084925;
    public static int spoken_emoji_1F46A = 2132084926;
    public static int spoken_emoji_1F46B = 2132084927;
    public static int spoken_emoji_1F46C = 2132084928;
    public static int spoken_emoji_1F46D = 2132084929;
    /**
     * The ordering rule holds in the middle of the list too, with no jumps. 1F46E is 289 code
     * points past 1F34D and 281 ids past 2132084649, consistent with the lag of eight.
     */
    public static int spoken_emoji_1F46E = 2132084930;
    public static int spoken_emoji_1F46F = 2132084931;
    public static int spoken_emoji_1F470 = 2132084932;
    public static int spoken_emoji_1F471 = 2132084933;
    public static int spoken_emoji_1F472 = 2132084934;
    public static int spoken_emoji_1F473 = 2132084935;
    public static int spoken_emoji_1F474 = 2132084936;
    public static int spoken_emoji_1F475 = 2132084937;
    public static int spoken_emoji_1F476 = 2132084938;
    public static int spoken_emoji_1F477 = 2132084939;
    public static int spoken_emoji_1F478 = 2132084940;
    public static int spoken_emoji_1F479 = 2132084941;
    public static int spoken_emoji_1F47A = 2132084942;
    public static int spoken_emoji_1F47B = 2132084943;
    public static int spoken_emoji_1F47C = 2132084944;
    public static int spoken_emoji_1F47D = 2132084945;
    public static int spoken_emoji_1F47E = 2132084946;
    public static int spoken_emoji_1F47F = 2132084947;
    public static int spoken_emoji_1F480 = 2132084948;
    public static int spoken_emoji_1F481 = 2132084949;
    public static int spoken_emoji_1F482 = 2132084950;
    public static int spoken_emoji_1F483 = 2132084951;
    public static int spoken_emoji_1F484 = 2132084952;
    public static int spoken_emoji_1F485 = 2132084953;
    public static int spoken_emoji_1F486 = 2132084954;
    public static int spoken_emoji_1F487 = 2132084955;
    public static int spoken_emoji_1F488 = 2132084956;
    public static int spoken_emoji_1F489 = 2132084957;
    public static int spoken_emoji_1F48A = 2132084958;
    public static int spoken_emoji_1F48B = 2132084959;
    public static int spoken_emoji_1F48C = 2132084960;
    public static int spoken_emoji_1F48D = 2132084961;
    public static int spoken_emoji_1F48E = 2132084962;
    public static int spoken_emoji_1F48F = 2132084963;
    public static int spoken_emoji_1F490 = 2132084964;
    public static int spoken_emoji_1F491 = 2132084965;
    public static int spoken_emoji_1F492 = 2132084966;
    public static int spoken_emoji_1F493 = 2132084967;
    public static int spoken_emoji_1F494 = 2132084968;
    public static int spoken_emoji_1F495 = 2132084969;
    public static int spoken_emoji_1F496 = 2132084970;
    public static int spoken_emoji_1F497 = 2132084971;
    public static int spoken_emoji_1F498 = 2132084972;
    public static int spoken_emoji_1F499 = 2132084973;
    public static int spoken_emoji_1F49A = 2132084974;
    public static int spoken_emoji_1F49B = 2132084975;
    public static int spoken_emoji_1F49C = 2132084976;
    public static int spoken_emoji_1F49D = 2132084977;
    public static int spoken_emoji_1F49E = 2132084978;
    public static int spoken_emoji_1F49F = 2132084979;
    public static int spoken_emoji_1F4A0 = 2132084980;
    public static int spoken_emoji_1F4A1 = 2132084981;
    public static int spoken_emoji_1F4A2 = 2132084982;
    public static int spoken_emoji_1F4A3 = 2132084983;
    public static int spoken_emoji_1F4A4 = 2132084984;
    public static int spoken_emoji_1F4A5 = 2132084985;
    public static int spoken_emoji_1F4A6 = 2132084986;
    public static int spoken_emoji_1F4A7 = 2132084987;
    public static int spoken_emoji_1F4A8 = 2132084988;
    public static int spoken_emoji_1F4A9 = 2132084989;
    public static int spoken_emoji_1F4AA = 2132084990;
    public static int spoken_emoji_1F4AB = 2132084991;
    public static int spoken_emoji_1F4AC = 2132084992;
    public static int spoken_emoji_1F4AD = 2132084993;
    public static int spoken_emoji_1F4AE = 2132084994;
    public static int spoken_emoji_1F4AF = 2132084995;
    public static int spoken_emoji_1F4B0 = 2132084996;
    public static int spoken_emoji_1F4B1 = 2132084997;
    public static int spoken_emoji_1F4B2 = 2132084998;
    public static int spoken_emoji_1F4B3 = 2132084999;
    /**
     * The id passes a round thousand here, 2132085000, without any break in the one-per-field
     * step. 1F4B3 has 2132084999 and 1F4B4 has 2132085000.
     */
    public static int spoken_emoji_1F4B4 = 2132085000;
    public static int spoken_emoji_1F4B5 = 2132085001;
    public static int spoken_emoji_1F4B6 = 2132085002;
    public static int spoken_emoji_1F4B7 = 2132085003;
    public static int spoken_emoji_1F4B8 = 2132085004;
    public static int spoken_emoji_1F4B9 = 2132085005;
    public static int spoken_emoji_1F4BA = 2132085006;
    public static int spoken_emoji_1F4BB = 2132085007;
    public static int spoken_emoji_1F4BC = 2132085008;
    public static int spoken_emoji_1F4BD = 2132085009;
    public static int spoken_emoji_1F4BE = 2132085010;
    public static int spoken_emoji_1F4BF = 2132085011;
    public static int spoken_emoji_1F4C0 = 2132085012;
    public static int spoken_emoji_1F4C1 = 2132085013;
    public static int spoken_emoji_1F4C2 = 2132085014;
    public static int spoken_emoji_1F4C3 = 2132085015;
    public static int spoken_emoji_1F4C4 = 2132085016;
    public static int spoken_emoji_1F4C5 = 2132085017;
    public static int spoken_emoji_1F4C6 = 2132085018;
    public static int spoken_emoji_1F4C7 = 2132085019;
    public static int spoken_emoji_1F4C8 = 2132085020;
    public static int spoken_emoji_1F4C9 = 2132085021;
    public static int spoken_emoji_1F4CA = 2132085022;
    public static int spoken_emoji_1F4CB = 2132085023;
    public static int spoken_emoji_1F4CC = 2132085024;
    public static int spoken_emoji_1F4CD = 2132085025;
    public static int spoken_emoji_1F4CE = 2132085026;
    public static int spoken_emoji_1F4CF = 2132085027;
    public static int spoken_emoji_1F4D0 = 2132085028;
    public static int spoken_emoji_1F4D1 = 2132085029;
    public static int spoken_emoji_1F4D2 = 2132085030;
    /**
     * This is the last field. No code point above 1F4D3 has an id here, and the whole class spans
     * 383 ids, 2132084649 to 2132085031, with none repeated. Adding an entry anywhere but after
     * this line would make it share or shift ids relative to the list above, since the values are
     * written out rather than derived.
     */
    public static int spoken_emoji_1F4D3 = 2132085031;

}
