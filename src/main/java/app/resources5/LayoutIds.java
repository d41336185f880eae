/*
 * Holds named int identifiers as public static fields on an abstract class with no methods, so it
 * is read through the class name and cannot be instantiated directly. The fields are not final, so
 * they are not compile-time constants: each read fetches the field's current value, and any code
 * can reassign one and change what later readers see.
 */
package app.resources5;

public abstract class LayoutIds {
	/**
	 * Values rise in the same order as the names, which are sorted by character code. This first
	 * block, through abc_tooltip, is contiguous from 2131623936 to 2131623963, with one integer
	 * per field.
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
	 * From here the values keep rising but with gaps. For example, abc_tooltip at 2131623963 to
	 * activity_pdf_viewer at 2131623993 is a jump of 30, so no id can be derived from its
	 * neighbour's.
	 */
	public static int activity_pdf_viewer = 2131623993;
	public static int activity_pdfcreator = 2131623994;
	public static int custom_dialog = 2131624386;
	public static int item_pdf_page = 2131624785;
	public static int item_pdf_viewer = 2131624786;
	public static int notification_action = 2131624931;
	public static int notification_action_tombstone = 2131624932;
	public static int notification_template_custom_big = 2131624940;
	public static int notification_template_icon_group = 2131624941;
	public static int notification_template_part_chronometer = 2131624945;
	public static int notification_template_part_time = 2131624946;
	public static int select_dialog_item_material = 2131625584;
	public static int select_dialog_multichoice_material = 2131625585;
	public static int select_dialog_singlechoice_material = 2131625586;
	public static int support_simple_spinner_dropdown_item = 2131625605;
}
