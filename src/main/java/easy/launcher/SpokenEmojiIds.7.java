package easy.launcher;

/**
 * Holds only static int fields and is abstract, so it is used through its fields and never
 * instantiated. Each name is "spoken_emoji_" plus a hex suffix. The values are 385 consecutive
 * integers, from 2132085032 to 2132085416, each one higher than the field before it. No two fields
 * here share a value, so a reverse lookup from value to name within this class is unambiguous. The
 * fields are public static but not final. They are not compile-time constants, so readers fetch
 * the current value at run time, and any code that assigns one changes what every later reader
 * sees.
 */
public abstract class SpokenEmojiIds {
    /**
     * First value of the run. Adding a field in the middle means renumbering every field after it
     * by hand to keep the run gap-free and duplicate-free.
     */
    public static int spoken_emoji_1F4D4 = 2132085032;
    public static int spoken_emoji_1F4D5 = 2132085033;
    public static int spoken_emoji_1F4D6 = 2132085034;
    public static int spoken_emoji_1F4D7 = 2132085035;
    public static int spoken_emoji_1F4D8 = 2132085036;
    public static int spoken_emoji_1F4D9 = 2132085037;
    public static int spoken_emoji_1F4DA = 2132085038;
    public static int spoken_emoji_1F4DB = 2132085039;
    public static int spoken_emoji_1F4DC = 2132085040;
    public static int spoken_emoji_1F4DD = 2132085041;
    public static int spoken_emoji_1F4DE = 2132085042;
    public static int spoken_emoji_1F4DF = 2132085043;

    /**
     * The blank lines between groups are layout only. Counting carries straight across them: 1F4DF
     * is 2132085043 and 1F4E0 is 2132085044.
     */
    public static int spoken_emoji_1F4E0 = 2132085044;
    public static int spoken_emoji_1F4E1 = 2132085045;
    public static int spoken_emoji_1F4E2 = 2132085046;
    public static int spoken_emoji_1F4E3 = 2132085047;
    public static int spoken_emoji_1F4E4 = 2132085048;
    public static int spoken_emoji_1F4E5 = 2132085049;
    public static int spoken_emoji_1F4E6 = 2132085050;
    public static int spoken_emoji_1F4E7 = 2132085051;
    public static int spoken_emoji_1F4E8 = 2132085052;
    public static int spoken_emoji_1F4E9 = 2132085053;
    public static int spoken_emoji_1F4EA = 2132085054;
    public static int spoken_emoji_1F4EB = 2132085055;
    public static int spoken_emoji_1F4EC = 2132085056;
    public static int spoken_emoji_1F4ED = 2132085057;
    public static int spoken_emoji_1F4EE = 2132085058;
    public static int spoken_emoji_1F4EF = 2132085059;

    public static int spoken_emoji_1F4F0 = 2132085060;
    public static int spoken_emoji_1F4F1 = 2132085061;
    public static int spoken_emoji_1F4F2 = 2132085062;
    public static int spoken_emoji_1F4F3 = 2132085063;
    public static int spoken_emoji_1F4F4 = 2132085064;
    public static int spoken_emoji_1F4F5 = 2132085065;
    public static int spoken_emoji_1F4F6 = 2132085066;
    public static int spoken_emoji_1F4F7 = 2132085067;
    public static int spoken_emoji_1F4F8 = 2132085068;
    public static int spoken_emoji_1F4F9 = 2132085069;
    public static int spoken_emoji_1F4FA = 2132085070;
    public static int spoken_emoji_1F4FB = 2132085071;
    public static int spoken_emoji_1F4FC = 2132085072;
    public static int spoken_emoji_1F4FD = 2132085073;
    /**
     * The suffix skips from 1F4FD to 1F4FF, but the value still rises by exactly one (2132085073
     * to 2132085074). A value therefore cannot be computed from the suffix. Subtracting suffixes
     * would give 2 here, while the real step is 1.
     */
    public static int spoken_emoji_1F4FF = 2132085074;

    public static int spoken_emoji_1F500 = 2132085075;
    public static int spoken_emoji_1F501 = 2132085076;
    public static int spoken_emoji_1F502 = 2132085077;
    public static int spoken_emoji_1F503 = 2132085078;
    public static int spoken_emoji_1F504 = 2132085079;
    public static int spoken_emoji_1F505 = 2132085080;
    public static int spoken_emoji_1F506 = 2132085081;
    public static int spoken_emoji_1F507 = 2132085082;
    public static int spoken_emoji_1F508 = 2132085083;
    public static int spoken_emoji_1F509 = 2132085084;
    public static int spoken_emoji_1F50A = 2132085085;
    public static int spoken_emoji_1F50B = 2132085086;
    public static int spoken_emoji_1F50C = 2132085087;

    public static int spoken_emoji_1F50D = 2132085088;
    public static int spoken_emoji_1F50E = 2132085089;
    public static int spoken_emoji_1F50F = 2132085090;
    public static int spoken_emoji_1F510 = 2132085091;
    public static int spoken_emoji_1F511 = 2132085092;
    public static int spoken_emoji_1F512 = 2132085093;
    public static int spoken_emoji_1F513 = 2132085094;
    public static int spoken_emoji_1F514 = 2132085095;
    public static int spoken_emoji_1F515 = 2132085096;
    public static int spoken_emoji_1F516 = 2132085097;
    public static int spoken_emoji_1F517 = 2132085098;
    public static int spoken_emoji_1F518 = 2132085099;
    public static int spoken_emoji_1F519 = 2132085100;
    public static int spoken_emoji_1F51A = 2132085101;
    public static int spoken_emoji_1F51B = 2132085102;
    public static int spoken_emoji_1F51C = 2132085103;
    public static int spoken_emoji_1F51D = 2132085104;
    public static int spoken_emoji_1F51E = 2132085105;
    public static int spoken_emoji_1F51F = 2132085106;

    public static int spoken_emoji_1F520 = 2132085107;
    public static int spoken_emoji_1F521 = 2132085108;
    public static int spoken_emoji_1F522 = 2132085109;
    public static int spoken_emoji_1F523 = 2132085110;
    public static int spoken_emoji_1F524 = 2132085111;
    public static int spoken_emoji_1F525 = 2132085112;
    public static int spoken_emoji_1F526 = 2132085113;
    public static int spoken_emoji_1F527 = 2132085114;
    public static int spoken_emoji_1F528 = 2132085115;
    public static int spoken_emoji_1F529 = 2132085116;
    public static int spoken_emoji_1F52A = 2132085117;
    public static int spoken_emoji_1F52B = 2132085118;
    public static int spoken_emoji_1F52C = 2132085119;
    public static int spoken_emoji_1F52D = 2132085120;
    public static int spoken_emoji_1F52E = 2132085121;
    public static int spoken_emoji_1F52F = 2132085122;

    public static int spoken_emoji_1F530 = 2132085123;
    public static int spoken_emoji_1F531 = 2132085124;
    public static int spoken_emoji_1F532 = 2132085125;
    public static int spoken_emoji_1F533 = 2132085126;
    public static int spoken_emoji_1F534 = 2132085127;
    public static int spoken_emoji_1F535 = 2132085128;
    public static int spoken_emoji_1F536 = 2132085129;
    public static int spoken_emoji_1F537 = 2132085130;
    public static int spoken_emoji_1F538 = 2132085131;
    public static int spoken_emoji_1F539 = 2132085132;
    public static int spoken_emoji_1F53A = 2132085133;
    public static int spoken_emoji_1F53B = 2132085134;
    public static int spoken_emoji_1F53C = 2132085135;
    public static int spoken_emoji_1F53D = 2132085136;

    /**
     * Another jump in the suffix, from 1F53D to 1F549, with the value again going up by one
     * (2132085136 to 2132085137).
     */
    public static int spoken_emoji_1F549 = 2132085137;

    public static int spoken_emoji_1F54A = 2132085138;
    public static int spoken_emoji_1F54B = 2132085139;
    public static int spoken_emoji_1F54C = 2132085140;
    public static int spoken_emoji_1F54D = 2132085141;
    public static int spoken_emoji_1F54E = 2132085142;

    public static int spoken_emoji_1F550 = 2132085143;
    public static int spoken_emoji_1F551 = 2132085144;
    public static int spoken_emoji_1F552 = 2132085145;
    public static int spoken_emoji_1F553 = 2132085146;
    public static int spoken_emoji_1F554 = 2132085147;
    public static int spoken_emoji_1F555 = 2132085148;
    public static int spoken_emoji_1F556 = 2132085149;
    public static int spoken_emoji_1F557 = 2132085150;
    public static int spoken_emoji_1F558 = 2132085151;
    public static int spoken_emoji_1F559 = 2132085152;
    public static int spoken_emoji_1F55A = 2132085153;
    public static int spoken_emoji_1F55B = 2132085154;
    public static int spoken_emoji_1F55C = 2132085155;
    public static int spoken_emoji_1F55D = 2132085156;
    public static int spoken_emoji_1F55E = 2132085157;
    public static int spoken_emoji_1F55F = 2132085158;

    public static int spoken_emoji_1F560 = 2132085159;
    public static int spoken_emoji_1F561 = 2132085160;
    public static int spoken_emoji_1F562 = 2132085161;
    public static int spoken_emoji_1F563 = 2132085162;
    public static int spoken_emoji_1F564 = 2132085163;
    public static int spoken_emoji_1F565 = 2132085164;
    public static int spoken_emoji_1F566 = 2132085165;
    public static int spoken_emoji_1F567 = 2132085166;

    public static int spoken_emoji_1F56F = 2132085167;
    public static int spoken_emoji_1F570 = 2132085168;

    public static int spoken_emoji_1F573 = 2132085169;
    public static int spoken_emoji_1F574 = 2132085170;

    public static int spoken_emoji_1F575 = 2132085171;
    public static int spoken_emoji_1F576 = 2132085172;

    public static int spoken_emoji_1F577 = 2132085173;
    public static int spoken_emoji_1F578 = 2132085174;

    public static int spoken_emoji_1F579 = 2132085175;

    public static int spoken_emoji_1F587 = 2132085176;

    public static int spoken_emoji_1F58A = 2132085177;
    public static int spoken_emoji_1F58B = 2132085178;
    public static int spoken_emoji_1F58C = 2132085179;
    public static int spoken_emoji_1F58D = 2132085180;

    public static int spoken_emoji_1F590 = 2132085181;
    public static int spoken_emoji_1F595 = 2132085182;
    public static int spoken_emoji_1F596 = 2132085183;

    public static int spoken_emoji_1F5A5 = 2132085184;
    public static int spoken_emoji_1F5A8 = 2132085185;
    public static int spoken_emoji_1F5B1 = 2132085186;
    public static int spoken_emoji_1F5B2 = 2132085187;
    public static int spoken_emoji_1F5BC = 2132085188;

    public static int spoken_emoji_1F5C2 = 2132085189;
    public static int spoken_emoji_1F5C3 = 2132085190;
    public static int spoken_emoji_1F5C4 = 2132085191;

    public static int spoken_emoji_1F5D1 = 2132085192;
    public static int spoken_emoji_1F5D2 = 2132085193;
    public static int spoken_emoji_1F5D3 = 2132085194;

    public static int spoken_emoji_1F5DC = 2132085195;
    public static int spoken_emoji_1F5DD = 2132085196;
    public static int spoken_emoji_1F5DE = 2132085197;
    public static int spoken_emoji_1F5E1 = 2132085198;
    public static int spoken_emoji_1F5E3 = 2132085199;
    public static int spoken_emoji_1F5EF = 2132085200;
    public static int spoken_emoji_1F5F3 = 2132085201;

    public static int spoken_emoji_1F5FA = 2132085202;
    public static int spoken_emoji_1F5FB = 2132085203;
    public static int spoken_emoji_1F5FC = 2132085204;
    public static int spoken_emoji_1F5FD = 2132085205;
    public static int spoken_emoji_1F5FE = 2132085206;
    public static int spoken_emoji_1F5FF = 2132085207;

    /**
     * The step from 1F5FF to 1F600 follows the same rule: the next field gets the next integer,
     * 2132085208.
     */
    public static int spoken_emoji_1F600 = 2132085208;
    public static int spoken_emoji_1F601 = 2132085209;
    public static int spoken_emoji_1F602 = 2132085210;
    public static int spoken_emoji_1F603 = 2132085211;
    public static int spoken_emoji_1F604 = 2132085212;
    public static int spoken_emoji_1F605 = 2132085213;
    public static int spoken_emoji_1F606 = 2132085214;
    public static int spoken_emoji_1F607 = 2132085215;
    public static int spoken_emoji_1F608 = 2132085216;
    public static int spoken_emoji_1F609 = 2132085217;
    public static int spoken_emoji_1F60A = 2132085218;
    public static int spoken_emoji_1F60B = 2132085219;

    public static int spoken_emoji_1F60C = 2132085220;
    public static int spoken_emoji_1F60D = 2132085221;
    public static int spoken_emoji_1F60E = 2132085222;
    public static int spoken_emoji_1F60F = 2132085223;

    public static int spoken_emoji_1F610 = 2132085224;
    public static int spoken_emoji_1F611 = 2132085225;
    public static int spoken_emoji_1F612 = 2132085226;
    public static int spoken_emoji_1F613 = 2132085227;

    public static int spoken_emoji_1F614 = 2132085228;
    public static int spoken_emoji_1F615 = 2132085229;
    public static int spoken_emoji_1F616 = 2132085230;
    public static int spoken_emoji_1F617 = 2132085231;

    public static int spoken_emoji_1F618 = 2132085232;
    public static int spoken_emoji_1F619 = 2132085233;
    public static int spoken_emoji_1F61A = 2132085234;
    public static int spoken_emoji_1F61B = 2132085235;

    public static int spoken_emoji_1F61C = 2132085236;
    public static int spoken_emoji_1F61D = 2132085237;
    public static int spoken_emoji_1F61E = 2132085238;
    public static int spoken_emoji_1F61F = 2132085239;

    public static int spoken_emoji_1F620 = 2132085240;
    public static int spoken_emoji_1F621 = 2132085241;
    public static int spoken_emoji_1F622 = 2132085242;
    public static int spoken_emoji_1F623 = 2132085243;

    public static int spoken_emoji_1F624 = 2132085244;
    public static int spoken_emoji_1F625 = 2132085245;
    public static int spoken_emoji_1F626 = 2132085246;
    public static int spoken_emoji_1F627 = 2132085247;

    public static int spoken_emoji_1F628 = 2132085248;
    public static int spoken_emoji_1F629 = 2132085249;
    public static int spoken_emoji_1F62A = 2132085250;
    public static int spoken_emoji_1F62B = 2132085251;
    public static int spoken_emoji_1F62C = 2132085252;

    public static int spoken_emoji_1F62D = 2132085253;

    public static int spoken_emoji_1F62E = 2132085254;
    public static int spoken_emoji_1F62F = 2132085255;

    public static int spoken_emoji_1F630 = 2132085256;
    public static int spoken_emoji_1F631 = 2132085257;
    public static int spoken_emoji_1F632 = 2132085258;
    public static int spoken_emoji_1F633 = 2132085259;

    public static int spoken_emoji_1F634 = 2132085260;
    public static int spoken_emoji_1F635 = 2132085261;

    public static int spoken_emoji_1F636 = 2132085262;
    public static int spoken_emoji_1F637 = 2132085263;
    public static int spoken_emoji_1F638 = 2132085264;
    public static int spoken_emoji_1F639 = 2132085265;
    public static int spoken_emoji_1F63A = 2132085266;
    public static int spoken_emoji_1F63B = 2132085267;
    public static int spoken_emoji_1F63C = 2132085268;
    public static int spoken_emoji_1F63D = 2132085269;
    public static int spoken_emoji_1F63E = 2132085270;

    public static int spoken_emoji_1F63F = 2132085271;

    public static int spoken_emoji_1F640 = 2132085272;
    public static int spoken_emoji_1F641 = 2132085273;
    public static int spoken_emoji_1F642 = 2132085274;
    public static int spoken_emoji_1F643 = 2132085275;
    public static int spoken_emoji_1F644 = 2132085276;

    public static int spoken_emoji_1F645 = 2132085277;
    public static int spoken_emoji_1F646 = 2132085278;
    public static int spoken_emoji_1F647 = 2132085279;
    public static int spoken_emoji_1F648 = 2132085280;
    public static int spoken_emoji_1F649 = 2132085281;
    public static int spoken_emoji_1F64A = 2132085282;
    public static int spoken_emoji_1F64B = 2132085283;
    public static int spoken_emoji_1F64C = 2132085284;
    public static int spoken_emoji_1F64D = 2132085285;
    public static int spoken_emoji_1F64E = 2132085286;
    public static int spoken_emoji_1F64F = 2132085287;

    /**
     * After 1F64F the suffix resumes at 1F680, and the value continues at 2132085288, one past
     * 1F64F's 2132085287.
     */
    public static int spoken_emoji_1F680 = 2132085288;
    public static int spoken_emoji_1F681 = 2132085289;
    public static int spoken_emoji_1F682 = 2132085290;
    public static int spoken_emoji_1F683 = 2132085291;
    public static int spoken_emoji_1F684 = 2132085292;
    public static int spoken_emoji_1F685 = 2132085293;
    public static int spoken_emoji_1F686 = 2132085294;
    public static int spoken_emoji_1F687 = 2132085295;
    public static int spoken_emoji_1F688 = 2132085296;
    public static int spoken_emoji_1F689 = 2132085297;
    public static int spoken_emoji_1F68A = 2132085298;
    public static int spoken_emoji_1F68B = 2132085299;
    public static int spoken_emoji_1F68C = 2132085300;
    public static int spoken_emoji_1F68D = 2132085301;
    public static int spoken_emoji_1F68E = 2132085302;
    public static int spoken_emoji_1F68F = 2132085303;
    public static int spoken_emoji_1F690 = 2132085304;
    public static int spoken_emoji_1F691 = 2132085305;
    public static int spoken_emoji_1F692 = 2132085306;
    public static int spoken_emoji_1F693 = 2132085307;
    public static int spoken_emoji_1F694 = 2132085308;
    public static int spoken_emoji_1F695 = 2132085309;
    public static int spoken_emoji_1F696 = 2132085310;
    public static int spoken_emoji_1F697 = 2132085311;
    public static int spoken_emoji_1F698 = 2132085312;
    public static int spoken_emoji_1F699 = 2132085313;

    public static int spoken_emoji_1F69A = 2132085314;
    public static int spoken_emoji_1F69B = 2132085315;
    public static int spoken_emoji_1F69C = 2132085316;
    public static int spoken_emoji_1F69D = 2132085317;
    public static int spoken_emoji_1F69E = 2132085318;
    public static int spoken_emoji_1F69F = 2132085319;

    public static int spoken_emoji_1F6A0 = 2132085320;
    public static int spoken_emoji_1F6A1 = 2132085321;
    public static int spoken_emoji_1F6A2 = 2132085322;

    public static int spoken_emoji_1F6A3 = 2132085323;

    public static int spoken_emoji_1F6A4 = 2132085324;
    public static int spoken_emoji_1F6A5 = 2132085325;
    public static int spoken_emoji_1F6A6 = 2132085326;
    public static int spoken_emoji_1F6A7 = 2132085327;
    public static int spoken_emoji_1F6A8 = 2132085328;
    public static int spoken_emoji_1F6A9 = 2132085329;
    public static int spoken_emoji_1F6AA = 2132085330;
    public static int spoken_emoji_1F6AB = 2132085331;
    public static int spoken_emoji_1F6AC = 2132085332;
    public static int spoken_emoji_1F6AD = 2132085333;
    public static int spoken_emoji_1F6AE = 2132085334;
    public static int spoken_emoji_1F6AF = 2132085335;
    public static int spoken_emoji_1F6B0 = 2132085336;
    public static int spoken_emoji_1F6B1 = 2132085337;

    public static int spoken_emoji_1F6B2 = 2132085338;
    public static int spoken_emoji_1F6B3 = 2132085339;
    public static int spoken_emoji_1F6B4 = 2132085340;
    public static int spoken_emoji_1F6B5 = 2132085341;

    public static int spoken_emoji_1F6B6 = 2132085342;
    public static int spoken_emoji_1F6B7 = 2132085343;
    public static int spoken_emoji_1F6B8 = 2132085344;

    public static int spoken_emoji_1F6B9 = 2132085345;
    public static int spoken_emoji_1F6BA = 2132085346;
    public static int spoken_emoji_1F6BB = 2132085347;
    public static int spoken_emoji_1F6BC = 2132085348;

    public static int spoken_emoji_1F6BD = 2132085349;

    public static int spoken_emoji_1F6BE = 2132085350;
    public static int spoken_emoji_1F6BF = 2132085351;
    public static int spoken_emoji_1F6C0 = 2132085352;
    public static int spoken_emoji_1F6C1 = 2132085353;
    public static int spoken_emoji_1F6C2 = 2132085354;
    public static int spoken_emoji_1F6C3 = 2132085355;
    public static int spoken_emoji_1F6C4 = 2132085356;

    public static int spoken_emoji_1F6C5 = 2132085357;

    public static int spoken_emoji_1F6CB = 2132085358;
    public static int spoken_emoji_1F6CC = 2132085359;
    public static int spoken_emoji_1F6CD = 2132085360;
    public static int spoken_emoji_1F6CE = 2132085361;
    public static int spoken_emoji_1F6CF = 2132085362;
    public static int spoken_emoji_1F6D0 = 2132085363;
    public static int spoken_emoji_1F6E0 = 2132085364;
    public static int spoken_emoji_1F6E1 = 2132085365;
    public static int spoken_emoji_1F6E2 = 2132085366;
    public static int spoken_emoji_1F6E3 = 2132085367;
    public static int spoken_emoji_1F6E4 = 2132085368;
    public static int spoken_emoji_1F6E5 = 2132085369;
    public static int spoken_emoji_1F6E9 = 2132085370;
    public static int spoken_emoji_1F6EB = 2132085371;
    public static int spoken_emoji_1F6EC = 2132085372;
    public static int spoken_emoji_1F6F0 = 2132085373;
    public static int spoken_emoji_1F6F3 = 2132085374;

    /**
     * The suffix jumps from 1F6F3 to 1F910, yet the value only moves from 2132085374 to
     * 2132085375.
     */
    public static int spoken_emoji_1F910 = 2132085375;
    public static int spoken_emoji_1F911 = 2132085376;
    public static int spoken_emoji_1F912 = 2132085377;
    public static int spoken_emoji_1F913 = 2132085378;
    public static int spoken_emoji_1F914 = 2132085379;
    public static int spoken_emoji_1F915 = 2132085380;
    public static int spoken_emoji_1F916 = 2132085381;
    public static int spoken_emoji_1F917 = 2132085382;
    public static int spoken_emoji_1F918 = 2132085383;

    public static int spoken_emoji_1F980 = 2132085384;
    public static int spoken_emoji_1F981 = 2132085385;
    public static int spoken_emoji_1F982 = 2132085386;
    public static int spoken_emoji_1F983 = 2132085387;
    public static int spoken_emoji_1F984 = 2132085388;

    public static int spoken_emoji_1F9C0 = 2132085389;

    /**
     * The order follows the suffix as text, not as a number. Four-digit suffixes starting with "2"
     * come after all five-digit "1F" suffixes. So 203C gets 2132085390, larger than 1F9C0's
     * 2132085389, even though hex 203C is far smaller than hex 1F9C0. A new four-digit field
     * belongs in this tail, in text order, not before the 1F block.
     */
    public static int spoken_emoji_203C = 2132085390;
    public static int spoken_emoji_2049 = 2132085391;
    public static int spoken_emoji_2122 = 2132085392;
    public static int spoken_emoji_2139 = 2132085393;
    public static int spoken_emoji_2194 = 2132085394;
    public static int spoken_emoji_2195 = 2132085395;
    public static int spoken_emoji_2196 = 2132085396;
    public static int spoken_emoji_2197 = 2132085397;
    public static int spoken_emoji_2198 = 2132085398;
    public static int spoken_emoji_2199 = 2132085399;
    public static int spoken_emoji_21A9 = 2132085400;
    public static int spoken_emoji_21AA = 2132085401;
    public static int spoken_emoji_231A = 2132085402;
    public static int spoken_emoji_231B = 2132085403;
    public static int spoken_emoji_2328 = 2132085404;

    /**
     * 2328 ends at 2132085404 and 23CF continues at 2132085405. The grouping gap does not skip a
     * value.
     */
    public static int spoken_emoji_23CF = 2132085405;
    public static int spoken_emoji_23E9 = 2132085406;
    public static int spoken_emoji_23EA = 2132085407;
    public static int spoken_emoji_23EB = 2132085408;
    public static int spoken_emoji_23EC = 2132085409;
    public static int spoken_emoji_23ED = 2132085410;
    public static int spoken_emoji_23EE = 2132085411;
    public static int spoken_emoji_23EF = 2132085412;
    public static int spoken_emoji_23F0 = 2132085413;
    public static int spoken_emoji_23F1 = 2132085414;
    public static int spoken_emoji_23F2 = 2132085415;
    /**
     * Last value of the run, 2132085416. A field added after 23F3 in text order would take
     * 2132085417, provided nothing else already uses that number.
     */
    public static int spoken_emoji_23F3 = 2132085416;

}
