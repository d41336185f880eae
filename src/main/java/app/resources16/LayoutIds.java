/*
 * Layout resource ids as public static int fields, sorted by name with values rising in the same
 * order. The fields aren't final, so they aren't inlined as constants: each use reads the current
 * value, and any assignment changes it for every later reader. The class is abstract and holds
 * only statics, so code uses it through the class name and doesn't create instances. The values
 * aren't contiguous, so code must look each id up by its field and must not compute one id from a
 * neighbour.
 */
package app.resources16;

public abstract class LayoutIds {
    /**
     * The 28 abc_ entries run one apart from 2131623936 to 2131623963, forming one unbroken block.
     */
    public static int abc_action_bar_title_item = 2131623936;
    public static int abc_action_bar_up_container = 2131623937;
    public static int abc_action_menu_item_layout = 2131623938;
    public static int abc_action_menu_layout = 2131623939;
    public static int abc_action_mode_bar = 2131623940;
    public static int abc_action_mode_close_item_material = 2131623941;
    public static int abc_activity_chooser_view = 2131623942;
    public static int abc_activity_chooser_view_list_item = 2131623943;
    public static int abc_alert_dialog_button_bar_material = 2131623944;
    public static int abc_alert_dialog_material = 2131623945;
    public static int abc_alert_dialog_title_material = 2131623946;
    public static int abc_cascading_menu_item_layout = 2131623947;
    public static int abc_dialog_title_material = 2131623948;
    public static int abc_expanded_menu_layout = 2131623949;
    public static int abc_list_menu_item_checkbox = 2131623950;
    public static int abc_list_menu_item_icon = 2131623951;
    public static int abc_list_menu_item_layout = 2131623952;
    public static int abc_list_menu_item_radio = 2131623953;
    public static int abc_popup_menu_header_item_layout = 2131623954;
    public static int abc_popup_menu_item_layout = 2131623955;
    public static int abc_screen_content_include = 2131623956;
    public static int abc_screen_simple = 2131623957;
    public static int abc_screen_simple_overlay_action_mode = 2131623958;
    public static int abc_screen_toolbar = 2131623959;
    public static int abc_search_dropdown_item_icons_2line = 2131623960;
    public static int abc_search_view = 2131623961;
    public static int abc_select_dialog_material = 2131623962;
    public static int abc_tooltip = 2131623963;
    /**
     * After abc_tooltip the values jump by 86, from 2131623963 to 2131624049, so adding one to a
     * neighbour gives no valid id here.
     */
    public static int blank_space_binding = 2131624049;
    /**
     * The two browser_actions ids, 2131624251 and 2131624252, are adjacent but sit 202 above
     * blank_space_binding.
     */
    public static int browser_actions_context_menu_page = 2131624251;
    public static int browser_actions_context_menu_row = 2131624252;
    /**
     * custom_dialog at 2131624386 is directly followed by the design_ block at 2131624387.
     */
    public static int custom_dialog = 2131624386;
    /**
     * The 15 design_ ids are consecutive, 2131624387 through 2131624401.
     */
    public static int design_bottom_navigation_item = 2131624387;
    public static int design_bottom_sheet_dialog = 2131624388;
    public static int design_layout_snackbar = 2131624389;
    public static int design_layout_snackbar_include = 2131624390;
    public static int design_layout_tab_icon = 2131624391;
    public static int design_layout_tab_text = 2131624392;
    public static int design_menu_item_action_area = 2131624393;
    public static int design_navigation_item = 2131624394;
    public static int design_navigation_item_header = 2131624395;
    public static int design_navigation_item_separator = 2131624396;
    public static int design_navigation_item_subheader = 2131624397;
    public static int design_navigation_menu = 2131624398;
    public static int design_navigation_menu_item = 2131624399;
    public static int design_text_input_end_icon = 2131624400;
    public static int design_text_input_start_icon = 2131624401;
    /**
     * expand_button, at 2131624427, sits 26 above design_text_input_start_icon.
     */
    public static int expand_button = 2131624427;
    /**
     * image_frame and the two ime_ entries are consecutive: 2131624779, 2131624780 and 2131624781.
     */
    public static int image_frame = 2131624779;
    public static int ime_base_split_test_activity = 2131624780;
    public static int ime_secondary_split_test_activity = 2131624781;
    /**
     * The five m3_ ids run from 2131624806 to 2131624810, and the next value here is 2131624814,
     * three further on.
     */
    public static int m3_alert_dialog = 2131624806;
    public static int m3_alert_dialog_actions = 2131624807;
    public static int m3_alert_dialog_title = 2131624808;
    public static int m3_auto_complete_simple_item = 2131624809;
    public static int m3_side_sheet_dialog = 2131624810;
    /**
     * The 14 material_ ids are consecutive, from 2131624814 to 2131624827.
     */
    public static int material_chip_input_combo = 2131624814;
    public static int material_clock_display = 2131624815;
    public static int material_clock_display_divider = 2131624816;
    public static int material_clock_period_toggle = 2131624817;
    public static int material_clock_period_toggle_land = 2131624818;
    public static int material_clockface_textview = 2131624819;
    public static int material_clockface_view = 2131624820;
    public static int material_radial_view_group = 2131624821;
    public static int material_textinput_timepicker = 2131624822;
    public static int material_time_chip = 2131624823;
    public static int material_time_input = 2131624824;
    public static int material_timepicker = 2131624825;
    public static int material_timepicker_dialog = 2131624826;
    public static int material_timepicker_textinput_display = 2131624827;
    /**
     * The mtrl_ block starts at 2131624898 and runs without gaps across 32 names to 2131624929.
     */
    public static int mtrl_alert_dialog = 2131624898;
    public static int mtrl_alert_dialog_actions = 2131624899;
    public static int mtrl_alert_dialog_title = 2131624900;
    public static int mtrl_alert_select_dialog_item = 2131624901;
    public static int mtrl_alert_select_dialog_multichoice = 2131624902;
    public static int mtrl_alert_select_dialog_singlechoice = 2131624903;
    public static int mtrl_auto_complete_simple_item = 2131624904;
    public static int mtrl_calendar_day = 2131624905;
    public static int mtrl_calendar_day_of_week = 2131624906;
    public static int mtrl_calendar_days_of_week = 2131624907;
    public static int mtrl_calendar_horizontal = 2131624908;
    public static int mtrl_calendar_month = 2131624909;
    public static int mtrl_calendar_month_labeled = 2131624910;
    public static int mtrl_calendar_month_navigation = 2131624911;
    public static int mtrl_calendar_months = 2131624912;
    public static int mtrl_calendar_vertical = 2131624913;
    public static int mtrl_calendar_year = 2131624914;
    public static int mtrl_layout_snackbar = 2131624915;
    public static int mtrl_layout_snackbar_include = 2131624916;
    public static int mtrl_navigation_rail_item = 2131624917;
    public static int mtrl_picker_actions = 2131624918;
    public static int mtrl_picker_dialog = 2131624919;
    public static int mtrl_picker_fullscreen = 2131624920;
    public static int mtrl_picker_header_dialog = 2131624921;
    public static int mtrl_picker_header_fullscreen = 2131624922;
    public static int mtrl_picker_header_selection_text = 2131624923;
    public static int mtrl_picker_header_title_text = 2131624924;
    public static int mtrl_picker_header_toggle = 2131624925;
    public static int mtrl_picker_text_input_date = 2131624926;
    public static int mtrl_picker_text_input_date_range = 2131624927;
    public static int mtrl_search_bar = 2131624928;
    public static int mtrl_search_view = 2131624929;
    /**
     * The notification_ ids come in three adjacent pairs with gaps between them: 2131624931 and
     * 2131624932, 2131624940 and 2131624941, then 2131624945 and 2131624946.
     */
    public static int notification_action = 2131624931;
    public static int notification_action_tombstone = 2131624932;
    public static int notification_template_custom_big = 2131624940;
    public static int notification_template_icon_group = 2131624941;
    public static int notification_template_part_chronometer = 2131624945;
    public static int notification_template_part_time = 2131624946;
    /**
     * The four place_autocomplete ids run from 2131624948 to 2131624951.
     */
    public static int place_autocomplete_fragment = 2131624948;
    public static int place_autocomplete_item_powered_by_google = 2131624949;
    public static int place_autocomplete_item_prediction = 2131624950;
    public static int place_autocomplete_progress = 2131624951;
    /**
     * The preference ids start at 2131624955; after preference_dropdown_material at 2131624960,
     * the next is preference_information at 2131624963, and the rest are consecutive up to
     * 2131624972.
     */
    public static int preference = 2131624955;
    public static int preference_category = 2131624956;
    public static int preference_category_material = 2131624957;
    public static int preference_dialog_edittext = 2131624958;
    public static int preference_dropdown = 2131624959;
    public static int preference_dropdown_material = 2131624960;
    public static int preference_information = 2131624963;
    public static int preference_information_material = 2131624964;
    public static int preference_list_fragment = 2131624965;
    public static int preference_material = 2131624966;
    public static int preference_recyclerview = 2131624967;
    public static int preference_widget_checkbox = 2131624968;
    public static int preference_widget_seekbar = 2131624969;
    public static int preference_widget_seekbar_material = 2131624970;
    public static int preference_widget_switch = 2131624971;
    public static int preference_widget_switch_compat = 2131624972;
    /**
     * The three select_dialog ids are consecutive from 2131625584, which is 612 above
     * preference_widget_switch_compat.
     */
    public static int select_dialog_item_material = 2131625584;
    public static int select_dialog_multichoice_material = 2131625585;
    public static int select_dialog_singlechoice_material = 2131625586;
    /**
     * stub_databinding_item at 2131625602 and support_simple_spinner_dropdown_item at 2131625605
     * are the two highest values, three apart, so name order and value order stay matched to the
     * end.
     */
    public static int stub_databinding_item = 2131625602;
    public static int support_simple_spinner_dropdown_item = 2131625605;
}
