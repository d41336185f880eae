package easy.launcher;

/**
 * This class holds one static int per name and nothing else. It is abstract, so it is never
 * instantiated directly, and all access goes through the static fields. The fields are not final,
 * so the compiler does not inline them into callers. Each read fetches the current value at run
 * time, and none of the fields can serve as a case label in a switch. Any code can also assign to
 * them, and every reader then sees the new value. Values start at 2131231465 and rise by exactly
 * one per field in the order the names sort, ending at 2131231845. That gives 381 entries, all
 * distinct. A new entry must stay distinct from every existing value, because two names with the
 * same value cannot be told apart by code that compares or maps by value.
 */
public abstract class DrawableIds {

  /**
   * This is the lowest value in the class. The run starts here at 2131231465 and continues without
   * gaps through keyboard_popup_panel_background_ics.
   */
  public static  int ic_launcher_weather_foreground = 2131231465;

  public static  int ic_left = 2131231466;

  public static  int ic_m3_chip_check = 2131231467;

  public static  int ic_m3_chip_checked_circle = 2131231468;

  public static  int ic_m3_chip_close = 2131231469;

  /**
   * The map layer icons run from 2131231470 to 2131231498, 29 in all. They are sorted by name
   * rather than grouped by kind, so related layers such as the wind ones are adjacent only because
   * their names share a prefix.
   */
  public static  int ic_map_layer_dew_point = 2131231470;

  public static  int ic_map_layer_drought = 2131231471;

  public static  int ic_map_layer_feels_like = 2131231472;

  public static  int ic_map_layer_fire_points = 2131231473;

  public static  int ic_map_layer_fires = 2131231474;

  public static  int ic_map_layer_heat_index = 2131231475;

  public static  int ic_map_layer_humidity = 2131231476;

  public static  int ic_map_layer_ice_accu = 2131231477;

  public static  int ic_map_layer_lightning_density = 2131231478;

  public static  int ic_map_layer_lightning_strikes = 2131231479;

  public static  int ic_map_layer_noaa_alerts = 2131231480;

  public static  int ic_map_layer_precip_accu = 2131231481;

  public static  int ic_map_layer_press = 2131231482;

  public static  int ic_map_layer_press_isobar = 2131231483;

  public static  int ic_map_layer_radar = 2131231484;

  public static  int ic_map_layer_river = 2131231485;

  public static  int ic_map_layer_snow_accu = 2131231486;

  public static  int ic_map_layer_snow_depth = 2131231487;

  public static  int ic_map_layer_stormcells = 2131231488;

  public static  int ic_map_layer_temp = 2131231489;

  public static  int ic_map_layer_temp_surface = 2131231490;

  public static  int ic_map_layer_visi = 2131231491;

  public static  int ic_map_layer_visi_satellite = 2131231492;

  public static  int ic_map_layer_water_vapor = 2131231493;

  public static  int ic_map_layer_wave_height = 2131231494;

  public static  int ic_map_layer_wind_chill = 2131231495;

  public static  int ic_map_layer_wind_direction = 2131231496;

  public static  int ic_map_layer_wind_gusts = 2131231497;

  public static  int ic_map_layer_wind_speeds = 2131231498;

  public static  int ic_menu_add = 2131231499;

  public static  int ic_mini_games_controller = 2131231500;

  public static  int ic_mtrl_checked_circle = 2131231501;

  public static  int ic_mtrl_chip_checked_black = 2131231502;

  public static  int ic_mtrl_chip_checked_circle = 2131231503;

  public static  int ic_mtrl_chip_close_circle = 2131231504;

  /**
   * Every news category name carries the _24 suffix. A name built from the category alone, without
   * it, matches no field here.
   */
  public static  int ic_news_cat_business_24 = 2131231505;

  public static  int ic_news_cat_crypto_24 = 2131231506;

  public static  int ic_news_cat_entertainment_24 = 2131231507;

  public static  int ic_news_cat_finance_24 = 2131231508;

  public static  int ic_news_cat_food_24 = 2131231509;

  public static  int ic_news_cat_health_24 = 2131231510;

  public static  int ic_news_cat_national_24 = 2131231511;

  public static  int ic_news_cat_politics_24 = 2131231512;

  public static  int ic_news_cat_science_24 = 2131231513;

  public static  int ic_news_cat_sports_24 = 2131231514;

  public static  int ic_news_cat_technology_24 = 2131231515;

  public static  int ic_news_cat_top_stories_24 = 2131231516;

  public static  int ic_news_cat_travel_24 = 2131231517;

  public static  int ic_news_cat_video_24 = 2131231518;

  public static  int ic_news_cat_world_24 = 2131231519;

  public static  int ic_nimbus_close = 2131231520;

  public static  int ic_nimbus_logo = 2131231521;

  public static  int ic_nimbus_volume = 2131231522;

  public static  int ic_nimbus_volume_off = 2131231523;

  public static  int ic_nimbus_volume_on = 2131231524;

  public static  int ic_notify_dictionary = 2131231525;

  public static  int ic_onesignal_large_icon_default = 2131231526;

  /**
   * The ic_outline names likewise all end in a size suffix, mostly _24. ic_outline_water_drop_16
   * is the exception, so appending _24 to water_drop matches no field.
   */
  public static  int ic_outline_alternate_email_24 = 2131231527;

  public static  int ic_outline_apps_24 = 2131231528;

  public static  int ic_outline_backspace_24 = 2131231529;

  public static  int ic_outline_calendar_today_24 = 2131231530;

  public static  int ic_outline_calendar_view_day_24 = 2131231531;

  public static  int ic_outline_circle_24 = 2131231532;

  public static  int ic_outline_cloud_24 = 2131231533;

  public static  int ic_outline_contact_page_24 = 2131231534;

  public static  int ic_outline_contact_phone_24 = 2131231535;

  public static  int ic_outline_contacts_24 = 2131231536;

  public static  int ic_outline_delete_24 = 2131231537;

  public static  int ic_outline_delete_sweep_24 = 2131231538;

  public static  int ic_outline_edit_24 = 2131231539;

  public static  int ic_outline_email_24 = 2131231540;

  public static  int ic_outline_feels_like_24 = 2131231541;

  public static  int ic_outline_games_24 = 2131231542;

  public static  int ic_outline_info_24 = 2131231543;

  public static  int ic_outline_keyboard_arrow_down_24 = 2131231544;

  public static  int ic_outline_keyboard_voice_24 = 2131231545;

  public static  int ic_outline_list_alt_24 = 2131231546;

  public static  int ic_outline_location_on_24 = 2131231547;

  public static  int ic_outline_message_24 = 2131231548;

  public static  int ic_outline_newspaper_24 = 2131231549;

  public static  int ic_outline_notifications_24 = 2131231550;

  public static  int ic_outline_palette_24 = 2131231551;

  public static  int ic_outline_person_24 = 2131231552;

  public static  int ic_outline_phone_24 = 2131231553;

  public static  int ic_outline_photo_library_24 = 2131231554;

  public static  int ic_outline_public_24 = 2131231555;

  public static  int ic_outline_push_pin_24 = 2131231556;

  public static  int ic_outline_sd_storage_24 = 2131231557;

  public static  int ic_outline_settings_24 = 2131231558;

  public static  int ic_outline_settings_suggest_24 = 2131231559;

  public static  int ic_outline_sticky_note_2_24 = 2131231560;

  public static  int ic_outline_storage_24 = 2131231561;

  public static  int ic_outline_thumb_down_24 = 2131231562;

  public static  int ic_outline_thumb_up_24 = 2131231563;

  public static  int ic_outline_visibility_24 = 2131231564;

  public static  int ic_outline_visibility_off_24 = 2131231565;

  public static  int ic_outline_wallpaper_24 = 2131231566;

  public static  int ic_outline_warning_24 = 2131231567;

  public static  int ic_outline_water_drop_16 = 2131231568;

  public static  int ic_outline_whatshot_24 = 2131231569;

  /**
   * Only nine codes have icons here: 01, 02, 03, 04, 09, 10, 11, 13 and 50. Each code has a d and
   * an n variant at consecutive values, d first, so ic_owm_01d is 2131231570 and ic_owm_01n is
   * 2131231571. A code not in that list, or a suffix other than d or n, has no matching field.
   */
  public static  int ic_owm_01d = 2131231570;

  public static  int ic_owm_01n = 2131231571;

  public static  int ic_owm_02d = 2131231572;

  public static  int ic_owm_02n = 2131231573;

  public static  int ic_owm_03d = 2131231574;

  public static  int ic_owm_03n = 2131231575;

  public static  int ic_owm_04d = 2131231576;

  public static  int ic_owm_04n = 2131231577;

  public static  int ic_owm_09d = 2131231578;

  public static  int ic_owm_09n = 2131231579;

  public static  int ic_owm_10d = 2131231580;

  public static  int ic_owm_10n = 2131231581;

  public static  int ic_owm_11d = 2131231582;

  public static  int ic_owm_11n = 2131231583;

  public static  int ic_owm_13d = 2131231584;

  public static  int ic_owm_13n = 2131231585;

  public static  int ic_owm_50d = 2131231586;

  public static  int ic_owm_50n = 2131231587;

  /**
   * The pref category icons and the three pref document icons after them form one consecutive run,
   * from 2131231588 to 2131231599.
   */
  public static  int ic_pref_cat_app_drawer = 2131231588;

  public static  int ic_pref_cat_behavior = 2131231589;

  public static  int ic_pref_cat_developer = 2131231590;

  public static  int ic_pref_cat_icons = 2131231591;

  public static  int ic_pref_cat_labels = 2131231592;

  public static  int ic_pref_cat_notifications = 2131231593;

  public static  int ic_pref_cat_support = 2131231594;

  public static  int ic_pref_cat_theme = 2131231595;

  public static  int ic_pref_cat_workspace = 2131231596;

  public static  int ic_pref_open_source_software = 2131231597;

  public static  int ic_pref_privacy_policy = 2131231598;

  public static  int ic_pref_terms_of_service = 2131231599;

  public static  int ic_react_angry = 2131231600;

  public static  int ic_react_happy = 2131231601;

  public static  int ic_react_like = 2131231602;

  public static  int ic_react_love = 2131231603;

  public static  int ic_react_sad = 2131231604;

  public static  int ic_react_surprised = 2131231605;

  public static  int ic_reactions = 2131231606;

  public static  int ic_right = 2131231607;

  public static  int ic_search_black_24 = 2131231608;

  public static  int ic_searchbar_close = 2131231609;

  public static  int ic_searchbar_commit = 2131231610;

  public static  int ic_searchbar_search = 2131231611;

  public static  int ic_searchbar_voice = 2131231612;

  public static  int ic_setup_finish = 2131231613;

  /**
   * ic_setup_finish sorts before ic_setup_step1 and so has the lower value. Ordering these by
   * value does not follow step order.
   */
  public static  int ic_setup_step1 = 2131231614;

  public static  int ic_setup_step2 = 2131231615;

  public static  int ic_setup_step3 = 2131231616;

  public static  int ic_social_facebook = 2131231617;

  public static  int ic_social_instagram = 2131231618;

  public static  int ic_social_snapchat = 2131231619;

  public static  int ic_social_spotify = 2131231620;

  public static  int ic_social_telegram = 2131231621;

  public static  int ic_social_tiktok = 2131231622;

  public static  int ic_social_twitter = 2131231623;

  public static  int ic_social_viber = 2131231624;

  public static  int ic_social_whatsapp = 2131231625;

  public static  int ic_stat_alert = 2131231626;

  public static  int ic_stat_cloud = 2131231627;

  public static  int ic_stat_dot = 2131231628;

  public static  int ic_stat_onesignal_default = 2131231629;

  /**
   * ic_stat_temp_0 through ic_stat_temp_131 are numbered in string order, not numeric order.
   * ic_stat_temp_0 is 2131231630, ic_stat_temp_1 is 2131231631, and ic_stat_temp_10 is 2131231632.
   * So base plus t does not give the field for temperature t: 2131231630 + 2 lands on
   * ic_stat_temp_10, while ic_stat_temp_2 is 2131231674. Look values up by field name or through
   * an explicit table.
   */
  public static  int ic_stat_temp_0 = 2131231630;

  public static  int ic_stat_temp_1 = 2131231631;

  public static  int ic_stat_temp_10 = 2131231632;

  public static  int ic_stat_temp_100 = 2131231633;

  public static  int ic_stat_temp_101 = 2131231634;

  public static  int ic_stat_temp_102 = 2131231635;

  public static  int ic_stat_temp_103 = 2131231636;

  public static  int ic_stat_temp_104 = 2131231637;

  public static  int ic_stat_temp_105 = 2131231638;

  public static  int ic_stat_temp_106 = 2131231639;

  public static  int ic_stat_temp_107 = 2131231640;

  public static  int ic_stat_temp_108 = 2131231641;

  public static  int ic_stat_temp_109 = 2131231642;

  public static  int ic_stat_temp_11 = 2131231643;

  public static  int ic_stat_temp_110 = 2131231644;

  public static  int ic_stat_temp_111 = 2131231645;

  public static  int ic_stat_temp_112 = 2131231646;

  public static  int ic_stat_temp_113 = 2131231647;

  public static  int ic_stat_temp_114 = 2131231648;

  public static  int ic_stat_temp_115 = 2131231649;

  public static  int ic_stat_temp_116 = 2131231650;

  public static  int ic_stat_temp_117 = 2131231651;

  public static  int ic_stat_temp_118 = 2131231652;

  public static  int ic_stat_temp_119 = 2131231653;

  public static  int ic_stat_temp_12 = 2131231654;

  public static  int ic_stat_temp_120 = 2131231655;

  public static  int ic_stat_temp_121 = 2131231656;

  public static  int ic_stat_temp_122 = 2131231657;

  public static  int ic_stat_temp_123 = 2131231658;

  public static  int ic_stat_temp_124 = 2131231659;

  public static  int ic_stat_temp_125 = 2131231660;

  public static  int ic_stat_temp_126 = 2131231661;

  public static  int ic_stat_temp_127 = 2131231662;

  public static  int ic_stat_temp_128 = 2131231663;

  public static  int ic_stat_temp_129 = 2131231664;

  public static  int ic_stat_temp_13 = 2131231665;

  public static  int ic_stat_temp_130 = 2131231666;

  public static  int ic_stat_temp_131 = 2131231667;

  public static  int ic_stat_temp_14 = 2131231668;

  public static  int ic_stat_temp_15 = 2131231669;

  public static  int ic_stat_temp_16 = 2131231670;

  public static  int ic_stat_temp_17 = 2131231671;

  public static  int ic_stat_temp_18 = 2131231672;

  public static  int ic_stat_temp_19 = 2131231673;

  public static  int ic_stat_temp_2 = 2131231674;

  public static  int ic_stat_temp_20 = 2131231675;

  public static  int ic_stat_temp_21 = 2131231676;

  public static  int ic_stat_temp_22 = 2131231677;

  public static  int ic_stat_temp_23 = 2131231678;

  public static  int ic_stat_temp_24 = 2131231679;

  public static  int ic_stat_temp_25 = 2131231680;

  public static  int ic_stat_temp_26 = 2131231681;

  public static  int ic_stat_temp_27 = 2131231682;

  public static  int ic_stat_temp_28 = 2131231683;

  public static  int ic_stat_temp_29 = 2131231684;

  public static  int ic_stat_temp_3 = 2131231685;

  public static  int ic_stat_temp_30 = 2131231686;

  public static  int ic_stat_temp_31 = 2131231687;

  public static  int ic_stat_temp_32 = 2131231688;

  public static  int ic_stat_temp_33 = 2131231689;

  public static  int ic_stat_temp_34 = 2131231690;

  public static  int ic_stat_temp_35 = 2131231691;

  public static  int ic_stat_temp_36 = 2131231692;

  public static  int ic_stat_temp_37 = 2131231693;

  public static  int ic_stat_temp_38 = 2131231694;

  public static  int ic_stat_temp_39 = 2131231695;

  public static  int ic_stat_temp_4 = 2131231696;

  public static  int ic_stat_temp_40 = 2131231697;

  public static  int ic_stat_temp_41 = 2131231698;

  public static  int ic_stat_temp_42 = 2131231699;

  public static  int ic_stat_temp_43 = 2131231700;

  public static  int ic_stat_temp_44 = 2131231701;

  public static  int ic_stat_temp_45 = 2131231702;

  public static  int ic_stat_temp_46 = 2131231703;

  public static  int ic_stat_temp_47 = 2131231704;

  public static  int ic_stat_temp_48 = 2131231705;

  public static  int ic_stat_temp_49 = 2131231706;

  public static  int ic_stat_temp_5 = 2131231707;

  public static  int ic_stat_temp_50 = 2131231708;

  public static  int ic_stat_temp_51 = 2131231709;

  public static  int ic_stat_temp_52 = 2131231710;

  public static  int ic_stat_temp_53 = 2131231711;

  public static  int ic_stat_temp_54 = 2131231712;

  public static  int ic_stat_temp_55 = 2131231713;

  public static  int ic_stat_temp_56 = 2131231714;

  public static  int ic_stat_temp_57 = 2131231715;

  public static  int ic_stat_temp_58 = 2131231716;

  public static  int ic_stat_temp_59 = 2131231717;

  public static  int ic_stat_temp_6 = 2131231718;

  public static  int ic_stat_temp_60 = 2131231719;

  public static  int ic_stat_temp_61 = 2131231720;

  public static  int ic_stat_temp_62 = 2131231721;

  public static  int ic_stat_temp_63 = 2131231722;

  public static  int ic_stat_temp_64 = 2131231723;

  public static  int ic_stat_temp_65 = 2131231724;

  public static  int ic_stat_temp_66 = 2131231725;

  public static  int ic_stat_temp_67 = 2131231726;

  public static  int ic_stat_temp_68 = 2131231727;

  public static  int ic_stat_temp_69 = 2131231728;

  public static  int ic_stat_temp_7 = 2131231729;

  public static  int ic_stat_temp_70 = 2131231730;

  public static  int ic_stat_temp_71 = 2131231731;

  public static  int ic_stat_temp_72 = 2131231732;

  public static  int ic_stat_temp_73 = 2131231733;

  public static  int ic_stat_temp_74 = 2131231734;

  public static  int ic_stat_temp_75 = 2131231735;

  public static  int ic_stat_temp_76 = 2131231736;

  public static  int ic_stat_temp_77 = 2131231737;

  public static  int ic_stat_temp_78 = 2131231738;

  public static  int ic_stat_temp_79 = 2131231739;

  public static  int ic_stat_temp_8 = 2131231740;

  public static  int ic_stat_temp_80 = 2131231741;

  public static  int ic_stat_temp_81 = 2131231742;

  public static  int ic_stat_temp_82 = 2131231743;

  public static  int ic_stat_temp_83 = 2131231744;

  public static  int ic_stat_temp_84 = 2131231745;

  public static  int ic_stat_temp_85 = 2131231746;

  public static  int ic_stat_temp_86 = 2131231747;

  public static  int ic_stat_temp_87 = 2131231748;

  public static  int ic_stat_temp_88 = 2131231749;

  public static  int ic_stat_temp_89 = 2131231750;

  public static  int ic_stat_temp_9 = 2131231751;

  public static  int ic_stat_temp_90 = 2131231752;

  public static  int ic_stat_temp_91 = 2131231753;

  public static  int ic_stat_temp_92 = 2131231754;

  public static  int ic_stat_temp_93 = 2131231755;

  public static  int ic_stat_temp_94 = 2131231756;

  public static  int ic_stat_temp_95 = 2131231757;

  public static  int ic_stat_temp_96 = 2131231758;

  public static  int ic_stat_temp_97 = 2131231759;

  public static  int ic_stat_temp_98 = 2131231760;

  /**
   * This is the last entry of the non-negative block, not the largest number. ic_stat_temp_131
   * sits much earlier, at 2131231667, because its name sorts before ic_stat_temp_14.
   */
  public static  int ic_stat_temp_99 = 2131231761;

  /**
   * Negative values use an n prefix and form a separate block after ic_stat_temp_99, again in
   * string order. ic_stat_temp_n1 is 2131231762, ic_stat_temp_n10 is 2131231763, and
   * ic_stat_temp_n2 is 2131231773. Together with the block above, the covered range is -41 to 131.
   * A value outside it has no field here, so it has to be clamped or given a fallback before
   * lookup.
   */
  public static  int ic_stat_temp_n1 = 2131231762;

  public static  int ic_stat_temp_n10 = 2131231763;

  public static  int ic_stat_temp_n11 = 2131231764;

  public static  int ic_stat_temp_n12 = 2131231765;

  public static  int ic_stat_temp_n13 = 2131231766;

  public static  int ic_stat_temp_n14 = 2131231767;

  public static  int ic_stat_temp_n15 = 2131231768;

  public static  int ic_stat_temp_n16 = 2131231769;

  public static  int ic_stat_temp_n17 = 2131231770;

  public static  int ic_stat_temp_n18 = 2131231771;

  public static  int ic_stat_temp_n19 = 2131231772;

  public static  int ic_stat_temp_n2 = 2131231773;

  public static  int ic_stat_temp_n20 = 2131231774;

  public static  int ic_stat_temp_n21 = 2131231775;

  public static  int ic_stat_temp_n22 = 2131231776;

  public static  int ic_stat_temp_n23 = 2131231777;

  public static  int ic_stat_temp_n24 = 2131231778;

  public static  int ic_stat_temp_n25 = 2131231779;

  public static  int ic_stat_temp_n26 = 2131231780;

  public static  int ic_stat_temp_n27 = 2131231781;

  public static  int ic_stat_temp_n28 = 2131231782;

  public static  int ic_stat_temp_n29 = 2131231783;

  public static  int ic_stat_temp_n3 = 2131231784;

  public static  int ic_stat_temp_n30 = 2131231785;

  public static  int ic_stat_temp_n31 = 2131231786;

  public static  int ic_stat_temp_n32 = 2131231787;

  public static  int ic_stat_temp_n33 = 2131231788;

  public static  int ic_stat_temp_n34 = 2131231789;

  public static  int ic_stat_temp_n35 = 2131231790;

  public static  int ic_stat_temp_n36 = 2131231791;

  public static  int ic_stat_temp_n37 = 2131231792;

  public static  int ic_stat_temp_n38 = 2131231793;

  public static  int ic_stat_temp_n39 = 2131231794;

  public static  int ic_stat_temp_n4 = 2131231795;

  public static  int ic_stat_temp_n40 = 2131231796;

  public static  int ic_stat_temp_n41 = 2131231797;

  public static  int ic_stat_temp_n5 = 2131231798;

  public static  int ic_stat_temp_n6 = 2131231799;

  public static  int ic_stat_temp_n7 = 2131231800;

  public static  int ic_stat_temp_n8 = 2131231801;

  public static  int ic_stat_temp_n9 = 2131231802;

  public static  int ic_stat_trans = 2131231803;

  public static  int ic_stat_weather = 2131231804;

  public static  int icon_background = 2131231805;

  public static  int image_error = 2131231806;

  public static  int image_error_bg = 2131231807;

  public static  int image_placeholder = 2131231808;

  public static  int image_placeholder_bg = 2131231809;

  public static  int indeterminate_static = 2131231810;

  public static  int indicator_favorites = 2131231811;

  public static  int indicator_words = 2131231812;

  public static  int isb_indicator_rounded_corners = 2131231813;

  public static  int isb_indicator_square_corners = 2131231814;

  /**
   * Keyboard background and key feedback entries are sorted purely by name. Variants of one style,
   * such as the ics and klp ones, are interleaved with other styles rather than kept together, so
   * their values carry no grouping.
   */
  public static  int keyboard_background_blackout = 2131231815;

  public static  int keyboard_background_holo = 2131231816;

  public static  int keyboard_background_lxx_dark = 2131231817;

  public static  int keyboard_background_lxx_light = 2131231818;

  public static  int keyboard_key_feedback_background = 2131231819;

  public static  int keyboard_key_feedback_background_blackout = 2131231820;

  public static  int keyboard_key_feedback_background_ics = 2131231821;

  public static  int keyboard_key_feedback_background_klp = 2131231822;

  public static  int keyboard_key_feedback_background_lxx_dark = 2131231823;

  public static  int keyboard_key_feedback_background_lxx_light = 2131231824;

  public static  int keyboard_key_feedback_blackout = 2131231825;

  public static  int keyboard_key_feedback_ics = 2131231826;

  public static  int keyboard_key_feedback_klp = 2131231827;

  public static  int keyboard_key_feedback_left_background_ics = 2131231828;

  public static  int keyboard_key_feedback_left_background_klp = 2131231829;

  public static  int keyboard_key_feedback_left_more_background_ics = 2131231830;

  public static  int keyboard_key_feedback_left_more_background_klp = 2131231831;

  public static  int keyboard_key_feedback_lxx_dark = 2131231832;

  public static  int keyboard_key_feedback_lxx_light = 2131231833;

  public static  int keyboard_key_feedback_more_background = 2131231834;

  public static  int keyboard_key_feedback_more_background_blackout = 2131231835;

  public static  int keyboard_key_feedback_more_background_ics = 2131231836;

  public static  int keyboard_key_feedback_more_background_klp = 2131231837;

  public static  int keyboard_key_feedback_more_background_lxx_dark = 2131231838;

  public static  int keyboard_key_feedback_more_background_lxx_light = 2131231839;

  public static  int keyboard_key_feedback_right_background_ics = 2131231840;

  public static  int keyboard_key_feedback_right_background_klp = 2131231841;

  public static  int keyboard_key_feedback_right_more_background_ics = 2131231842;

  public static  int keyboard_key_feedback_right_more_background_klp = 2131231843;

  public static  int keyboard_popup_panel_background_blackout = 2131231844;

  /**
   * This is the last and highest value, 2131231845. To keep the one-apart sequence, an entry that
   * sorts after this name takes the next integer.
   */
  public static  int keyboard_popup_panel_background_ics = 2131231845;
}
