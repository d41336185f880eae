/*
 * Declares one holder class whose only members are public static int fields, each binding a
 * drawable name to an integer id, with no methods at all: other code reads a field by name and
 * passes the int on. The values are assigned in declaration order and rise by one from each field
 * to the next, from 2131230794 up to 2131234542. The names are laid out in string order, so an
 * id's place in the sequence follows how its name sorts as text, not any number inside the name.
 * None of the fields is final, so readers fetch every value from this class at run time rather
 * than having it copied into their own code.
 */
package easy.launcher;

/**
 * Being abstract stops direct construction with new, but nothing here needs an instance: every
 * member is static and is reached as DrawableIds.name. The first read of any field initializes the
 * class, which runs all the assignments below once, top to bottom. Because no field is a
 * compile-time constant, a read is never folded into the caller, so an assignment made to a field
 * later changes what every following reader sees.
 */
public abstract class DrawableIds {
    /**
     * Base of the sequence: the field at zero-based position n holds 2131230794 + n. The sixth
     * field, abc_btn_check_to_on_mtrl_000 at position 5, is 2131230794 + 5 = 2131230799. Inserting
     * a field anywhere but the end would need every following value raised by one, or two names
     * would end up sharing an id.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230794;
    public static int abc_action_bar_item_background_material = 2131230795;
    public static int abc_btn_borderless_material = 2131230796;
    public static int abc_btn_check_material = 2131230797;
    public static int abc_btn_check_material_anim = 2131230798;
    /**
     * A numeric suffix is not an offset: _000 and _015 sit on adjacent ids, 2131230799 and
     * 2131230800, so stepping from one frame name to the next has to go through the names rather
     * than add 15 to an id.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 2131230799;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230800;
    public static int abc_btn_colored_material = 2131230801;
    public static int abc_btn_default_mtrl_shape = 2131230802;
    public static int abc_btn_radio_material = 2131230803;
    public static int abc_btn_radio_material_anim = 2131230804;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230805;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230806;
    /**
     * Five-digit suffixes behave the same way: _00001 is 2131230807 and _00012 is 2131230808, one
     * apart rather than eleven.
     */
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230807;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230808;
    public static int abc_cab_background_internal_bg = 2131230809;
    public static int abc_cab_background_top_material = 2131230810;
    public static int abc_cab_background_top_mtrl_alpha = 2131230811;
    public static int abc_control_background_material = 2131230812;
    public static int abc_dialog_material_background = 2131230813;
    public static int abc_edit_text_material = 2131230814;
    public static int abc_ic_ab_back_material = 2131230815;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230816;
    public static int abc_ic_clear_material = 2131230817;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230818;
    public static int abc_ic_go_search_api_material = 2131230819;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230820;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230821;
    public static int abc_ic_menu_overflow_material = 2131230822;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230823;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230824;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230825;
    public static int abc_ic_search_api_material = 2131230826;
    public static int abc_ic_voice_search_api_material = 2131230827;
    public static int abc_item_background_holo_dark = 2131230828;
    public static int abc_item_background_holo_light = 2131230829;
    public static int abc_list_divider_material = 2131230830;
    public static int abc_list_divider_mtrl_alpha = 2131230831;
    public static int abc_list_focused_holo = 2131230832;
    public static int abc_list_longpressed_holo = 2131230833;
    public static int abc_list_pressed_holo_dark = 2131230834;
    public static int abc_list_pressed_holo_light = 2131230835;
    public static int abc_list_selector_background_transition_holo_dark = 2131230836;
    public static int abc_list_selector_background_transition_holo_light = 2131230837;
    public static int abc_list_selector_disabled_holo_dark = 2131230838;
    public static int abc_list_selector_disabled_holo_light = 2131230839;
    public static int abc_list_selector_holo_dark = 2131230840;
    public static int abc_list_selector_holo_light = 2131230841;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230842;
    public static int abc_popup_background_mtrl_mult = 2131230843;
    public static int abc_ratingbar_indicator_material = 2131230844;
    public static int abc_ratingbar_material = 2131230845;
    public static int abc_ratingbar_small_material = 2131230846;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230847;
    /**
     * Adjacent ids again, 2131230848 and 2131230849, for the suffixes _000 and _005.
     */
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230848;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230849;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230850;
    public static int abc_scrubber_track_mtrl_alpha = 2131230851;
    public static int abc_seekbar_thumb_material = 2131230852;
    public static int abc_seekbar_tick_mark_material = 2131230853;
    public static int abc_seekbar_track_material = 2131230854;
    public static int abc_spinner_mtrl_am_alpha = 2131230855;
    public static int abc_spinner_textfield_background_material = 2131230856;
    public static int abc_star_black_48dp = 2131230857;
    public static int abc_star_half_black_48dp = 2131230858;
    public static int abc_switch_thumb_material = 2131230859;
    public static int abc_switch_track_mtrl_alpha = 2131230860;
    public static int abc_tab_indicator_material = 2131230861;
    public static int abc_tab_indicator_mtrl_alpha = 2131230862;
    public static int abc_text_cursor_material = 2131230863;
    public static int abc_text_select_handle_left_mtrl = 2131230864;
    public static int abc_text_select_handle_middle_mtrl = 2131230865;
    public static int abc_text_select_handle_right_mtrl = 2131230866;
    public static int abc_textfield_activated_mtrl_alpha = 2131230867;
    public static int abc_textfield_default_mtrl_alpha = 2131230868;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230869;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230870;
    public static int abc_textfield_search_material = 2131230871;
    public static int abc_vector_test = 2131230872;
    /**
     * The bare name sorts ahead of its _activated and _normal variants, so the trio holds
     * 2131230873, 2131230874 and 2131230875 with the bare entry first rather than between the
     * other two.
     */
    public static int activated_item_bg = 2131230873;
    public static int activated_item_bg_activated = 2131230874;
    public static int activated_item_bg_normal = 2131230875;
    /**
     * These two entries (2131230876, 2131230877) come before the three close-button entries that
     * follow because the underscore after ad sorts before the letter m.
     */
    public static int ad_badge_border = 2131230876;
    public static int ad_games_mrect = 2131230877;
    public static int admob_close_button_black_circle_white_cross = 2131230878;
    public static int admob_close_button_white_circle_black_cross = 2131230879;
    public static int admob_close_button_white_cross = 2131230880;
    public static int ads_ic_arrow_right_white_24dp = 2131230881;
    public static int ads_space_8dp = 2131230882;
    /**
     * Six afs_ entries, 2131230883 to 2131230888; the two md2 variants lead because m precedes p
     * and t.
     */
    public static int afs_md2_thumb = 2131230883;
    public static int afs_md2_track = 2131230884;
    public static int afs_popup_background = 2131230885;
    public static int afs_thumb = 2131230886;
    public static int afs_thumb_stateful = 2131230887;
    public static int afs_track = 2131230888;
    /**
     * The 52 fields that share this prefix take the unbroken block 2131230889 to 2131230940.
     */
    public static int applovin_creative_debugger_report_ad_rounded_button = 2131230889;
    public static int applovin_ic_baseline_add_circle_outline = 2131230890;
    public static int applovin_ic_check_mark_bordered = 2131230891;
    public static int applovin_ic_check_mark_borderless = 2131230892;
    public static int applovin_ic_disclosure_arrow = 2131230893;
    /**
     * The 31 mediation entries inside that block are contiguous, 2131230894 to 2131230924, so as
     * declared a check such as id >= 2131230894 && id <= 2131230924 matches them and nothing else,
     * the placeholder entry included since it sorts among them by name.
     */
    public static int applovin_ic_mediation_adjoe = 2131230894;
    public static int applovin_ic_mediation_admob = 2131230895;
    public static int applovin_ic_mediation_amazon_marketplace = 2131230896;
    public static int applovin_ic_mediation_applovin = 2131230897;
    public static int applovin_ic_mediation_bidmachine = 2131230898;
    public static int applovin_ic_mediation_bigo = 2131230899;
    public static int applovin_ic_mediation_chartboost = 2131230900;
    public static int applovin_ic_mediation_facebook = 2131230901;
    public static int applovin_ic_mediation_fyber = 2131230902;
    public static int applovin_ic_mediation_google_ad_manager = 2131230903;
    public static int applovin_ic_mediation_hyprmx = 2131230904;
    public static int applovin_ic_mediation_inmobi = 2131230905;
    public static int applovin_ic_mediation_ironsource = 2131230906;
    public static int applovin_ic_mediation_line = 2131230907;
    public static int applovin_ic_mediation_linkedin = 2131230908;
    public static int applovin_ic_mediation_maio = 2131230909;
    public static int applovin_ic_mediation_mintegral = 2131230910;
    public static int applovin_ic_mediation_mobilefuse = 2131230911;
    public static int applovin_ic_mediation_moloco = 2131230912;
    public static int applovin_ic_mediation_mytarget = 2131230913;
    public static int applovin_ic_mediation_ogury_presage = 2131230914;
    public static int applovin_ic_mediation_pangle = 2131230915;
    public static int applovin_ic_mediation_placeholder = 2131230916;
    public static int applovin_ic_mediation_pubmatic = 2131230917;
    public static int applovin_ic_mediation_smaato = 2131230918;
    public static int applovin_ic_mediation_tiktok = 2131230919;
    public static int applovin_ic_mediation_unity = 2131230920;
    public static int applovin_ic_mediation_verve = 2131230921;
    public static int applovin_ic_mediation_vungle = 2131230922;
    public static int applovin_ic_mediation_yandex = 2131230923;
    public static int applovin_ic_mediation_yso = 2131230924;
    public static int applovin_ic_mute_to_unmute = 2131230925;
    public static int applovin_ic_pause_icon = 2131230926;
    public static int applovin_ic_play_icon = 2131230927;
    public static int applovin_ic_privacy_icon = 2131230928;
    public static int applovin_ic_privacy_icon_layered_list = 2131230929;
    public static int applovin_ic_replay_icon = 2131230930;
    public static int applovin_ic_unmute_to_mute = 2131230931;
    public static int applovin_ic_warning = 2131230932;
    public static int applovin_ic_warning_outline = 2131230933;
    public static int applovin_ic_white_small = 2131230934;
    public static int applovin_ic_x_mark = 2131230935;
    public static int applovin_mediation_debugger_switch_thumb = 2131230936;
    public static int applovin_mediation_debugger_switch_track = 2131230937;
    public static int applovin_rounded_black_background = 2131230938;
    public static int applovin_rounded_button = 2131230939;
    public static int applovin_rounded_text_view_border = 2131230940;
    /**
     * The hide and show pair are adjacent, 2131230941 and 2131230942, with hide first only because
     * h sorts before s.
     */
    public static int avd_hide_password = 2131230941;
    public static int avd_show_password = 2131230942;
    public static int balloon_arrow_drawable = 2131230943;
    public static int bottom_sheet_handle = 2131230944;
    /**
     * Four checkbox entries, 2131230945 to 2131230948, where each static state is directly
     * followed by its transition: checked, checked_to_unchecked, unchecked, unchecked_to_checked.
     */
    public static int btn_checkbox_checked_mtrl = 2131230945;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230946;
    public static int btn_checkbox_unchecked_mtrl = 2131230947;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230948;
    /**
     * The 65 fields beginning btn_keyboard_key_ occupy 2131230949 to 2131231013. The theme tags
     * blackout, ics, klp, lxx and holo sit inside the names rather than at the front, so the
     * entries for one theme are scattered through this block instead of grouped, and a per-theme
     * lookup has to go name by name.
     */
    public static int btn_keyboard_key_active_blackout = 2131230949;
    public static int btn_keyboard_key_active_ics_dark = 2131230950;
    public static int btn_keyboard_key_active_klp_dark = 2131230951;
    public static int btn_keyboard_key_active_lxx_dark = 2131230952;
    public static int btn_keyboard_key_active_lxx_light = 2131230953;
    public static int btn_keyboard_key_active_pressed_blackout = 2131230954;
    public static int btn_keyboard_key_active_pressed_lxx_dark = 2131230955;
    public static int btn_keyboard_key_active_pressed_lxx_light = 2131230956;
    public static int btn_keyboard_key_blackout = 2131230957;
    public static int btn_keyboard_key_function_lxx_dark_border = 2131230958;
    public static int btn_keyboard_key_function_lxx_light_border = 2131230959;
    public static int btn_keyboard_key_functional_blackout = 2131230960;
    public static int btn_keyboard_key_functional_ics = 2131230961;
    public static int btn_keyboard_key_functional_klp = 2131230962;
    public static int btn_keyboard_key_functional_lxx_dark = 2131230963;
    public static int btn_keyboard_key_functional_lxx_dark_border = 2131230964;
    public static int btn_keyboard_key_functional_lxx_light = 2131230965;
    public static int btn_keyboard_key_functional_lxx_light_border = 2131230966;
    public static int btn_keyboard_key_ics = 2131230967;
    public static int btn_keyboard_key_klp = 2131230968;
    public static int btn_keyboard_key_lxx_dark = 2131230969;
    public static int btn_keyboard_key_lxx_dark_border = 2131230970;
    public static int btn_keyboard_key_lxx_light = 2131230971;
    public static int btn_keyboard_key_lxx_light_border = 2131230972;
    public static int btn_keyboard_key_normal_holo_dark = 2131230973;
    public static int btn_keyboard_key_normal_holo_light = 2131230974;
    public static int btn_keyboard_key_normal_lxx_dark_border = 2131230975;
    public static int btn_keyboard_key_normal_lxx_light_border = 2131230976;
    public static int btn_keyboard_key_normal_off_blackout = 2131230977;
    public static int btn_keyboard_key_normal_off_holo_dark = 2131230978;
    public static int btn_keyboard_key_normal_off_lxx_dark = 2131230979;
    public static int btn_keyboard_key_normal_off_lxx_light = 2131230980;
    public static int btn_keyboard_key_normal_on_blackout = 2131230981;
    public static int btn_keyboard_key_normal_on_ics_dark = 2131230982;
    public static int btn_keyboard_key_normal_on_klp_dark = 2131230983;
    public static int btn_keyboard_key_normal_on_lxx_dark = 2131230984;
    public static int btn_keyboard_key_normal_on_lxx_light = 2131230985;
    public static int btn_keyboard_key_popup_action_blackout = 2131230986;
    public static int btn_keyboard_key_popup_action_lxx_dark = 2131230987;
    public static int btn_keyboard_key_popup_action_lxx_light = 2131230988;
    public static int btn_keyboard_key_popup_blackout = 2131230989;
    public static int btn_keyboard_key_popup_ics = 2131230990;
    public static int btn_keyboard_key_popup_klp = 2131230991;
    public static int btn_keyboard_key_popup_lxx_dark = 2131230992;
    public static int btn_keyboard_key_popup_lxx_light = 2131230993;
    public static int btn_keyboard_key_popup_selected_ics = 2131230994;
    public static int btn_keyboard_key_popup_selected_klp = 2131230995;
    public static int btn_keyboard_key_popup_selected_lxx_dark = 2131230996;
    public static int btn_keyboard_key_popup_selected_lxx_light = 2131230997;
    public static int btn_keyboard_key_pressed_ics_dark = 2131230998;
    public static int btn_keyboard_key_pressed_ics_light = 2131230999;
    public static int btn_keyboard_key_pressed_klp_dark = 2131231000;
    public static int btn_keyboard_key_pressed_klp_light = 2131231001;
    public static int btn_keyboard_key_pressed_lxx_dark_border = 2131231002;
    public static int btn_keyboard_key_pressed_lxx_light_border = 2131231003;
    public static int btn_keyboard_key_pressed_off_blackout = 2131231004;
    public static int btn_keyboard_key_pressed_off_ics_dark = 2131231005;
    public static int btn_keyboard_key_pressed_off_klp_dark = 2131231006;
    public static int btn_keyboard_key_pressed_off_lxx_dark = 2131231007;
    public static int btn_keyboard_key_pressed_off_lxx_light = 2131231008;
    public static int btn_keyboard_key_pressed_on_blackout = 2131231009;
    public static int btn_keyboard_key_pressed_on_ics_dark = 2131231010;
    public static int btn_keyboard_key_pressed_on_klp_dark = 2131231011;
    public static int btn_keyboard_key_pressed_on_lxx_dark = 2131231012;
    public static int btn_keyboard_key_pressed_on_lxx_light = 2131231013;
    /**
     * Spacebar entries follow the key block directly: 11 ids from 2131231014 to 2131231024.
     */
    public static int btn_keyboard_spacebar_blackout = 2131231014;
    public static int btn_keyboard_spacebar_ics = 2131231015;
    public static int btn_keyboard_spacebar_klp = 2131231016;
    public static int btn_keyboard_spacebar_lxx_dark = 2131231017;
    public static int btn_keyboard_spacebar_lxx_light = 2131231018;
    public static int btn_keyboard_spacebar_normal_blackout = 2131231019;
    public static int btn_keyboard_spacebar_normal_lxx_dark = 2131231020;
    public static int btn_keyboard_spacebar_normal_lxx_light = 2131231021;
    public static int btn_keyboard_spacebar_pressed_blackout = 2131231022;
    public static int btn_keyboard_spacebar_pressed_lxx_dark = 2131231023;
    public static int btn_keyboard_spacebar_pressed_lxx_light = 2131231024;
    /**
     * Radio entries mirror the checkbox four: 2131231025 to 2131231028, each static state followed
     * by its transition.
     */
    public static int btn_radio_off_mtrl = 2131231025;
    public static int btn_radio_off_to_on_mtrl_animation = 2131231026;
    public static int btn_radio_on_mtrl = 2131231027;
    public static int btn_radio_on_to_off_mtrl_animation = 2131231028;
    /**
     * Five suggestion entries, one per theme tag, 2131231029 to 2131231033.
     */
    public static int btn_suggestion_blackout = 2131231029;
    public static int btn_suggestion_ics = 2131231030;
    public static int btn_suggestion_klp = 2131231031;
    public static int btn_suggestion_lxx_dark = 2131231032;
    public static int btn_suggestion_lxx_light = 2131231033;
    public static int button_rect_normal = 2131231034;
    public static int circular_shape = 2131231035;
    /**
     * These four values come from the same ascending sequence as their neighbours, 2131231036 to
     * 2131231039, so each field holds an id, not a colour packed into the int itself.
     */
    public static int color_primary = 2131231036;
    public static int color_primary_variant = 2131231037;
    public static int color_surface = 2131231038;
    public static int color_surface_variant = 2131231039;
    /**
     * The 21 fields sharing this prefix take 2131231040 to 2131231060.
     */
    public static int com_braze_card_background = 2131231040;
    public static int com_braze_content_card_background = 2131231041;
    public static int com_braze_content_card_icon_pinned = 2131231042;
    public static int com_braze_content_card_icon_read = 2131231043;
    public static int com_braze_content_card_icon_unread = 2131231044;
    public static int com_braze_content_card_scrim = 2131231045;
    public static int com_braze_content_card_scrim_focused = 2131231046;
    public static int com_braze_content_cards_rounded_corner_background = 2131231047;
    public static int com_braze_content_cards_unread_bar_background = 2131231048;
    public static int com_braze_inappmessage_button_background = 2131231049;
    public static int com_braze_inappmessage_button_close = 2131231050;
    public static int com_braze_inappmessage_button_close_focused = 2131231051;
    public static int com_braze_inappmessage_chevron = 2131231052;
    public static int com_braze_inappmessage_close_button_selector = 2131231053;
    public static int com_braze_inappmessage_icon_background = 2131231054;
    public static int com_braze_inappmessage_modal_background = 2131231055;
    public static int com_braze_inappmessage_slideup_background = 2131231056;
    public static int com_braze_push_ic_left_arrow = 2131231057;
    public static int com_braze_push_ic_right_arrow = 2131231058;
    public static int com_braze_push_large_notification_icon = 2131231059;
    public static int com_braze_push_small_notification_icon = 2131231060;
    /**
     * The next prefix's 13 entries follow at 2131231061 to 2131231073.
     */
    public static int com_facebook_auth_dialog_background = 2131231061;
    public static int com_facebook_auth_dialog_cancel_background = 2131231062;
    public static int com_facebook_auth_dialog_header_background = 2131231063;
    public static int com_facebook_button_background = 2131231064;
    public static int com_facebook_button_icon = 2131231065;
    public static int com_facebook_button_like_background = 2131231066;
    public static int com_facebook_button_like_icon_selected = 2131231067;
    public static int com_facebook_button_send_background = 2131231068;
    public static int com_facebook_button_send_icon_blue = 2131231069;
    public static int com_facebook_button_send_icon_white = 2131231070;
    public static int com_facebook_close = 2131231071;
    public static int com_facebook_favicon_blue = 2131231072;
    public static int com_facebook_send_button_icon = 2131231073;
    public static int common_full_open_on_phone = 2131231074;
    /**
     * Nineteen sign-in button entries, 2131231075 to 2131231093. After the single _ctn entry come
     * the icon and then the text sets. Within each colour the bare name comes first, then
     * _focused, _normal and _normal_background, and the disabled entry falls between dark and
     * light.
     */
    public static int common_google_signin_btn_ctn = 2131231075;
    public static int common_google_signin_btn_icon_dark = 2131231076;
    public static int common_google_signin_btn_icon_dark_focused = 2131231077;
    public static int common_google_signin_btn_icon_dark_normal = 2131231078;
    public static int common_google_signin_btn_icon_dark_normal_background = 2131231079;
    public static int common_google_signin_btn_icon_disabled = 2131231080;
    public static int common_google_signin_btn_icon_light = 2131231081;
    public static int common_google_signin_btn_icon_light_focused = 2131231082;
    public static int common_google_signin_btn_icon_light_normal = 2131231083;
    public static int common_google_signin_btn_icon_light_normal_background = 2131231084;
    public static int common_google_signin_btn_text_dark = 2131231085;
    public static int common_google_signin_btn_text_dark_focused = 2131231086;
    public static int common_google_signin_btn_text_dark_normal = 2131231087;
    public static int common_google_signin_btn_text_dark_normal_background = 2131231088;
    public static int common_google_signin_btn_text_disabled = 2131231089;
    public static int common_google_signin_btn_text_light = 2131231090;
    public static int common_google_signin_btn_text_light_focused = 2131231091;
    public static int common_google_signin_btn_text_light_normal = 2131231092;
    public static int common_google_signin_btn_text_light_normal_background = 2131231093;
    /**
     * A pair at 2131231094 and 2131231095; the longer name comes second because it extends the
     * first.
     */
    public static int compat_splash_screen = 2131231094;
    public static int compat_splash_screen_no_icon_background = 2131231095;
    /**
     * Seven cpa_ entries, 2131231096 to 2131231102, with the four navigation icons contiguous at
     * 2131231097 to 2131231100.
     */
    public static int cpa_hero = 2131231096;
    public static int cpa_ic_nav_apps = 2131231097;
    public static int cpa_ic_nav_explore = 2131231098;
    public static int cpa_ic_nav_games = 2131231099;
    public static int cpa_ic_nav_top_rated = 2131231100;
    public static int cpa_rounded_solid = 2131231101;
    public static int cpa_rounded_stroke = 2131231102;
    /**
     * Five design_ entries, 2131231103 to 2131231107.
     */
    public static int design_fab_background = 2131231103;
    public static int design_ic_visibility = 2131231104;
    public static int design_ic_visibility_off = 2131231105;
    public static int design_password_eye = 2131231106;
    public static int design_snackbar_background = 2131231107;
    /**
     * Two divider entries, dashed before solid, 2131231108 and 2131231109.
     */
    public static int divider_dashed = 2131231108;
    public static int divider_solid = 2131231109;
    public static int dot_background = 2131231110;
    /**
     * These two (2131231111, 2131231112) sort after dot_background and ahead of the emoji tab
     * entries because eet precedes emo.
     */
    public static int eet_ad_badge_border = 2131231111;
    public static int eet_dialog_background = 2131231112;
    /**
     * Three tab entries, 2131231113 to 2131231115: two selected variants but only one unselected
     * one.
     */
    public static int emoji_category_tab_selected_ics = 2131231113;
    public static int emoji_category_tab_selected_klp = 2131231114;
    public static int emoji_category_tab_unselected_holo_dark = 2131231115;
    public static int feature_cpa_offers = 2131231116;
    /**
     * The feature_remote_ entries run from here, 2131231117, to 2131231153, 37 ids in all,
     * unbroken by the comment further down; the ic_ sub-run inside them starts at 2131231124.
     */
    public static int feature_remote_apple_tv = 2131231117;
    public static int feature_remote_browser = 2131231118;
    public static int feature_remote_controller = 2131231119;
    public static int feature_remote_disney_plus = 2131231120;
    public static int feature_remote_fubo_tv = 2131231121;
    public static int feature_remote_google_tv = 2131231122;
    public static int feature_remote_hulu = 2131231123;
    public static int feature_remote_ic_apps = 2131231124;
    public static int feature_remote_ic_back = 2131231125;
    public static int feature_remote_ic_backward = 2131231126;
    public static int feature_remote_ic_backward_30s = 2131231127;

    // Drawable resource ids.
    public static int feature_remote_ic_checkmark_fill = 2131231128;
    /**
     * Picks up right after the field beneath the comment, which holds 2131231128, so this one is
     * 2131231129.
     */
    public static int feature_remote_ic_devices_not_found = 2131231129;
    public static int feature_remote_ic_exit = 2131231130;
    public static int feature_remote_ic_forward = 2131231131;
    /**
     * _forward_30s is one id above _forward (2131231131 and 2131231132), as _backward_30s is above
     * _backward; the 30 in the name is not an offset.
     */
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
     * Seventeen entries, 2131231154 to 2131231170; the six bg_action entries (2131231154 to
     * 2131231159) form their own run ahead of the ic_ ones because bg sorts before ic.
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
     * The 29 glance_ entries occupy 2131231171 to 2131231199, with the five switch thumb states at
     * 2131231194 to 2131231198 and the switch track last.
     */
    public static int glance_abc_btn_check_material_anim_enabled = 2131231171;
    public static int glance_btn_checkbox_checked_mtrl = 2131231172;
    public static int glance_btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231173;
    public static int glance_btn_checkbox_unchecked_mtrl = 2131231174;
    public static int glance_btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231175;
    public static int glance_btn_radio_material_anim = 2131231176;
    public static int glance_btn_radio_off_mtrl = 2131231177;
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
    public static int glance_switch_thumb_off = 2131231195;
    public static int glance_switch_thumb_off_to_on = 2131231196;
    public static int glance_switch_thumb_on = 2131231197;
    public static int glance_switch_thumb_on_to_off = 2131231198;
    public static int glance_switch_track = 2131231199;
    /**
     * Two gnt_ shapes, 2131231200 and 2131231201, then two 18-size entries at 2131231202 and
     * 2131231203, disabled before standard by name.
     */
    public static int gnt_outline_shape = 2131231200;
    public static int gnt_rounded_corners_shape = 2131231201;
    public static int googleg_disabled_color_18 = 2131231202;
    public static int googleg_standard_color_18 = 2131231203;
    public static int gradient_black_and_transparent = 2131231204;
    /**
     * Four hero entries, 2131231205 to 2131231208.
     */
    public static int hero_premium_customize = 2131231205;
    public static int hero_premium_default = 2131231206;
    public static int hero_premium_social = 2131231207;
    public static int hero_premium_welcome = 2131231208;
    /**
     * ic_100tb opens the ic_ names because the digit 1 sorts before every letter, so it takes
     * 2131231209, ahead of ic_add_circle_white_24dp.
     */
    public static int ic_100tb = 2131231209;
    public static int ic_add_circle_white_24dp = 2131231210;
    public static int ic_arrow_back_black_24 = 2131231211;
    public static int ic_arrow_down_24dp = 2131231212;
    /**
     * The 136 ic_baseline_ entries run unbroken from 2131231213 to 2131231348.
     */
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
     * ic_baseline_delete_24 and ic_baseline_delete_24dp are separate ids, 2131231252 and
     * 2131231253, the longer name second because it extends the shorter. The search, share and
     * warning pairs below work the same way: 2131231318/2131231319, 2131231323/2131231324 and
     * 2131231337/2131231338, so a lookup by one name never yields its twin.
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
     * Size suffixes compare as text, so location_on_16 (2131231285) sits directly before
     * location_on_24 (2131231286); one size's id cannot be worked out from the other's except by
     * this adjacency.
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
     * Six call entries, 2131231349 to 2131231354, each followed by its _low variant.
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
     * The 90 ic_emoji_ entries form ten categories of nine, in the order activity, emoticons,
     * flag, food, nature, objects, people, places, recents, symbols. A category's first id is
     * 2131231357 + 9 × k for its index k: flag, k = 2, starts at 2131231357 + 18 = 2131231375.
     * Within a category come the three _activated variants, then the three plain ones, then the
     * three _normal ones, each as holo_dark, lxx_dark, lxx_light.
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
    /**
     * Food has index 3, so its first id is 2131231357 + 27 = 2131231384, and its ninth,
     * normal_lxx_light, is 2131231384 + 8 = 2131231392.
     */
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
    /**
     * Symbols is index 9, the last category: 2131231357 + 81 = 2131231438, which closes the emoji
     * block at 2131231446.
     */
    public static int ic_emoji_symbols_activated_holo_dark = 2131231438;
    public static int ic_emoji_symbols_activated_lxx_dark = 2131231439;
    public static int ic_emoji_symbols_activated_lxx_light = 2131231440;
    public static int ic_emoji_symbols_holo_dark = 2131231441;
    public static int ic_emoji_symbols_lxx_dark = 2131231442;
    public static int ic_emoji_symbols_lxx_light = 2131231443;
    public static int ic_emoji_symbols_normal_holo_dark = 2131231444;
    public static int ic_emoji_symbols_normal_lxx_dark = 2131231445;
    public static int ic_emoji_symbols_normal_lxx_light = 2131231446;
    /**
     * Three standalone entries, 2131231447 to 2131231449, sit between the emoji block and the
     * launcher entries.
     */
    public static int ic_google_play_24 = 2131231447;
    public static int ic_ime_switcher_dark = 2131231448;
    public static int ic_keyboard_black_24dp = 2131231449;
    /**
     * Sixteen launcher entries, 2131231450 to 2131231465, the last one placed after the layout
     * changes. ic_launcher_keyboard has no _foreground suffix, yet it still sits in sort position
     * between the ime and magnify entries.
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

  /**
   * From here to the popup panel entries there is one field per two source lines, but the ids
   * still rise by exactly one per field: this one is 2131231465, one above the settings entry
   * before it.
   */
  public static  int ic_launcher_weather_foreground = 2131231465;

  public static  int ic_left = 2131231466;

  /**
   * Three chip entries, 2131231467 to 2131231469.
   */
  public static  int ic_m3_chip_check = 2131231467;

  public static  int ic_m3_chip_checked_circle = 2131231468;

  public static  int ic_m3_chip_close = 2131231469;

  /**
   * The 29 map layer entries span 2131231470 to 2131231498; they follow the ic_m3_ entries because
   * the digit 3 sorts before a.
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

  /**
   * ic_menu_add and ic_mini_games_controller take 2131231499 and 2131231500, between the map
   * layers and the mtrl group.
   */
  public static  int ic_menu_add = 2131231499;

  public static  int ic_mini_games_controller = 2131231500;

  /**
   * Four mtrl checked and chip entries, 2131231501 to 2131231504.
   */
  public static  int ic_mtrl_checked_circle = 2131231501;

  public static  int ic_mtrl_chip_checked_black = 2131231502;

  public static  int ic_mtrl_chip_checked_circle = 2131231503;

  public static  int ic_mtrl_chip_close_circle = 2131231504;

  /**
   * Fifteen news category entries, 2131231505 to 2131231519, all with the _24 suffix.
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

  /**
   * Five entries with a shared prefix, 2131231520 to 2131231524; the three volume names stay
   * adjacent at 2131231522 to 2131231524, the bare one first.
   */
  public static  int ic_nimbus_close = 2131231520;

  public static  int ic_nimbus_logo = 2131231521;

  public static  int ic_nimbus_volume = 2131231522;

  public static  int ic_nimbus_volume_off = 2131231523;

  public static  int ic_nimbus_volume_on = 2131231524;

  public static  int ic_notify_dictionary = 2131231525;

  public static  int ic_onesignal_large_icon_default = 2131231526;

  /**
   * The 43 ic_outline_ entries run from 2131231527 to 2131231569.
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
   * The 18 ic_owm_ entries pair a two-digit code with d and n. The codes appear as 01, 02, 03, 04,
   * 09, 10, 11, 13, 50; a code's d entry is 2131231570 + 2 × i for its position i in that list,
   * and its n entry is one more. For 10, i = 5, so 10d is 2131231580 and 10n is 2131231581.
   * Because the codes skip values, an id cannot be computed from the code number itself.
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
   * Twelve ic_pref_ entries, 2131231588 to 2131231599: the nine cat_ ones first, then the other
   * three, since c sorts before o, p and t.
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

  /**
   * Six reaction faces at 2131231600 to 2131231605, then ic_reactions at 2131231606; it comes
   * after them because the underscore in ic_react_ sorts before the i in ic_reactions.
   */
  public static  int ic_react_angry = 2131231600;

  public static  int ic_react_happy = 2131231601;

  public static  int ic_react_like = 2131231602;

  public static  int ic_react_love = 2131231603;

  public static  int ic_react_sad = 2131231604;

  public static  int ic_react_surprised = 2131231605;

  public static  int ic_reactions = 2131231606;

  public static  int ic_right = 2131231607;

  /**
   * One search entry at 2131231608, then four searchbar entries at 2131231609 to 2131231612.
   */
  public static  int ic_search_black_24 = 2131231608;

  public static  int ic_searchbar_close = 2131231609;

  public static  int ic_searchbar_commit = 2131231610;

  public static  int ic_searchbar_search = 2131231611;

  public static  int ic_searchbar_voice = 2131231612;

  /**
   * finish sorts before step, so it takes 2131231613, and step1 to step3 take 2131231614 to
   * 2131231616.
   */
  public static  int ic_setup_finish = 2131231613;

  public static  int ic_setup_step1 = 2131231614;

  public static  int ic_setup_step2 = 2131231615;

  public static  int ic_setup_step3 = 2131231616;

  /**
   * Nine social entries, 2131231617 to 2131231625.
   */
  public static  int ic_social_facebook = 2131231617;

  public static  int ic_social_instagram = 2131231618;

  public static  int ic_social_snapchat = 2131231619;

  public static  int ic_social_spotify = 2131231620;

  public static  int ic_social_telegram = 2131231621;

  public static  int ic_social_tiktok = 2131231622;

  public static  int ic_social_twitter = 2131231623;

  public static  int ic_social_viber = 2131231624;

  public static  int ic_social_whatsapp = 2131231625;

  /**
   * Four ic_stat_ entries, 2131231626 to 2131231629, come before the temp block because their
   * names sort before temp.
   */
  public static  int ic_stat_alert = 2131231626;

  public static  int ic_stat_cloud = 2131231627;

  public static  int ic_stat_dot = 2131231628;

  public static  int ic_stat_onesignal_default = 2131231629;

  /**
   * The ic_stat_temp_ block holds 173 ids from 2131231630 to 2131231802: first 132 for the values
   * 0 to 131, then 41 negatives named n1 to n41. The names sort as text, not as numbers, so 0, 1,
   * 10, 100 to 109, 11, 110 and so on follow each other, and a temperature cannot be turned into
   * an id by adding it to this entry's 2131231630.
   */
  public static  int ic_stat_temp_0 = 2131231630;

  public static  int ic_stat_temp_1 = 2131231631;

  public static  int ic_stat_temp_10 = 2131231632;

  /**
   * ic_stat_temp_100 is 2131231633, only three above ic_stat_temp_0, because 100 sorts straight
   * after 10.
   */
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

  /**
   * ic_stat_temp_2 is 2131231674, 44 above ic_stat_temp_0: it comes after 0 and the 43 names that
   * begin with 1, namely 1, 10 to 19 and 100 to 131.
   */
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

  public static  int ic_stat_temp_99 = 2131231761;

  /**
   * The negatives start here at 2131231762, right after temp_99, and also sort as text: n1 is
   * followed by n10 to n19, so n2 comes eleven places later, at 2131231773.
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

  /**
   * n9 closes the block at 2131231802; by sort order the last negative is -9, not -41.
   */
  public static  int ic_stat_temp_n9 = 2131231802;

  /**
   * trans and weather come after the temp block because temp sorts before both, taking 2131231803
   * and 2131231804.
   */
  public static  int ic_stat_trans = 2131231803;

  public static  int ic_stat_weather = 2131231804;

  /**
   * icon_background at 2131231805, then the four image entries 2131231806 to 2131231809, each bare
   * name followed by its _bg variant.
   */
  public static  int icon_background = 2131231805;

  public static  int image_error = 2131231806;

  public static  int image_error_bg = 2131231807;

  public static  int image_placeholder = 2131231808;

  public static  int image_placeholder_bg = 2131231809;

  /**
   * indeterminate_static and the two indicator entries take 2131231810 to 2131231812.
   */
  public static  int indeterminate_static = 2131231810;

  public static  int indicator_favorites = 2131231811;

  public static  int indicator_words = 2131231812;

  /**
   * Two isb_ entries, 2131231813 and 2131231814.
   */
  public static  int isb_indicator_rounded_corners = 2131231813;

  public static  int isb_indicator_square_corners = 2131231814;

  /**
   * Four keyboard background entries, 2131231815 to 2131231818.
   */
  public static  int keyboard_background_blackout = 2131231815;

  public static  int keyboard_background_holo = 2131231816;

  public static  int keyboard_background_lxx_dark = 2131231817;

  public static  int keyboard_background_lxx_light = 2131231818;

  /**
   * The 25 key feedback entries take 2131231819 to 2131231843. Names with the theme tag at the end
   * keep each layout group (background, left, more, right and the bare feedback names) together
   * with its theme variants; the bare _blackout, _ics, _klp and _lxx entries fall wherever those
   * tags sort among the group names.
   */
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

  /**
   * Five popup panel entries, 2131231844 to 2131231848, with no break in the sequence when the
   * layout switches back to one field per line.
   */
  public static  int keyboard_popup_panel_background_blackout = 2131231844;

  public static  int keyboard_popup_panel_background_ics = 2131231845;

        public static int keyboard_popup_panel_background_klp = 2131231846;
        public static int keyboard_popup_panel_background_lxx_dark = 2131231847;
        public static int keyboard_popup_panel_background_lxx_light = 2131231848;
        /**
         * Four suggest strip entries, 2131231849 to 2131231852.
         */
        public static int keyboard_suggest_strip_blackout = 2131231849;
        public static int keyboard_suggest_strip_holo = 2131231850;
        public static int keyboard_suggest_strip_lxx_dark = 2131231851;
        public static int keyboard_suggest_strip_lxx_light = 2131231852;
        /**
         * A single layout entry at 2131231853 sits between the suggest strip and the legends.
         */
        public static int layout_rounded_corner = 2131231853;
        /**
         * The 24 legend_ entries run from 2131231854 to 2131231877.
         */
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
         * legend_temperature and legend_temperatures are different ids, 2131231870 and 2131231871,
         * so a lookup by one name never yields the other.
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
        /**
         * Eleven m3_ entries, 2131231879 to 2131231889.
         */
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
         * The 16 map_ entries, 2131231890 to 2131231905: btn sorts before button, and both before
         * legend and marker.
         */
        public static int map_btn_n = 2131231890;
        public static int map_btn_p = 2131231891;
        public static int map_btn_selector = 2131231892;
        public static int map_button_background_primary = 2131231893;
        public static int map_button_background_secondary = 2131231894;
        /**
         * Ten map_legend_ entries, 2131231895 to 2131231904.
         */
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
        /**
         * The 20 fields sharing this prefix follow directly at 2131231906 to 2131231925.
         */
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
        /**
         * Ten material_ entries, 2131231926 to 2131231935.
         */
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
        /**
         * The 154 fields sharing this prefix take 2131231936 to 2131232089.
         */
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
         * Here a numeric suffix does line up with the ids. sound1 to sound8 are single digits, so
         * they sort in number order and soundN is 2131232000 + N; sound5 is 2131232005. A name
         * with two digits, such as sound10, would sort straight after sound1 and break that rule.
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
        /**
         * Sixteen two_title entries, 2131232039 to 2131232054: seven language tags, each as a
         * _land then _por pair, followed by the two zh entries at 2131232053 and 2131232054.
         */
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
         * minigames, 2131232090, stands alone between the previous run and the mono_ic_ names.
         */
        public static int minigames = 2131232090;

        /**
         * The mono_ic_ names start here at 2131232091 and run to 2131234335, 2245 ids in one
         * unbroken block; a name's id is 2131232091 plus the number of mono_ic_ names that sort
         * before it.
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
          * The deeper indent changes nothing: al_chan continues at 2131232140, and it sorts before
          * alarmy because the underscore comes before every lowercase letter.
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
         public static int mono_ic_arcaea = 2131232211;

    /**
     * Leaving out the spaces around = changes nothing; this entry continues the sequence at
     * 2131232212.
     */
    public static int mono_ic_arcticons_dark=2131232212;
    public static int mono_ic_ard_mediathek=2131232213;
    public static int mono_ic_argovpn=2131232214;
    public static int mono_ic_artstation=2131232215;
    public static int mono_ic_asana=2131232216;
    public static int mono_ic_asos=2131232217;
    public static int mono_ic_asphalt_9=2131232218;
    public static int mono_ic_asus_router=2131232219;
    public static int mono_ic_asus_weather=2131232220;
    public static int mono_ic_ath_movil=2131232221;
    public static int mono_ic_ato=2131232222;
    public static int mono_ic_atome=2131232223;
    public static int mono_ic_atomic=2131232224;
    public static int mono_ic_audible=2131232225;
    public static int mono_ic_audiofx=2131232226;
    public static int mono_ic_aurora_droid=2131232227;
    public static int mono_ic_aurora_store=2131232228;
    public static int mono_ic_ausweisapp2=2131232229;
    public static int mono_ic_auth=2131232230;
    public static int mono_ic_authenticator_pro=2131232231;
    public static int mono_ic_authy=2131232232;
    public static int mono_ic_auto_clicker=2131232233;
    public static int mono_ic_autoapps=2131232234;
    public static int mono_ic_autoinput=2131232235;
    public static int mono_ic_automatag=2131232236;
    public static int mono_ic_automate=2131232237;
    public static int mono_ic_automation=2131232238;
    public static int mono_ic_autosync=2131232239;
    public static int mono_ic_autotools=2131232240;
    public static int mono_ic_auxio=2131232241;
    public static int mono_ic_avanza=2131232242;
    public static int mono_ic_avast_cleanup=2131232243;
    public static int mono_ic_avast_mobile_security=2131232244;
    public static int mono_ic_avast_secureline=2131232245;
    public static int mono_ic_aves_gallery=2131232246;
    public static int mono_ic_aviasales=2131232247;
    public static int mono_ic_avito=2131232248;
    public static int mono_ic_avnc=2131232249;
    public static int mono_ic_avocation=2131232250;
    public static int mono_ic_axio=2131232251;
    public static int mono_ic_axis_mobile=2131232252;
    public static int mono_ic_axisnet=2131232253;
    /**
     * b_maniac sorts first among the b names because the underscore comes before letters, so it
     * takes 2131232254 directly after the last a name.
     */
    public static int mono_ic_b_maniac=2131232254;
    public static int mono_ic_babbel=2131232255;
    public static int mono_ic_backdrops=2131232256;
    public static int mono_ic_background_eraser=2131232257;
    public static int mono_ic_background_eraser_remove_bg=2131232258;
    public static int mono_ic_baidu_ime=2131232259;
    public static int mono_ic_baidu_map=2131232260;
    public static int mono_ic_baidu_netdisk=2131232261;
    public static int mono_ic_bajaj_finserv=2131232262;
    public static int mono_ic_bamboohr=2131232263;
    public static int mono_ic_banabikurye=2131232264;
    public static int mono_ic_banco_sabadell=2131232265;
    public static int mono_ic_bancoposta=2131232266;
    public static int mono_ic_bandbond=2131232267;
    public static int mono_ic_bandcamp=2131232268;
    public static int mono_ic_bandido=2131232269;
    public static int mono_ic_bandlab=2131232270;
    public static int mono_ic_bandsintown=2131232271;
    public static int mono_ic_banglalink=2131232272;
    public static int mono_ic_bank_jago=2131232273;
    public static int mono_ic_bankid=2131232274;
    public static int mono_ic_barinsta=2131232275;
    public static int mono_ic_battery_guru=2131232276;
    public static int mono_ic_battlegrounds_india=2131232277;
    public static int mono_ic_battlenet_authenticator=2131232278;
    public static int mono_ic_bbc_bitesize=2131232279;
    public static int mono_ic_bbc_iplayer=2131232280;
    public static int mono_ic_bbc_news=2131232281;
    public static int mono_ic_bbc_sounds=2131232282;
    public static int mono_ic_bbc_sport=2131232283;
    public static int mono_ic_bbc_weather=2131232284;
    public static int mono_ic_bca_mobile=2131232285;
    public static int mono_ic_bcv_mobile=2131232286;
    public static int mono_ic_be_u=2131232287;
    public static int mono_ic_beaker=2131232288;
    public static int mono_ic_beats=2131232289;
    public static int mono_ic_beep_sade=2131232290;
    public static int mono_ic_beeper=2131232291;
    public static int mono_ic_bellis=2131232292;
    public static int mono_ic_bereal=2131232293;
    public static int mono_ic_bergfex=2131232294;
    public static int mono_ic_berichtenbox=2131232295;
    public static int mono_ic_better_untis=2131232296;
    public static int mono_ic_bettercounter=2131232297;
    public static int mono_ic_bewakoof=2131232298;
    public static int mono_ic_bgram=2131232299;
    public static int mono_ic_bhim=2131232300;
    public static int mono_ic_bible_study=2131232301;
    public static int mono_ic_bigbasket=2131232302;
    public static int mono_ic_bilibili=2131232303;
    public static int mono_ic_bills_reminder=2131232304;
    public static int mono_ic_bima_plus=2131232305;
    public static int mono_ic_binance=2131232306;
    public static int mono_ic_binary_eye=2131232307;
    public static int mono_ic_bing=2131232308;
    public static int mono_ic_biopassport=2131232309;
    public static int mono_ic_birday=2131232310;
    public static int mono_ic_bitdefender_security=2131232311;
    public static int mono_ic_bitmoji=2131232312;
    public static int mono_ic_bitrix24=2131232313;
    public static int mono_ic_bittorrent=2131232314;
    public static int mono_ic_bitvavo=2131232315;
    public static int mono_ic_bitwarden=2131232316;
    public static int mono_ic_bkash=2131232317;
    public static int mono_ic_black_screen=2131232318;
    public static int mono_ic_blackberry_hub_plus_inbox=2131232319;
    public static int mono_ic_blackberry_uem=2131232320;
    public static int mono_ic_blackberry_work=2131232321;
    public static int mono_ic_blackboard=2131232322;
    public static int mono_ic_blackhole=2131232323;
    public static int mono_ic_blackplayer=2131232324;
    public static int mono_ic_blindmate=2131232325;
    public static int mono_ic_blockchain=2131232326;
    public static int mono_ic_blockinger=2131232327;
    public static int mono_ic_blockudoku=2131232328;
    public static int mono_ic_blokada=2131232329;
    public static int mono_ic_bloomberg=2131232330;
    public static int mono_ic_bloons_td_6=2131232331;
    public static int mono_ic_blue_shield=2131232332;
    public static int mono_ic_bluebubbles=2131232333;
    public static int mono_ic_blutv=2131232334;
    public static int mono_ic_bmi_calculator=2131232335;
    public static int mono_ic_bni_mobile=2131232336;
    public static int mono_ic_boat_hearables=2131232337;
    public static int mono_ic_bob=2131232338;
    public static int mono_ic_bocmbci=2131232339;
    public static int mono_ic_boi=2131232340;
    public static int mono_ic_bolt=2131232341;
    public static int mono_ic_bolt_courier=2131232342;
    public static int mono_ic_bolt_driver=2131232343;
    public static int mono_ic_bolt_food=2131232344;
    public static int mono_ic_bolt_restaurant=2131232345;
    public static int mono_ic_bombsquad=2131232346;
    public static int mono_ic_book_reader=2131232347;
    public static int mono_ic_booking=2131232348;
    public static int mono_ic_bookmate=2131232349;
    public static int mono_ic_bookmyshow=2131232350;
    public static int mono_ic_boom_and_megaboom=2131232351;
    public static int mono_ic_boom_beach=2131232352;
    public static int mono_ic_boorusphere=2131232353;
    public static int mono_ic_boost=2131232354;
    public static int mono_ic_boost_for_reddit=2131232355;
    public static int mono_ic_boosted=2131232356;
    public static int mono_ic_bootboi=2131232357;
    public static int mono_ic_bose_music=2131232358;
    public static int mono_ic_boursorama=2131232359;
    public static int mono_ic_box=2131232360;
    public static int mono_ic_boyner=2131232361;
    public static int mono_ic_bper_banca=2131232362;
    public static int mono_ic_br24=2131232363;
    public static int mono_ic_bradesco=2131232364;
    public static int mono_ic_brainly=2131232365;
    public static int mono_ic_brave_beta_browser=2131232366;
    public static int mono_ic_brave_browser=2131232367;
    public static int mono_ic_brave_nightly_browser=2131232368;
    public static int mono_ic_brawl_stars=2131232369;
    public static int mono_ic_breeno=2131232370;
    public static int mono_ic_bri_mobile=2131232371;
    public static int mono_ic_briar=2131232372;
    public static int mono_ic_bring=2131232373;
    public static int mono_ic_bromite=2131232374;
    public static int mono_ic_brotato=2131232375;
    public static int mono_ic_browsec=2131232376;
    public static int mono_ic_browser=2131232377;
    public static int mono_ic_bsnl_selfcare=2131232378;
    public static int mono_ic_buienradar=2131232379;
    public static int mono_ic_bukalapak=2131232380;
    public static int mono_ic_bumble=2131232381;
    public static int mono_ic_bundle=2131232382;
    public static int mono_ic_bundled_notes=2131232383;
    public static int mono_ic_burger_king=2131232384;
    public static int mono_ic_busuu=2131232385;
    public static int mono_ic_button_mapper=2131232386;
    public static int mono_ic_by_u=2131232387;
    public static int mono_ic_c24=2131232388;
    public static int mono_ic_cainiao=2131232389;
    public static int mono_ic_caixa=2131232390;
    public static int mono_ic_calces=2131232391;
    public static int mono_ic_calculator=2131232392;
    public static int mono_ic_calculator_plus=2131232393;
    public static int mono_ic_calculator_plusplus=2131232394;
    public static int mono_ic_calendar=2131232395;
    public static int mono_ic_calentile=2131232396;
    public static int mono_ic_camera=2131232397;
    public static int mono_ic_camera_date_folders=2131232398;
    public static int mono_ic_cameraconnect=2131232399;
    public static int mono_ic_camo=2131232400;
    public static int mono_ic_campfire=2131232401;
    public static int mono_ic_camscanner=2131232402;
    public static int mono_ic_canva=2131232403;
    public static int mono_ic_capcut=2131232404;
    public static int mono_ic_capital_one=2131232405;
    public static int mono_ic_cardboard=2131232406;
    public static int mono_ic_careem=2131232407;
    public static int mono_ic_carnet=2131232408;
    public static int mono_ic_carteira_de_trabalho_digital=2131232409;
    public static int mono_ic_castro=2131232410;
    public static int mono_ic_catalyst=2131232411;
    public static int mono_ic_catawiki=2131232412;
    public static int mono_ic_catima=2131232413;
    public static int mono_ic_catogram=2131232414;
    public static int mono_ic_ccleaner=2131232415;
    public static int mono_ic_cellmapper=2131232416;
    public static int mono_ic_central=2131232417;
    public static int mono_ic_cepat=2131232418;
    public static int mono_ic_cepteteb=2131232419;
    public static int mono_ic_cgeo=2131232420;
    public static int mono_ic_chaoxing=2131232421;
    public static int mono_ic_charge_monitor=2131232422;
    public static int mono_ic_chargelab=2131232423;
    public static int mono_ic_chargemap=2131232424;
    public static int mono_ic_chase=2131232425;
    public static int mono_ic_chatsen=2131232426;
    public static int mono_ic_chegg_study=2131232427;
    public static int mono_ic_cheogram=2131232428;
    public static int mono_ic_chess=2131232429;
    public static int mono_ic_chordify=2131232430;
    public static int mono_ic_chrome_remote_desktop=2131232431;
    public static int mono_ic_chrono=2131232432;
    public static int mono_ic_church_tools=2131232433;
    public static int mono_ic_ciceksepeti=2131232434;
    public static int mono_ic_cinexplore=2131232435;
    public static int mono_ic_citibank_mobile=2131232436;
    public static int mono_ic_citra=2131232437;
    public static int mono_ic_cittamobi=2131232438;
    public static int mono_ic_citymapper=2131232439;
    public static int mono_ic_clash=2131232440;
    public static int mono_ic_clash_of_clans=2131232441;
    public static int mono_ic_clash_royale=2131232442;
    public static int mono_ic_clear=2131232443;
    public static int mono_ic_clevnote=2131232444;
    public static int mono_ic_clickassistant=2131232445;
    public static int mono_ic_clima=2131232446;
    public static int mono_ic_clipeus=2131232447;
    public static int mono_ic_clipious=2131232448;
    public static int mono_ic_clipto=2131232449;
    public static int mono_ic_clock=2131232450;
    public static int mono_ic_clone_phone=2131232451;
    public static int mono_ic_cloudstream=2131232452;
    public static int mono_ic_clubhouse=2131232453;
    public static int mono_ic_cmb=2131232454;
    public static int mono_ic_cmcc=2131232455;
    public static int mono_ic_cod_mobile=2131232456;
    public static int mono_ic_code_editor=2131232457;
    public static int mono_ic_codecademy_go=2131232458;
    public static int mono_ic_codesnack_ide=2131232459;
    public static int mono_ic_coffee=2131232460;
    public static int mono_ic_coin=2131232461;
    public static int mono_ic_coinbase=2131232462;
    public static int mono_ic_coins_ph=2131232463;
    public static int mono_ic_coinswitch=2131232464;
    public static int mono_ic_coinvero=2131232465;
    public static int mono_ic_collabora_office=2131232466;
    public static int mono_ic_color_picker=2131232467;
    public static int mono_ic_color_puzzle=2131232468;
    public static int mono_ic_combined=2131232469;
    public static int mono_ic_comdirect=2131232470;
    public static int mono_ic_comdirect_phototan=2131232471;
    public static int mono_ic_commbank=2131232472;
    public static int mono_ic_company_portal=2131232473;
    public static int mono_ic_compass=2131232474;
    public static int mono_ic_compass_rapps=2131232475;
    public static int mono_ic_compass_school_manager=2131232476;
    public static int mono_ic_conectesus=2131232477;
    public static int mono_ic_confirmtkt=2131232478;
    public static int mono_ic_connect=2131232479;
    public static int mono_ic_connect_iq=2131232480;
    public static int mono_ic_connectbot=2131232481;
    public static int mono_ic_conta_digital_ifood=2131232482;
    public static int mono_ic_contacts=2131232483;
    public static int mono_ic_conversations=2131232484;
    public static int mono_ic_coolapk=2131232485;
    public static int mono_ic_coolblue=2131232486;
    public static int mono_ic_coolors=2131232487;
    public static int mono_ic_corona_tracing=2131232488;
    public static int mono_ic_corona_warn=2131232489;
    public static int mono_ic_coronacheck=2131232490;
    public static int mono_ic_coronacheck_scanner=2131232491;
    public static int mono_ic_corridor=2131232492;
    public static int mono_ic_countdown_to_anything=2131232493;
    public static int mono_ic_coverscreen_os=2131232494;
    public static int mono_ic_covid_cert=2131232495;
    public static int mono_ic_covpass=2131232496;
    public static int mono_ic_cpu_z=2131232497;
    public static int mono_ic_cred=2131232498;
    public static int mono_ic_credit_karma=2131232499;
    public static int mono_ic_credit_mutuel=2131232500;
    public static int mono_ic_cricbuzz=2131232501;
    public static int mono_ic_crossy_road=2131232502;
    public static int mono_ic_crunchyroll=2131232503;
    public static int mono_ic_crypto=2131232504;
    public static int mono_ic_crypto_prices=2131232505;
    public static int mono_ic_curiosity_stream=2131232506;
    public static int mono_ic_currencies=2131232507;
    public static int mono_ic_curve=2131232508;
    public static int mono_ic_cx_file_explorer=2131232509;
    public static int mono_ic_cyclers=2131232510;
    public static int mono_ic_cytoid=2131232511;
    public static int mono_ic_daily_wallpaper_from_bing=2131232512;
    public static int mono_ic_dailyhunt=2131232513;
    public static int mono_ic_dana=2131232514;
    public static int mono_ic_dankchat=2131232515;
    public static int mono_ic_daraz=2131232516;
    public static int mono_ic_daremote=2131232517;
    public static int mono_ic_darkmodelivewallpaper=2131232518;
    public static int mono_ic_darq=2131232519;
    public static int mono_ic_dashlane=2131232520;
    public static int mono_ic_dashlane_authenticator=2131232521;
    public static int mono_ic_data_monitor=2131232522;
    public static int mono_ic_data_transfer=2131232523;
    public static int mono_ic_databackup=2131232524;
    public static int mono_ic_datura=2131232525;
    public static int mono_ic_davx5=2131232526;
    public static int mono_ic_dawn_ai=2131232527;
    public static int mono_ic_dawn_for_reddit=2131232528;
    public static int mono_ic_daybridge=2131232529;
    public static int mono_ic_db_navigator=2131232530;
    public static int mono_ic_dealabs=2131232531;
    public static int mono_ic_deco=2131232532;
    public static int mono_ic_deepl=2131232533;
    public static int mono_ic_deezer=2131232534;
    public static int mono_ic_degiro=2131232535;
    public static int mono_ic_delta_icons=2131232536;
    public static int mono_ic_denizbank=2131232537;
    public static int mono_ic_denon_avr=2131232538;
    public static int mono_ic_der_spiegel=2131232539;
    public static int mono_ic_designer_tools=2131232540;
    public static int mono_ic_desk_clock=2131232541;
    public static int mono_ic_desmos=2131232542;
    public static int mono_ic_destiny_two_companion=2131232543;
    public static int mono_ic_dev_tools=2131232544;
    public static int mono_ic_devcheck=2131232545;
    public static int mono_ic_deviantart=2131232546;
    public static int mono_ic_device_care=2131232547;
    public static int mono_ic_device_help=2131232548;
    public static int mono_ic_device_info=2131232549;
    public static int mono_ic_device_info_hw=2131232550;
    public static int mono_ic_dexcom_g6=2131232551;
    public static int mono_ic_dhl=2131232552;
    public static int mono_ic_dialer=2131232553;
    public static int mono_ic_dict_cc=2131232554;
    public static int mono_ic_dictionary_com=2131232555;
    public static int mono_ic_didi=2131232556;
    public static int mono_ic_didi_food=2131232557;
    public static int mono_ic_digid=2131232558;
    public static int mono_ic_digilocker=2131232559;
    public static int mono_ic_digital_wellbeing=2131232560;
    public static int mono_ic_dineout=2131232561;
    public static int mono_ic_disconnect=2131232562;
    public static int mono_ic_discord=2131232563;
    public static int mono_ic_discoveryplus=2131232564;
    public static int mono_ic_discreet_launcher=2131232565;
    public static int mono_ic_dislyte=2131232566;
    public static int mono_ic_disney_star_plus=2131232567;
    public static int mono_ic_disneyplus=2131232568;
    public static int mono_ic_dito=2131232569;
    public static int mono_ic_divvydiary=2131232570;
    public static int mono_ic_dji=2131232571;
    public static int mono_ic_dkb=2131232572;
    public static int mono_ic_dkb_pushtan=2131232573;
    public static int mono_ic_dna_android=2131232574;
    public static int mono_ic_doc_scanner=2131232575;
    public static int mono_ic_dolap=2131232576;
    public static int mono_ic_dolby=2131232577;
    public static int mono_ic_dolby_on=2131232578;
    public static int mono_ic_dolphin_emulator=2131232579;
    public static int mono_ic_dominos=2131232580;
    public static int mono_ic_dont_touch_the_spikes=2131232581;
    public static int mono_ic_doodle=2131232582;
    public static int mono_ic_doodle_jump=2131232583;
    public static int mono_ic_doodle_jump_2=2131232584;
    public static int mono_ic_doordash=2131232585;
    public static int mono_ic_dove_icons=2131232586;
    public static int mono_ic_download=2131232587;
    public static int mono_ic_download_navi=2131232588;
    public static int mono_ic_drastic=2131232589;
    public static int mono_ic_dreamlab=2131232590;
    public static int mono_ic_drivedroid=2131232591;
    public static int mono_ic_drm_info=2131232592;
    public static int mono_ic_droidcam=2131232593;
    public static int mono_ic_droidcam_obs=2131232594;
    public static int mono_ic_droidcamx=2131232595;
    public static int mono_ic_droidhole=2131232596;
    public static int mono_ic_droidify=2131232597;
    public static int mono_ic_drone_deploy=2131232598;
    public static int mono_ic_dropbox=2131232599;
    public static int mono_ic_dropout=2131232600;
    public static int mono_ic_drops=2131232601;
    public static int mono_ic_drtv=2131232602;
    public static int mono_ic_dsu_sideloader=2131232603;
    public static int mono_ic_dual=2131232604;
    public static int mono_ic_duckduckgo=2131232605;
    public static int mono_ic_duelyst=2131232606;

    // Resource ID constants for the mono icon drawables.
	public static int mono_ic_duo_mobile = 2131232607;
	/**
	 * The tab indent changes nothing; this is 2131232608, one above the entry beneath the comment.
	 */
	public static int mono_ic_duolingo = 2131232608;
	public static int mono_ic_dw_learn_german = 2131232609;
	public static int mono_ic_dynamic_spot = 2131232610;
	public static int mono_ic_dzienniczek_vulcan = 2131232611;
	public static int mono_ic_e_cny = 2131232612;
	public static int mono_ic_e_devlet = 2131232613;
	public static int mono_ic_e_titulo = 2131232614;
	public static int mono_ic_eapteka = 2131232615;
	public static int mono_ic_earthquake_network = 2131232616;
	public static int mono_ic_easypaisa = 2131232617;
	public static int mono_ic_eatsure = 2131232618;
	public static int mono_ic_eazydiner = 2131232619;
	public static int mono_ic_ebasebanking = 2131232620;
	public static int mono_ic_ebay = 2131232621;
	public static int mono_ic_ecobee = 2131232622;
	public static int mono_ic_ecovacs_home = 2131232623;
	public static int mono_ic_edge = 2131232624;
	public static int mono_ic_edge_gestures = 2131232625;
	public static int mono_ic_edison_mail = 2131232626;
	public static int mono_ic_edupage = 2131232627;
	public static int mono_ic_ehviewer = 2131232628;
	public static int mono_ic_eight_ball_pool = 2131232629;
	public static int mono_ic_eksi_sozluk = 2131232630;
	public static int mono_ic_ele_me = 2131232631;
	public static int mono_ic_electron = 2131232632;
	public static int mono_ic_element = 2131232633;
	public static int mono_ic_eljurstudent = 2131232634;
	public static int mono_ic_ella = 2131232635;
	public static int mono_ic_enabiz = 2131232636;
	public static int mono_ic_endel = 2131232637;
	public static int mono_ic_enel_sp = 2131232638;
	public static int mono_ic_english_grammar_test = 2131232639;
	public static int mono_ic_enpara = 2131232640;
	public static int mono_ic_enpass = 2131232641;
	public static int mono_ic_ente_photos = 2131232642;
	public static int mono_ic_erste_hilfe = 2131232643;
	public static int mono_ic_esewa = 2131232644;
	public static int mono_ic_esfera = 2131232645;
	public static int mono_ic_espn = 2131232646;
	public static int mono_ic_etsy_seller = 2131232647;
	public static int mono_ic_eufy_clean = 2131232648;
	public static int mono_ic_eufy_security = 2131232649;
	public static int mono_ic_eventim = 2131232650;
	public static int mono_ic_every_proxy = 2131232651;
	public static int mono_ic_evmap = 2131232652;
	public static int mono_ic_evoland = 2131232653;
	public static int mono_ic_evoland2 = 2131232654;
	public static int mono_ic_expedia = 2131232655;
	public static int mono_ic_exteragram = 2131232656;
	/**
	 * f1 comes before f_dot_lux (2131232657, 2131232658) because a digit sorts before the
	 * underscore, which in turn sorts before the letter that starts facebook at 2131232660.
	 */
	public static int mono_ic_f1 = 2131232657;
	public static int mono_ic_f_dot_lux = 2131232658;
	public static int mono_ic_f_droid_basic = 2131232659;
	public static int mono_ic_facebook = 2131232660;
	public static int mono_ic_fairemail = 2131232661;
	public static int mono_ic_fake_location = 2131232662;
	public static int mono_ic_famapp = 2131232663;
	public static int mono_ic_family_safety = 2131232664;
	public static int mono_ic_familypark = 2131232665;
	public static int mono_ic_fandom = 2131232666;
	public static int mono_ic_fave = 2131232667;
	public static int mono_ic_fdroid = 2131232668;
	public static int mono_ic_fedilab = 2131232669;
	public static int mono_ic_feedback = 2131232670;
	public static int mono_ic_feeder = 2131232671;
	public static int mono_ic_feedly = 2131232672;
	public static int mono_ic_feedme = 2131232673;
	public static int mono_ic_feeel = 2131232674;
	public static int mono_ic_feit_electric = 2131232675;
	public static int mono_ic_fenbi = 2131232676;
	public static int mono_ic_ffupdater = 2131232677;
	public static int mono_ic_fgts = 2131232678;
	public static int mono_ic_fibabanka = 2131232679;
	public static int mono_ic_fido_my_account = 2131232680;
	public static int mono_ic_fig = 2131232681;
	public static int mono_ic_figma = 2131232682;
	public static int mono_ic_file_manager_plus = 2131232683;
	public static int mono_ic_files = 2131232684;
	public static int mono_ic_files_by_google = 2131232685;
	public static int mono_ic_filmora = 2131232686;
	public static int mono_ic_finance_manager = 2131232687;
	public static int mono_ic_finanzen = 2131232688;
	public static int mono_ic_find_my_device = 2131232689;
	public static int mono_ic_findroid = 2131232690;
	public static int mono_ic_fing = 2131232691;
	public static int mono_ic_fingerprint = 2131232692;
	public static int mono_ic_firefox = 2131232693;
	public static int mono_ic_firefox_beta = 2131232694;
	public static int mono_ic_firefox_focus = 2131232695;
	public static int mono_ic_firefox_klar = 2131232696;
	public static int mono_ic_firefox_nightly = 2131232697;
	public static int mono_ic_first_citizens_bank = 2131232698;
	public static int mono_ic_firstcry = 2131232699;
	public static int mono_ic_fiszkoteka = 2131232700;
	public static int mono_ic_fitbit = 2131232701;
	public static int mono_ic_fiveg_tile = 2131232702;
	public static int mono_ic_fiverr = 2131232703;
	public static int mono_ic_fix_price = 2131232704;
	public static int mono_ic_flamingo = 2131232705;
	public static int mono_ic_flashdim = 2131232706;
	public static int mono_ic_flasher = 2131232707;
	public static int mono_ic_flashlight = 2131232708;
	public static int mono_ic_flashlight_tiramisu = 2131232709;
	public static int mono_ic_flashy = 2131232710;
	public static int mono_ic_flightradar24 = 2131232711;
	public static int mono_ic_flip_id = 2131232712;
	public static int mono_ic_flipboard = 2131232713;
	public static int mono_ic_flipkart = 2131232714;
	public static int mono_ic_flo = 2131232715;
	public static int mono_ic_floatplane = 2131232716;
	public static int mono_ic_florisboard = 2131232717;
	public static int mono_ic_flow_hexes = 2131232718;
	public static int mono_ic_flstudio_mobile = 2131232719;
	public static int mono_ic_flud = 2131232720;
	public static int mono_ic_fluent_reader = 2131232721;
	public static int mono_ic_fluffychat = 2131232722;
	public static int mono_ic_fluid_navigation_gestures = 2131232723;
	public static int mono_ic_flux = 2131232724;
	public static int mono_ic_fm_radio = 2131232725;
	public static int mono_ic_focus_todo = 2131232726;
	public static int mono_ic_foldersync_pro = 2131232727;
	public static int mono_ic_foodpanda = 2131232728;
	public static int mono_ic_forecastie = 2131232729;
	public static int mono_ic_forest = 2131232730;
	public static int mono_ic_forms = 2131232731;
	public static int mono_ic_fortnite = 2131232732;
	public static int mono_ic_fotmob = 2131232733;
	public static int mono_ic_fourpda = 2131232734;
	public static int mono_ic_fox_mmm = 2131232735;
	public static int mono_ic_foxy_droid = 2131232736;
	public static int mono_ic_fraenk = 2131232737;
	public static int mono_ic_franco_kernel_manager = 2131232738;
	public static int mono_ic_free = 2131232739;
	public static int mono_ic_free_download_manager = 2131232740;
	public static int mono_ic_freecharge = 2131232741;
	public static int mono_ic_freelancer = 2131232742;
	public static int mono_ic_freenet_mobilfunk = 2131232743;
	public static int mono_ic_freeotp = 2131232744;
	public static int mono_ic_frequency_generator = 2131232745;
	public static int mono_ic_fritter = 2131232746;
	public static int mono_ic_fruit_ninja = 2131232747;
	public static int mono_ic_fuelio = 2131232748;
	public static int mono_ic_funimation = 2131232749;
	public static int mono_ic_furaffinity = 2131232750;
	public static int mono_ic_fx_file_explorer = 2131232751;
	public static int mono_ic_gaana = 2131232752;
	public static int mono_ic_gadgetbridge = 2131232753;
	public static int mono_ic_galaxy_store = 2131232754;
	public static int mono_ic_galaxy_themes = 2131232755;
	public static int mono_ic_gallery = 2131232756;
	public static int mono_ic_gallery_go = 2131232757;
	public static int mono_ic_gallery_wstxda = 2131232758;
	public static int mono_ic_game_informer = 2131232759;
	public static int mono_ic_game_launcher = 2131232760;
	public static int mono_ic_gamespace = 2131232761;
	public static int mono_ic_gappsmod = 2131232762;
	public static int mono_ic_garanti_bbva = 2131232763;
	public static int mono_ic_garmin_drive = 2131232764;
	public static int mono_ic_garmin_explore = 2131232765;
	public static int mono_ic_garmin_messenger = 2131232766;
	public static int mono_ic_gboard = 2131232767;
	public static int mono_ic_gcash = 2131232768;
	public static int mono_ic_geeksforgeeks = 2131232769;
	public static int mono_ic_geizhals = 2131232770;
	public static int mono_ic_generic_bluetooth = 2131232771;
	public static int mono_ic_generic_book = 2131232772;
	public static int mono_ic_generic_downloader = 2131232773;
	public static int mono_ic_generic_earth = 2131232774;
	public static int mono_ic_generic_games = 2131232775;
	public static int mono_ic_generic_moon = 2131232776;
	public static int mono_ic_generic_player = 2131232777;
	public static int mono_ic_generic_silverware = 2131232778;
	public static int mono_ic_genius = 2131232779;
	public static int mono_ic_genshin_impact = 2131232780;
	public static int mono_ic_geogebra_calculator_suite = 2131232781;
	public static int mono_ic_geometric_weather = 2131232782;
	public static int mono_ic_geometry_dash = 2131232783;
	public static int mono_ic_george = 2131232784;
	public static int mono_ic_geph = 2131232785;
	public static int mono_ic_getapps = 2131232786;
	public static int mono_ic_getir = 2131232787;
	public static int mono_ic_gif_helper = 2131232788;
	public static int mono_ic_gif_maker_editor = 2131232789;
	public static int mono_ic_giffgaff = 2131232790;
	public static int mono_ic_github = 2131232791;
	public static int mono_ic_gitnex = 2131232792;
	public static int mono_ic_gkld = 2131232793;
	public static int mono_ic_global_player = 2131232794;
	public static int mono_ic_global_search = 2131232795;
	public static int mono_ic_globeone = 2131232796;
	public static int mono_ic_gloom = 2131232797;
	public static int mono_ic_glovo = 2131232798;
	public static int mono_ic_gls_banking = 2131232799;
	public static int mono_ic_gmail = 2131232800;
	public static int mono_ic_gmm = 2131232801;
	public static int mono_ic_go_bank_islam = 2131232802;
	public static int mono_ic_gojek = 2131232803;
	public static int mono_ic_good_pizza_great_pizza = 2131232804;
	public static int mono_ic_goodline = 2131232805;
	public static int mono_ic_goodrx = 2131232806;
	public static int mono_ic_goodwy_gallery = 2131232807;
	public static int mono_ic_goodwy_messages = 2131232808;
	public static int mono_ic_google = 2131232809;
	public static int mono_ic_google_analytics = 2131232810;
	public static int mono_ic_google_arts_culture = 2131232811;
	public static int mono_ic_google_assistant = 2131232812;
	public static int mono_ic_google_authenticator = 2131232813;
	public static int mono_ic_google_chat = 2131232814;
	public static int mono_ic_google_chrome = 2131232815;
	public static int mono_ic_google_chrome_beta = 2131232816;
	public static int mono_ic_google_chrome_canary = 2131232817;
	public static int mono_ic_google_chrome_dev = 2131232818;
	public static int mono_ic_google_classroom = 2131232819;
	public static int mono_ic_google_contacts = 2131232820;
	public static int mono_ic_google_docs = 2131232821;
	public static int mono_ic_google_drive = 2131232822;
	public static int mono_ic_google_duo = 2131232823;
	public static int mono_ic_google_earth = 2131232824;
	public static int mono_ic_google_family_link = 2131232825;
	public static int mono_ic_google_fi = 2131232826;
	public static int mono_ic_google_fit = 2131232827;
	public static int mono_ic_google_health_connect = 2131232828;
	public static int mono_ic_google_home = 2131232829;
	public static int mono_ic_google_keep = 2131232830;
	public static int mono_ic_google_lens = 2131232831;
	public static int mono_ic_google_meet = 2131232832;
	public static int mono_ic_google_messages = 2131232833;
	public static int mono_ic_google_news = 2131232834;
	public static int mono_ic_google_one = 2131232835;
	public static int mono_ic_google_opinion_rewards = 2131232836;
	public static int mono_ic_google_pay = 2131232837;
	public static int mono_ic_google_phone = 2131232838;
	public static int mono_ic_google_photos = 2131232839;
	public static int mono_ic_google_pixel_watch = 2131232840;
	public static int mono_ic_google_play_books = 2131232841;
	public static int mono_ic_google_play_console = 2131232842;
	public static int mono_ic_google_play_games = 2131232843;
	public static int mono_ic_google_play_store = 2131232844;
	public static int mono_ic_google_podcasts = 2131232845;
	public static int mono_ic_google_sheets = 2131232846;
	public static int mono_ic_google_slides = 2131232847;
	public static int mono_ic_google_task_mate = 2131232848;
	public static int mono_ic_google_tasks = 2131232849;
	public static int mono_ic_google_translate = 2131232850;
	public static int mono_ic_google_tv = 2131232851;
	public static int mono_ic_google_voice = 2131232852;
	public static int mono_ic_google_wallet = 2131232853;
	public static int mono_ic_gopro_quik = 2131232854;
	public static int mono_ic_gos_uslugi = 2131232855;
	public static int mono_ic_govbr = 2131232856;
	public static int mono_ic_govee_home = 2131232857;
	public static int mono_ic_gps_logger = 2131232858;
	public static int mono_ic_gps_test = 2131232859;
	public static int mono_ic_grab = 2131232860;
	public static int mono_ic_graded = 2131232861;
	public static int mono_ic_grammarly = 2131232862;
	public static int mono_ic_gramotnee = 2131232863;
	public static int mono_ic_grapheneos_apps = 2131232864;
	public static int mono_ic_grapheneos_auditor = 2131232865;
	public static int mono_ic_grapheneos_pdf = 2131232866;
	public static int mono_ic_graphing_calc = 2131232867;
	public static int mono_ic_green_pass = 2131232868;
	public static int mono_ic_greenify = 2131232869;
	public static int mono_ic_greenlight_banking = 2131232870;
	public static int mono_ic_greenstash = 2131232871;
	public static int mono_ic_grill_one = 2131232872;
	public static int mono_ic_grocy = 2131232873;
	public static int mono_ic_group_alarm = 2131232874;
	public static int mono_ic_groupme = 2131232875;
	public static int mono_ic_groupon = 2131232876;
	public static int mono_ic_grundgesetz = 2131232877;
	public static int mono_ic_guarda = 2131232878;
	public static int mono_ic_guardians = 2131232879;
	public static int mono_ic_gugal = 2131232880;
	public static int mono_ic_guitartuna = 2131232881;
	public static int mono_ic_guotai = 2131232882;
	public static int mono_ic_habitica = 2131232883;
	public static int mono_ic_hacki = 2131232884;
	public static int mono_ic_hago = 2131232885;
	public static int mono_ic_hail = 2131232886;
	public static int mono_ic_hallow = 2131232887;
	public static int mono_ic_hamburger = 2131232888;
	public static int mono_ic_happn = 2131232889;
	public static int mono_ic_hay_day = 2131232890;
	public static int mono_ic_hbo_max = 2131232891;
	public static int mono_ic_hdfc = 2131232892;
	public static int mono_ic_headphones = 2131232893;
	public static int mono_ic_headspace = 2131232894;
	public static int mono_ic_healthifyme = 2131232895;
	public static int mono_ic_healthmate = 2131232896;
	public static int mono_ic_heart = 2131232897;
	public static int mono_ic_hearthstone = 2131232898;
	public static int mono_ic_here_wego = 2131232899;
	public static int mono_ic_hereus = 2131232900;
	public static int mono_ic_hevy = 2131232901;
	public static int mono_ic_hex_installer = 2131232902;
	public static int mono_ic_heymelody = 2131232903;
	public static int mono_ic_heytap_cloud = 2131232904;
	public static int mono_ic_heytap_music = 2131232905;
	public static int mono_ic_hiby_music = 2131232906;
	public static int mono_ic_hidden_settings = 2131232907;
	public static int mono_ic_hide_my_applist = 2131232908;
	public static int mono_ic_hijri_calendar = 2131232909;
	public static int mono_ic_hinge = 2131232910;
	public static int mono_ic_hit = 2131232911;
	public static int mono_ic_hm = 2131232912;
	public static int mono_ic_ho = 2131232913;
	public static int mono_ic_home_assistant = 2131232914;
	public static int mono_ic_homecentre = 2131232915;
	public static int mono_ic_homeworker = 2131232916;
	public static int mono_ic_hopi = 2131232917;
	public static int mono_ic_hotlink = 2131232918;
	public static int mono_ic_hotspot_shield = 2131232919;
	public static int mono_ic_hotstar = 2131232920;
	public static int mono_ic_house = 2131232921;
	public static int mono_ic_hoyolab = 2131232922;
	public static int mono_ic_hsbc = 2131232923;
	public static int mono_ic_http_injector = 2131232924;
	public static int mono_ic_huawei_health = 2131232925;
	public static int mono_ic_huda = 2131232926;
	public static int mono_ic_hue = 2131232927;
	public static int mono_ic_hulu = 2131232928;
	public static int mono_ic_human_resources = 2131232929;
	public static int mono_ic_hype = 2131232930;
	/**
	 * i2p, i_love_hue and iakaun follow the same digit, underscore, letter order, at 2131232931,
	 * 2131232932 and 2131232934.
	 */
	public static int mono_ic_i2p = 2131232931;
	public static int mono_ic_i_love_hue = 2131232932;
	public static int mono_ic_i_love_hue_too = 2131232933;
	public static int mono_ic_iakaun = 2131232934;
	public static int mono_ic_ibispaint_x = 2131232935;
	public static int mono_ic_ibkr = 2131232936;
	public static int mono_ic_icbc = 2131232937;
	public static int mono_ic_ice_box = 2131232938;
	public static int mono_ic_iceraven = 2131232939;
	public static int mono_ic_icon_pack_studio = 2131232940;
	public static int mono_ic_icon_request = 2131232941;
	public static int mono_ic_idfc = 2131232942;
	public static int mono_ic_idlefish = 2131232943;
	public static int mono_ic_idm = 2131232944;
	public static int mono_ic_idm_plus = 2131232945;
	public static int mono_ic_ifood = 2131232946;
	public static int mono_ic_ifttt = 2131232947;
	public static int mono_ic_ikea_home_smart = 2131232948;
	public static int mono_ic_iko = 2131232949;
	public static int mono_ic_image_resizer = 2131232950;
	public static int mono_ic_imagepipe = 2131232951;
	public static int mono_ic_imdb = 2131232952;
	public static int mono_ic_ime = 2131232953;
	public static int mono_ic_imgur = 2131232954;
	public static int mono_ic_imgurviewer = 2131232955;
	public static int mono_ic_imo = 2131232956;
	public static int mono_ic_imo_lite = 2131232957;
	public static int mono_ic_imobile = 2131232958;
	public static int mono_ic_indeed = 2131232959;
	public static int mono_ic_indrive = 2131232960;
	public static int mono_ic_infinitode_2 = 2131232961;
	public static int mono_ic_infinity_for_reddit = 2131232962;
	public static int mono_ic_ingress = 2131232963;
	public static int mono_ic_inoreader = 2131232964;
	public static int mono_ic_inpost = 2131232965;
	public static int mono_ic_inshot = 2131232966;
	public static int mono_ic_instaddr = 2131232967;
	public static int mono_ic_instagram = 2131232968;
	public static int mono_ic_instapaper = 2131232969;
	public static int mono_ic_insular = 2131232970;
	public static int mono_ic_inter = 2131232971;
	public static int mono_ic_intesa_sanpaolo = 2131232972;
	public static int mono_ic_inure = 2131232973;
	public static int mono_ic_inware = 2131232974;
	public static int mono_ic_io = 2131232975;
	public static int mono_ic_irctc = 2131232976;
	public static int mono_ic_iriun_webcam = 2131232977;
	public static int mono_ic_irobot = 2131232978;
	public static int mono_ic_iscep = 2131232979;
	public static int mono_ic_island = 2131232980;
	public static int mono_ic_istanbulkart = 2131232981;
	public static int mono_ic_itau = 2131232982;
	public static int mono_ic_itax = 2131232983;
	public static int mono_ic_iti = 2131232984;
	public static int mono_ic_ivpn = 2131232985;
	public static int mono_ic_ivy_wallet = 2131232986;
	public static int mono_ic_ixigo_trains = 2131232987;
	public static int mono_ic_izly = 2131232988;
	public static int mono_ic_j2me_loader = 2131232989;
	public static int mono_ic_jakdojade = 2131232990;
	public static int mono_ic_jamboard = 2131232991;
	public static int mono_ic_jami = 2131232992;
	public static int mono_ic_japanese_dictionary_takoboto = 2131232993;
	public static int mono_ic_jbl_headphones = 2131232994;
	public static int mono_ic_jbl_portable = 2131232995;
	public static int mono_ic_jd = 2131232996;
	public static int mono_ic_jellyfin = 2131232997;
	public static int mono_ic_jenius = 2131232998;
	public static int mono_ic_jerboa_for_lemmy = 2131232999;
	public static int mono_ic_jetpack = 2131233000;
	public static int mono_ic_jiocall = 2131233001;
	public static int mono_ic_jiocinema = 2131233002;

/**
 * From here there is again one field per two source lines; jiomart is 2131233003, one above
 * jiocinema.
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

/**
 * my48 (2131233305) sorts ahead of my_fitness_pal, and myairtel (2131233315) comes after the my_
 * names, by the same digit, underscore, letter order.
 */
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

public static int mono_ic_notes = 2131233393;

    // Resource ids of monochrome app icons.
    public static int mono_ic_notesnook = 2131233394;
    /**
     * Follows the entry beneath the comment (2131233394) at 2131233395.
     */
    public static int mono_ic_notewise = 2131233395;
    public static int mono_ic_nothing_camera = 2131233396;
    public static int mono_ic_nothing_x = 2131233397;
    public static int mono_ic_notification_manager = 2131233398;
    public static int mono_ic_notion = 2131233399;
    public static int mono_ic_noto = 2131233400;
    public static int mono_ic_nova = 2131233401;
    public static int mono_ic_nova_launcher = 2131233402;
    public static int mono_ic_np_manager = 2131233403;
    public static int mono_ic_ns = 2131233404;
    public static int mono_ic_ntfy = 2131233405;
    public static int mono_ic_ntv = 2131233406;
    public static int mono_ic_nubank = 2131233407;
    public static int mono_ic_numworks = 2131233408;
    public static int mono_ic_nvidia_geforce_now = 2131233409;
    public static int mono_ic_nyx = 2131233410;
    public static int mono_ic_nzb360 = 2131233411;
    public static int mono_ic_oald = 2131233412;
    public static int mono_ic_obilet = 2131233413;
    public static int mono_ic_obimy = 2131233414;
    public static int mono_ic_obsidian = 2131233415;
    public static int mono_ic_obtainium = 2131233416;
    public static int mono_ic_octoapp = 2131233417;
    public static int mono_ic_octodroid = 2131233418;
    public static int mono_ic_octoremote = 2131233419;
    public static int mono_ic_odeabank = 2131233420;
    public static int mono_ic_odysee = 2131233421;
    public static int mono_ic_oebb = 2131233422;
    public static int mono_ic_offi_directions = 2131233423;
    public static int mono_ic_offi_plans = 2131233424;
    public static int mono_ic_offi_stations = 2131233425;
    public static int mono_ic_office_suite = 2131233426;
    public static int mono_ic_ok = 2131233427;
    public static int mono_ic_okta_verify = 2131233428;
    public static int mono_ic_ola_cabs = 2131233429;
    public static int mono_ic_olx = 2131233430;
    public static int mono_ic_one_hand_operation = 2131233431;
    public static int mono_ic_onedotonedotonedotone = 2131233432;
    public static int mono_ic_onedrive = 2131233433;
    public static int mono_ic_onepassword = 2131233434;
    public static int mono_ic_oneplus_clone_phone = 2131233435;
    public static int mono_ic_oneplus_community = 2131233436;
    public static int mono_ic_only_office = 2131233437;
    public static int mono_ic_onstream = 2131233438;
    public static int mono_ic_onvista = 2131233439;
    public static int mono_ic_open_link_with = 2131233440;
    public static int mono_ic_openapk = 2131233441;
    public static int mono_ic_openboard = 2131233442;
    public static int mono_ic_openfoodfacts = 2131233443;
    public static int mono_ic_openhab = 2131233444;
    public static int mono_ic_openkeychain = 2131233445;
    public static int mono_ic_openscale = 2131233446;
    public static int mono_ic_opentracks = 2131233447;
    public static int mono_ic_openvpn = 2131233448;
    public static int mono_ic_openvpn_for_android = 2131233449;
    public static int mono_ic_openweather = 2131233450;
    public static int mono_ic_opera_beta = 2131233451;
    public static int mono_ic_opera_beta_mini = 2131233452;
    public static int mono_ic_opera_browser = 2131233453;
    public static int mono_ic_opera_gx = 2131233454;
    public static int mono_ic_opera_mini = 2131233455;
    public static int mono_ic_opgg = 2131233456;
    public static int mono_ic_oppo_store = 2131233457;
    public static int mono_ic_orange_bank = 2131233458;
    public static int mono_ic_orange_flex = 2131233459;
    public static int mono_ic_orange_money = 2131233460;
    public static int mono_ic_orbot = 2131233461;
    public static int mono_ic_organic_maps = 2131233462;
    public static int mono_ic_orgzly = 2131233463;
    public static int mono_ic_osmand = 2131233464;
    public static int mono_ic_osmand_plus = 2131233465;
    public static int mono_ic_osu = 2131233466;
    public static int mono_ic_oto_music = 2131233467;
    public static int mono_ic_otraku = 2131233468;
    public static int mono_ic_otter = 2131233469;
    public static int mono_ic_overdrop = 2131233470;
    public static int mono_ic_ovinfo = 2131233471;
    public static int mono_ic_ovo = 2131233472;
    public static int mono_ic_owlgram = 2131233473;
    public static int mono_ic_owntracks = 2131233474;
    public static int mono_ic_oxigen_hd = 2131233475;
    public static int mono_ic_oxygen_updater = 2131233476;
    public static int mono_ic_ozon = 2131233477;
    public static int mono_ic_package_manager = 2131233478;
    public static int mono_ic_package_name_viewer = 2131233479;
    public static int mono_ic_pager_duty = 2131233480;
    public static int mono_ic_paisa = 2131233481;
    public static int mono_ic_panda_video_compressor = 2131233482;
    public static int mono_ic_pandora = 2131233483;
    public static int mono_ic_pano_scrobbler = 2131233484;
    public static int mono_ic_papago = 2131233485;
    public static int mono_ic_papara = 2131233486;
    public static int mono_ic_paperless = 2131233487;
    public static int mono_ic_parabox = 2131233488;
    public static int mono_ic_parallel_space = 2131233489;
    public static int mono_ic_param = 2131233490;
    public static int mono_ic_parcel_pending = 2131233491;
    public static int mono_ic_parcel_tracker = 2131233492;
    public static int mono_ic_parqet = 2131233493;
    public static int mono_ic_parsec = 2131233494;
    public static int mono_ic_passandroid = 2131233495;
    public static int mono_ic_passport_parking_canada = 2131233496;
    public static int mono_ic_password_safe_manager = 2131233497;
    public static int mono_ic_password_store = 2131233498;
    public static int mono_ic_patreon = 2131233499;
    public static int mono_ic_pay_sphera = 2131233500;
    public static int mono_ic_payback = 2131233501;
    public static int mono_ic_paybyphone = 2131233502;
    public static int mono_ic_paycell = 2131233503;
    public static int mono_ic_paypal = 2131233504;
    public static int mono_ic_paysafecard = 2131233505;
    public static int mono_ic_paytm = 2131233506;
    public static int mono_ic_paytm_insider = 2131233507;
    public static int mono_ic_pcloud = 2131233508;
    public static int mono_ic_pdf_doc_scan = 2131233509;
    public static int mono_ic_peacock = 2131233510;
    public static int mono_ic_pencil = 2131233511;
    public static int mono_ic_penta = 2131233512;
    public static int mono_ic_peopay = 2131233513;
    public static int mono_ic_periodic_table = 2131233514;
    public static int mono_ic_persian_calendar = 2131233515;
    public static int mono_ic_personal_safety = 2131233516;
    public static int mono_ic_personal_stickers_for_whatsapp = 2131233517;
    public static int mono_ic_personaldnsfilter = 2131233518;
    public static int mono_ic_petal_maps = 2131233519;
    public static int mono_ic_petal_speed = 2131233520;
    public static int mono_ic_pexels = 2131233521;
    public static int mono_ic_pharmeasy = 2131233522;
    public static int mono_ic_phone_manager = 2131233523;
    public static int mono_ic_phone_probe = 2131233524;
    public static int mono_ic_phonepe = 2131233525;
    public static int mono_ic_phonograph = 2131233526;
    public static int mono_ic_photo_compare = 2131233527;
    public static int mono_ic_photo_editor = 2131233528;
    public static int mono_ic_photo_editor_pro_polish = 2131233529;
    public static int mono_ic_photomath = 2131233530;
    public static int mono_ic_photopills = 2131233531;
    public static int mono_ic_photoroom = 2131233532;
    public static int mono_ic_photoscan = 2131233533;
    public static int mono_ic_photoshop_express = 2131233534;
    public static int mono_ic_phototan = 2131233535;
    public static int mono_ic_phototune = 2131233536;
    public static int mono_ic_physics_wallah = 2131233537;
    public static int mono_ic_pi = 2131233538;
    public static int mono_ic_piano = 2131233539;
    public static int mono_ic_picpay = 2131233540;
    public static int mono_ic_picsart = 2131233541;
    public static int mono_ic_pigments = 2131233542;
    public static int mono_ic_pikpak = 2131233543;
    public static int mono_ic_pincredible = 2131233544;
    public static int mono_ic_pingid = 2131233545;
    public static int mono_ic_pinterest = 2131233546;
    public static int mono_ic_pipepipe = 2131233547;
    public static int mono_ic_pixapencil = 2131233548;
    public static int mono_ic_pixel_buds = 2131233549;
    public static int mono_ic_pixel_search = 2131233550;
    public static int mono_ic_pixel_tips = 2131233551;
    public static int mono_ic_pixel_wallpapers = 2131233552;
    public static int mono_ic_pixeldroid = 2131233553;
    public static int mono_ic_pixelfed = 2131233554;
    public static int mono_ic_pixellab = 2131233555;
    public static int mono_ic_pixiv = 2131233556;
    public static int mono_ic_pizza_hut = 2131233557;
    public static int mono_ic_plague_inc = 2131233558;
    public static int mono_ic_plainapp = 2131233559;
    public static int mono_ic_planner = 2131233560;
    public static int mono_ic_play24 = 2131233561;
    public static int mono_ic_play_integrity_api_checker = 2131233562;
    public static int mono_ic_playit = 2131233563;
    public static int mono_ic_playstation = 2131233564;
    public static int mono_ic_playsuisse = 2131233565;
    public static int mono_ic_plex = 2131233566;
    public static int mono_ic_plex_dash = 2131233567;
    public static int mono_ic_plus_messenger = 2131233568;
    public static int mono_ic_pluto_tv = 2131233569;
    public static int mono_ic_pluvia = 2131233570;
    public static int mono_ic_pnc = 2131233571;
    public static int mono_ic_pocket = 2131233572;
    public static int mono_ic_pocket_casts = 2131233573;
    public static int mono_ic_pocket_fm = 2131233574;
    public static int mono_ic_pocket_paint = 2131233575;
    public static int mono_ic_pocketbook = 2131233576;
    public static int mono_ic_pojavlauncher = 2131233577;
    public static int mono_ic_pokemon_go = 2131233578;
    public static int mono_ic_pokemon_home = 2131233579;
    public static int mono_ic_pokemon_unite = 2131233580;
    public static int mono_ic_polaris = 2131233581;
    public static int mono_ic_policybazaar = 2131233582;
    public static int mono_ic_polycam = 2131233583;
    public static int mono_ic_pomodoro = 2131233584;
    public static int mono_ic_pons_translate = 2131233585;
    public static int mono_ic_popupcontrol = 2131233586;
    public static int mono_ic_posteid = 2131233587;
    public static int mono_ic_postnord = 2131233588;
    public static int mono_ic_pou = 2131233589;
    public static int mono_ic_power_bi = 2131233590;
    public static int mono_ic_poweramp_equalizer = 2131233591;
    public static int mono_ic_powerdirector = 2131233592;
    public static int mono_ic_powerschool = 2131233593;
    public static int mono_ic_powertunnel = 2131233594;
    public static int mono_ic_ppsspp = 2131233595;
    public static int mono_ic_printer = 2131233596;
    public static int mono_ic_prisma3d = 2131233597;
    public static int mono_ic_privacy_dashboard = 2131233598;
    public static int mono_ic_privacyblur = 2131233599;
    public static int mono_ic_privat24 = 2131233600;
    public static int mono_ic_private_location = 2131233601;
    public static int mono_ic_proddy = 2131233602;
    public static int mono_ic_productive = 2131233603;
    public static int mono_ic_productivity = 2131233604;
    public static int mono_ic_prognoza = 2131233605;
    public static int mono_ic_programming_hub = 2131233606;
    public static int mono_ic_progressbar95 = 2131233607;
    public static int mono_ic_proton_calendar = 2131233608;
    public static int mono_ic_proton_drive = 2131233609;
    public static int mono_ic_proton_pass = 2131233610;
    public static int mono_ic_protonmail = 2131233611;
    public static int mono_ic_protonvpn = 2131233612;
    public static int mono_ic_proxmox = 2131233613;
    public static int mono_ic_ps_camera = 2131233614;
    public static int mono_ic_ps_remote_play = 2131233615;
    public static int mono_ic_pttavm = 2131233616;
    public static int mono_ic_pu = 2131233617;
    public static int mono_ic_pubg = 2131233618;
    public static int mono_ic_puhutv = 2131233619;
    public static int mono_ic_purple_tv = 2131233620;
    public static int mono_ic_pushbullet = 2131233621;
    public static int mono_ic_pyaterochka = 2131233622;
    public static int mono_ic_pydroid = 2131233623;
    public static int mono_ic_qbittorrent_manager = 2131233624;
    public static int mono_ic_qianji = 2131233625;
    public static int mono_ic_qibla_direction = 2131233626;
    public static int mono_ic_qksms = 2131233627;
    public static int mono_ic_qnb_finansbank = 2131233628;
    public static int mono_ic_qobuz = 2131233629;
    public static int mono_ic_qq = 2131233630;
    public static int mono_ic_qr_droid = 2131233631;
    public static int mono_ic_qr_reader = 2131233632;
    public static int mono_ic_quark = 2131233633;
    public static int mono_ic_quick_calculation = 2131233634;
    public static int mono_ic_quick_novel = 2131233635;
    public static int mono_ic_quickedit = 2131233636;
    public static int mono_ic_quickswitch = 2131233637;
    public static int mono_ic_quillnote = 2131233638;
    public static int mono_ic_quillpad = 2131233639;
    public static int mono_ic_quizduel = 2131233640;
    public static int mono_ic_quizlet = 2131233641;
    public static int mono_ic_quora = 2131233642;
    public static int mono_ic_quote_unquote = 2131233643;
    public static int mono_ic_quran = 2131233644;
    public static int mono_ic_rabo_wallet = 2131233645;
    public static int mono_ic_rabobank = 2131233646;
    public static int mono_ic_radarbot = 2131233647;
    public static int mono_ic_radiosnet = 2131233648;
    public static int mono_ic_raiffeisen_bank = 2131233649;
    public static int mono_ic_raiffeisen_e_banking = 2131233650;
    public static int mono_ic_raiffeisen_twint = 2131233651;
    public static int mono_ic_railbound = 2131233652;
    public static int mono_ic_railway_12306 = 2131233653;
    public static int mono_ic_rain = 2131233654;
    public static int mono_ic_raindrop = 2131233655;
    public static int mono_ic_randomdice = 2131233656;
    public static int mono_ic_rar = 2131233657;
    public static int mono_ic_rays = 2131233658;
    public static int mono_ic_read_era = 2131233659;
    public static int mono_ic_read_you = 2131233660;
    public static int mono_ic_realme_link = 2131233661;
    public static int mono_ic_realvnc = 2131233662;
    public static int mono_ic_recorder = 2131233663;
    public static int mono_ic_red_moon = 2131233664;
    public static int mono_ic_redbus = 2131233665;
    public static int mono_ic_reddit = 2131233666;
    public static int mono_ic_reev_chroma = 2131233667;
    public static int mono_ic_reev_dark = 2131233668;
    public static int mono_ic_reev_pro = 2131233669;
    public static int mono_ic_relay = 2131233670;
    public static int mono_ic_reminder_pro = 2131233671;
    public static int mono_ic_remini = 2131233672;
    public static int mono_ic_remote_desktop_manager = 2131233673;
    public static int mono_ic_repainter = 2131233674;
    public static int mono_ic_replit = 2131233675;
    public static int mono_ic_republik = 2131233676;
    public static int mono_ic_resso = 2131233677;
    public static int mono_ic_rethink = 2131233678;
    public static int mono_ic_retro_music = 2131233679;
    public static int mono_ic_retroarch = 2131233680;
    public static int mono_ic_revanced_extended = 2131233681;
    public static int mono_ic_reverso_context = 2131233682;
    public static int mono_ic_revolt = 2131233683;
    public static int mono_ic_revolut = 2131233684;
    public static int mono_ic_rewe = 2131233685;
    public static int mono_ic_rif_reddit = 2131233686;
    public static int mono_ic_ringtone_maker = 2131233687;
    public static int mono_ic_riot_mobile = 2131233688;
    public static int mono_ic_riseup_vpn = 2131233689;
    public static int mono_ic_roblox = 2131233690;
    public static int mono_ic_roborock = 2131233691;
    public static int mono_ic_rock_am_ring = 2131233692;
    public static int mono_ic_rocket_chat = 2131233693;
    public static int mono_ic_rocket_league = 2131233694;
    public static int mono_ic_rocketbook = 2131233695;
    public static int mono_ic_rocketeng = 2131233696;
    public static int mono_ic_rockman_x_dive = 2131233697;
    public static int mono_ic_roku = 2131233698;
    public static int mono_ic_rootless_james_dsp = 2131233699;
    public static int mono_ic_rotation_control = 2131233700;
    public static int mono_ic_rrb_je_app = 2131233701;
    public static int mono_ic_rrb_je_me_testbook = 2131233702;
    public static int mono_ic_rtl = 2131233703;
    public static int mono_ic_russian_language = 2131233704;
    public static int mono_ic_russian_language_quiz = 2131233705;
    public static int mono_ic_russian_post = 2131233706;
    public static int mono_ic_rustdesk = 2131233707;
    public static int mono_ic_rustore = 2131233708;
    public static int mono_ic_rutube = 2131233709;
    public static int mono_ic_rvk = 2131233710;
    public static int mono_ic_s_idcheck = 2131233711;
    public static int mono_ic_s_invest = 2131233712;
    public static int mono_ic_s_pushtan = 2131233713;
    public static int mono_ic_saber = 2131233714;
    public static int mono_ic_sadapay = 2131233715;
    public static int mono_ic_sahibinden = 2131233716;
    public static int mono_ic_sai = 2131233717;
    public static int mono_ic_saikou = 2131233718;
    public static int mono_ic_salesforce = 2131233719;
    public static int mono_ic_sams_club = 2131233720;
    public static int mono_ic_samsung_email = 2131233721;
    public static int mono_ic_samsung_global_goals = 2131233722;
    public static int mono_ic_samsung_health = 2131233723;
    public static int mono_ic_samsung_health_monitor = 2131233724;
    public static int mono_ic_samsung_internet_browser = 2131233725;
    public static int mono_ic_samsung_internet_browser_beta = 2131233726;
    public static int mono_ic_samsung_itau = 2131233727;
    public static int mono_ic_samsung_music = 2131233728;
    public static int mono_ic_samsung_notes = 2131233729;
    public static int mono_ic_samsung_pay_mini = 2131233730;
    public static int mono_ic_samsung_reminder = 2131233731;
    public static int mono_ic_samsung_secure_folder = 2131233732;
    public static int mono_ic_samsung_shop = 2131233733;
    public static int mono_ic_samsung_video_library = 2131233734;
    public static int mono_ic_samsung_weather = 2131233735;
    public static int mono_ic_sand_box = 2131233736;
    public static int mono_ic_satusehat = 2131233737;
    public static int mono_ic_savee = 2131233738;
    public static int mono_ic_sbb_mobile = 2131233739;
    public static int mono_ic_sber = 2131233740;
    public static int mono_ic_sber_mega_market = 2131233741;
    public static int mono_ic_sbi_rewardz = 2131233742;
    public static int mono_ic_scalable_capital = 2131233743;
    public static int mono_ic_scanner = 2131233744;
    public static int mono_ic_scb_easy = 2131233745;
    public static int mono_ic_schildichat = 2131233746;
    public static int mono_ic_schoolplanner = 2131233747;
    public static int mono_ic_schulmanager = 2131233748;
    public static int mono_ic_scoop = 2131233749;
    public static int mono_ic_scooterhacking_utility = 2131233750;
    public static int mono_ic_scrambled_exif = 2131233751;
    public static int mono_ic_screen_master = 2131233752;
    public static int mono_ic_screen_recorder = 2131233753;
    public static int mono_ic_screencam = 2131233754;
    public static int mono_ic_screenshot_tile_noroot = 2131233755;
    public static int mono_ic_scummvm = 2131233756;
    public static int mono_ic_sd_maid = 2131233757;
    public static int mono_ic_sd_maid_se = 2131233758;
    public static int mono_ic_seal = 2131233759;
    public static int mono_ic_secure_56 = 2131233760;
    public static int mono_ic_secure_folder = 2131233761;
    public static int mono_ic_securego_plus = 2131233762;
    public static int mono_ic_seedvault = 2131233763;
    public static int mono_ic_sendit = 2131233764;
    public static int mono_ic_sennheiser_smart_control = 2131233765;
    public static int mono_ic_sense = 2131233766;
    public static int mono_ic_sensor_box = 2131233767;
    public static int mono_ic_sensor_test = 2131233768;
    public static int mono_ic_serasa = 2131233769;
    public static int mono_ic_seriesguide = 2131233770;
    public static int mono_ic_servicewa = 2131233771;
    public static int mono_ic_sesame = 2131233772;
    public static int mono_ic_session = 2131233773;
    public static int mono_ic_setedit = 2131233774;
    public static int mono_ic_settings = 2131233775;
    public static int mono_ic_seven = 2131233776;
    public static int mono_ic_seven_eleven = 2131233777;
    public static int mono_ic_sgk = 2131233778;
    public static int mono_ic_share = 2131233779;
    public static int mono_ic_share_me = 2131233780;
    public static int mono_ic_shareit = 2131233781;
    public static int mono_ic_shattered_pixel_dungeon = 2131233782;
    public static int mono_ic_shazam = 2131233783;
    public static int mono_ic_shelly = 2131233784;
    public static int mono_ic_shelter = 2131233785;
    public static int mono_ic_shiori = 2131233786;
    public static int mono_ic_shizuku = 2131233787;

    // Drawable resource IDs of monochrome app icons.
    public static int mono_ic_shopee = 2131233788;
    /**
     * Continues at 2131233789 after the entry beneath the comment.
     */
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
     * The 31 themed calendar entries hold 2131233977 to 2131234007, but in the text order of the
     * day number: 1, 10 to 19, 2, 20 to 29, 3, 30, 31, 4 to 9. Day d is not this entry plus d
     * minus 1: day 10 is 2131233978, and day 2 is 2131233988, eleven above day 1.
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
    public static int mono_ic_themed_icon_calendar_3 = 2131233999;
    public static int mono_ic_themed_icon_calendar_30 = 2131234000;
    public static int mono_ic_themed_icon_calendar_31 = 2131234001;
    /**
     * Day 4 comes only after 31, at 2131234002, and days 5 to 9 follow one apiece up to
     * 2131234007.
     */
    public static int mono_ic_themed_icon_calendar_4 = 2131234002;
    public static int mono_ic_themed_icon_calendar_5 = 2131234003;
    public static int mono_ic_themed_icon_calendar_6 = 2131234004;
    public static int mono_ic_themed_icon_calendar_7 = 2131234005;
    public static int mono_ic_themed_icon_calendar_8 = 2131234006;
    public static int mono_ic_themed_icon_calendar_9 = 2131234007;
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
    public static int mono_ic_vivaldi = 2131234172;

    /**
     * Blank lines between entries leave the ids unchanged: vivo is 2131234173 and vk_clips is
     * 2131234174.
     */
    public static int mono_ic_vivo = 2131234173;
    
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
     * z1 sorts before zalando and takes 2131234311, because a digit comes before a letter.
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
    /**
     * zulip ends the mono_ic_ block at 2131234335.
     */
    public static int mono_ic_zulip = 2131234335;
    /**
     * Back outside the mono_ic_ names: more_ sorts after mono_, so these two take 2131234336 and
     * 2131234337.
     */
    public static int more_keys_divider = 2131234336;
    public static int more_suggestions_divider = 2131234337;
    public static int mraid_close = 2131234338;
    public static int mru_app_widget_preview = 2131234339;
    /**
     * The 37 mtrl_ entries run from 2131234340 to 2131234376; the seven checkbox icon entries,
     * named by from and to state, sit at 2131234343 to 2131234349.
     */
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
    /**
     * Ten switch thumb entries, 2131234364 to 2131234373, then the two track entries at 2131234374
     * and 2131234375.
     */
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
    /**
     * Three standalone entries, 2131234377 to 2131234379.
     */
    public static int native_media_content_background = 2131234377;
    public static int navigation_empty_icon = 2131234378;
    public static int nimbus_learn_more_shape = 2131234379;
    /**
     * Twelve notification_ entries, 2131234380 to 2131234391.
     */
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
    /**
     * The dark and light pair are adjacent, 2131234398 and 2131234399.
     */
    public static int powered_by_google_dark = 2131234398;
    public static int powered_by_google_light = 2131234399;
    public static int preference_list_divider_material = 2131234400;
    /**
     * The 44 qr_ entries occupy 2131234401 to 2131234444, and the 14 barcode type entries come
     * first, at 2131234401 to 2131234414.
     */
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
    /**
     * Each of the four navigation icons comes as a bare, _selected and _unselected triple, so item
     * k in the order create, recents, scan, settings starts at 2131234419 + 3 × k; scan, k = 2, is
     * 2131234425, and its _selected is 2131234426.
     */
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
    /**
     * Banners 1 and 2 are adjacent, 2131234432 and 2131234433, since single digits sort in number
     * order.
     */
    public static int qr_premium_banner_1 = 2131234432;
    public static int qr_premium_banner_2 = 2131234433;
    public static int qr_preview_foreground = 2131234434;
    public static int qr_scanner_result_text_bg = 2131234435;
    public static int qr_tab_created = 2131234436;
    public static int qr_tab_indicator = 2131234437;
    public static int qr_tab_scanned = 2131234438;
    /**
     * The four viewfinder corners and the laser take 2131234439 to 2131234443; laser falls between
     * bottom_right and top_left because l sorts between b and t.
     */
    public static int qr_viewfinder_bottom_left = 2131234439;
    public static int qr_viewfinder_bottom_right = 2131234440;
    public static int qr_viewfinder_laser = 2131234441;
    public static int qr_viewfinder_top_left = 2131234442;
    public static int qr_viewfinder_top_right = 2131234443;
    public static int qr_wheel = 2131234444;
    public static int search_bar_notification_bg = 2131234445;
    public static int setup_step_action_background = 2131234446;
    /**
     * The six shape_rect_ sizes sort as text, 12, 16, 20, 24, 28, 8, on 2131234447 to 2131234452,
     * so the 8 entry comes last, not first.
     */
    public static int shape_rect_12_surface_bordered = 2131234447;
    public static int shape_rect_16_surface_bordered = 2131234448;
    public static int shape_rect_20_surface_bordered = 2131234449;
    public static int shape_rect_24_surface_bordered = 2131234450;
    public static int shape_rect_28_surface_bordered = 2131234451;
    public static int shape_rect_8_surface_bordered = 2131234452;
    /**
     * Three slide entries, 2131234453 to 2131234455: animated_ sorts before ic_.
     */
    public static int slidetoact_animated_ic_check = 2131234453;
    public static int slidetoact_ic_arrow = 2131234454;
    public static int slidetoact_ic_check = 2131234455;
    public static int snap_bg = 2131234456;
    /**
     * space_ uses the same text order, 12, 16, 20, 24, 28, 4, 8, on 2131234457 to 2131234463, so
     * space_4 is 2131234462.
     */
    public static int space_12 = 2131234457;
    public static int space_16 = 2131234458;
    public static int space_20 = 2131234459;
    public static int space_24 = 2131234460;
    public static int space_28 = 2131234461;
    public static int space_4 = 2131234462;
    public static int space_8 = 2131234463;
    /**
     * The plain background at 2131234464 precedes its stroke variant at 2131234465.
     */
    public static int spring_dot_background = 2131234464;
    public static int spring_dot_stroke_background = 2131234465;
    public static int suggestions_strip_divider_holo = 2131234466;
    public static int suggestions_strip_divider_lxx_dark = 2131234467;
    public static int suggestions_strip_divider_lxx_light = 2131234468;
    /**
     * The 54 sym_keyboard_ entries take 2131234469 to 2131234522. Most symbols come as holo_dark,
     * lxx_dark, lxx_light triples, some have only the two lxx variants, and return adds a fourth
     * _border entry.
     */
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
    /**
     * Four standalone entries, 2131234523 to 2131234526, come before the unbundled pairs.
     */
    public static int test_level_drawable = 2131234523;
    public static int thumb_circle = 2131234524;
    public static int tooltip_frame_dark = 2131234525;
    public static int tooltip_frame_light = 2131234526;
    /**
     * Four unbundled pairs, 01 then 02 for each, at 2131234527 to 2131234534.
     */
    public static int unbundled_check_01 = 2131234527;
    public static int unbundled_check_02 = 2131234528;
    public static int unbundled_earth_01 = 2131234529;
    public static int unbundled_earth_02 = 2131234530;
    public static int unbundled_key_01 = 2131234531;
    public static int unbundled_key_02 = 2131234532;
    public static int unbundled_select_01 = 2131234533;
    public static int unbundled_select_02 = 2131234534;
    /**
     * Two scrubber entries, 2131234535 and 2131234536.
     */
    public static int weather_map_scrubber_thumb = 2131234535;
    public static int weather_map_scrubber_tick_mark = 2131234536;
    public static int widget_bg = 2131234537;
    public static int widget_title_gradient = 2131234538;
    public static int workspace_bg = 2131234539;
    public static int workspace_widget_divider = 2131234540;
    public static int worm_dot_background = 2131234541;
    /**
     * Last id, 2131234542: the table spans 2131234542 − 2131230794 + 1 = 3749 values. A field
     * added after this one with 2131234543 keeps the one-step sequence intact.
     */
    public static int worm_dot_stroke_background = 2131234542;
}
