/*
 * Holds named int identifiers as mutable public static fields on an abstract class with no
 * methods, read through the class name. The names are sorted by character code, so digits,
 * uppercase letters and the underscore all come before lowercase letters, and each value is higher
 * than the one on the line before. The numbering has many gaps, so a field's value cannot be
 * worked out from its position or its neighbours. Because the fields are not final, reads are not
 * inlined as constants, and any assignment elsewhere changes what later readers see.
 */
package app.resources5;

public abstract class ViewIds {
	public static int accessibility_action_clickable_span = 2131427366;
	/**
	 * The thirty-two numbered actions fill the contiguous range 2131427367 to 2131427398, but in
	 * text order of their suffixes, not numeric order. _0 is 2131427367, _1 is 2131427368 and _10
	 * is 2131427369, so an action's id cannot be computed as a base plus its number and must be
	 * read by name.
	 */
	public static int accessibility_custom_action_0 = 2131427367;
	public static int accessibility_custom_action_1 = 2131427368;
	public static int accessibility_custom_action_10 = 2131427369;
	public static int accessibility_custom_action_11 = 2131427370;
	public static int accessibility_custom_action_12 = 2131427371;
	public static int accessibility_custom_action_13 = 2131427372;
	public static int accessibility_custom_action_14 = 2131427373;
	public static int accessibility_custom_action_15 = 2131427374;
	public static int accessibility_custom_action_16 = 2131427375;
	public static int accessibility_custom_action_17 = 2131427376;
	public static int accessibility_custom_action_18 = 2131427377;
	public static int accessibility_custom_action_19 = 2131427378;
	/**
	 * _2 lands after _19 because names compare as text; its value 2131427379 is 12 above _0.
	 */
	public static int accessibility_custom_action_2 = 2131427379;
	public static int accessibility_custom_action_20 = 2131427380;
	public static int accessibility_custom_action_21 = 2131427381;
	public static int accessibility_custom_action_22 = 2131427382;
	public static int accessibility_custom_action_23 = 2131427383;
	public static int accessibility_custom_action_24 = 2131427384;
	public static int accessibility_custom_action_25 = 2131427385;
	public static int accessibility_custom_action_26 = 2131427386;
	public static int accessibility_custom_action_27 = 2131427387;
	public static int accessibility_custom_action_28 = 2131427388;
	public static int accessibility_custom_action_29 = 2131427389;
	public static int accessibility_custom_action_3 = 2131427390;
	public static int accessibility_custom_action_30 = 2131427391;
	public static int accessibility_custom_action_31 = 2131427392;
	public static int accessibility_custom_action_4 = 2131427393;
	public static int accessibility_custom_action_5 = 2131427394;
	public static int accessibility_custom_action_6 = 2131427395;
	public static int accessibility_custom_action_7 = 2131427396;
	public static int accessibility_custom_action_8 = 2131427397;
	public static int accessibility_custom_action_9 = 2131427398;
	public static int action_bar = 2131427414;
	public static int action_bar_activity_content = 2131427415;
	public static int action_bar_container = 2131427416;
	public static int action_bar_root = 2131427417;
	public static int action_bar_spinner = 2131427418;
	public static int action_bar_subtitle = 2131427419;
	public static int action_bar_title = 2131427420;
	/**
	 * The action_ group is split by gaps: action_bar_title ends at 2131427420 and this entry
	 * starts at 2131427427, while 2131427433 and 2131427437 are also skipped further down.
	 */
	public static int action_container = 2131427427;
	public static int action_context_bar = 2131427428;
	public static int action_divider = 2131427429;
	public static int action_image = 2131427430;
	public static int action_menu_divider = 2131427431;
	public static int action_menu_presenter = 2131427432;
	public static int action_mode_bar = 2131427434;
	public static int action_mode_bar_stub = 2131427435;
	public static int action_mode_close_button = 2131427436;
	public static int action_text = 2131427438;
	public static int actions = 2131427439;
	public static int activity_chooser_view_content = 2131427441;
	public static int add = 2131427452;
	public static int alertTitle = 2131427459;
	public static int async = 2131427535;
	public static int blocking = 2131427582;
	/**
	 * The four button fields sort as N, Pa, Pr and S after the shared prefix and take the adjacent
	 * values 2131427616 to 2131427619 in that order.
	 */
	public static int buttonNextPage = 2131427616;
	public static int buttonPanel = 2131427617;
	public static int buttonPreviousPage = 2131427618;
	public static int buttonSendEmail = 2131427619;
	public static int checkbox = 2131427660;
	public static int checked = 2131427661;
	public static int chronometer = 2131427758;
	public static int content = 2131427915;
	public static int contentPanel = 2131427916;
	public static int custom = 2131427940;
	public static int customPanel = 2131427941;
	public static int decor_content_parent = 2131427957;
	public static int default_activity_button = 2131427958;
	public static int dialog_button = 2131427976;
	public static int edit_query = 2131428013;
	public static int expand_activities_button = 2131428074;
	public static int expanded_menu = 2131428076;
	public static int forever = 2131428119;
	public static int fragment_container_view_tag = 2131428122;
	public static int group_divider = 2131428139;
	public static int home = 2131428159;
	public static int icon = 2131428168;
	public static int icon_group = 2131428170;
	public static int image = 2131428178;
	public static int imagePreviewPdf = 2131428179;
	public static int imageViewItemPdfViewer = 2131428181;
	public static int info = 2131428194;
	public static int italic = 2131428208;
	public static int item_touch_helper_previous_elevation = 2131428228;
	/**
	 * Uppercase sorts before lowercase, so layoutPDFParent and layoutPDFVisitActivity ('D' is
	 * 0x44) come before layoutPdfPreview ('d' is 0x64), giving 2131428263, 2131428264 and
	 * 2131428265.
	 */
	public static int layoutPDFParent = 2131428263;
	public static int layoutPDFVisitActivity = 2131428264;
	public static int layoutPdfPreview = 2131428265;
	public static int layoutPrintPreview = 2131428266;
	/**
	 * line1 is followed by line3 with no line2 field, yet their values are adjacent (2131428284,
	 * 2131428285), so the digits in a name do not index its id.
	 */
	public static int line1 = 2131428284;
	public static int line3 = 2131428285;
	/**
	 * listMode precedes list_item because 'M' (0x4D) sorts before '_' (0x5F).
	 */
	public static int listMode = 2131428287;
	public static int list_item = 2131428289;
	public static int message = 2131428532;
	public static int multiply = 2131428584;
	public static int none = 2131428641;
	public static int normal = 2131428642;
	public static int notification_background = 2131428646;
	public static int notification_main_column = 2131428647;
	public static int notification_main_column_container = 2131428648;
	public static int off = 2131428652;
	public static int on = 2131428656;
	public static int parentPanel = 2131428691;
	public static int progress_circular = 2131428746;
	public static int progress_horizontal = 2131428747;
	public static int radio = 2131428752;
	public static int right_icon = 2131428779;
	public static int right_side = 2131428780;
	public static int screen = 2131428806;
	public static int scrollIndicatorDown = 2131428808;
	public static int scrollIndicatorUp = 2131428809;
	public static int scrollView = 2131428810;
	public static int search_badge = 2131428812;
	public static int search_bar = 2131428813;
	public static int search_button = 2131428815;
	public static int search_close_btn = 2131428817;
	public static int search_edit_frame = 2131428818;
	public static int search_go_btn = 2131428820;
	public static int search_mag_icon = 2131428821;
	public static int search_plate = 2131428823;
	public static int search_src_text = 2131428824;
	public static int search_voice_btn = 2131428829;
	public static int select_dialog_listview = 2131428836;
	public static int shortcut = 2131428882;
	public static int spacer = 2131428910;
	public static int special_effects_controller_view_tag = 2131428911;
	public static int split_action_bar = 2131428915;
	public static int src_atop = 2131428924;
	public static int src_in = 2131428925;
	public static int src_over = 2131428926;
	public static int submenuarrow = 2131428952;
	public static int submit_area = 2131428954;
	public static int tabMode = 2131428977;
	/**
	 * The tag_ fields run from 2131428981 to 2131429001 with holes at 2131428985, at 2131428989
	 * and 2131428990, and from 2131428993 to 2131428997.
	 */
	public static int tag_accessibility_actions = 2131428981;
	public static int tag_accessibility_clickable_spans = 2131428982;
	public static int tag_accessibility_heading = 2131428983;
	public static int tag_accessibility_pane_title = 2131428984;
	public static int tag_on_apply_window_listener = 2131428986;
	public static int tag_on_receive_content_listener = 2131428987;
	public static int tag_on_receive_content_mime_types = 2131428988;
	public static int tag_screen_reader_focusable = 2131428991;
	public static int tag_state_description = 2131428992;
	public static int tag_transition_group = 2131428998;
	public static int tag_unhandled_key_event_manager = 2131428999;
	public static int tag_unhandled_key_listeners = 2131429000;
	public static int tag_window_insets_animation_callback = 2131429001;
	/**
	 * text, text2 and textSpacerNoButtons sort in that order because a shorter prefix comes first
	 * and '2' (0x32) precedes 'S' (0x53).
	 */
	public static int text = 2131429006;
	public static int text2 = 2131429007;
	public static int textSpacerNoButtons = 2131429009;
	public static int textSpacerNoTitle = 2131429010;
	public static int textViewPdfGeneratingHolder = 2131429015;
	public static int textViewPdfViewerPageNumber = 2131429016;
	public static int textViewPreviewPDFNotSupported = 2131429017;
	public static int textViewPreviewPageNumber = 2131429018;
	public static int time = 2131429033;
	public static int title = 2131429036;
	/**
	 * This entry sits between title and title_template since 'D' (0x44) sorts before '_' (0x5F).
	 */
	public static int titleDividerNoCustom = 2131429037;
	public static int title_template = 2131429041;
	public static int topPanel = 2131429049;
	public static int unchecked = 2131429068;
	public static int uniform = 2131429069;
	public static int up = 2131429074;
	public static int viewPagerPdfViewer = 2131429093;
	/**
	 * The view_tree_ values skip 2131429099 between the lifecycle and saved-state entries.
	 */
	public static int view_tree_lifecycle_owner = 2131429098;
	public static int view_tree_saved_state_registry_owner = 2131429100;
	public static int view_tree_view_model_store_owner = 2131429101;
	public static int visible_removing_fragment_view_tag = 2131429105;
	/**
	 * As the last line of an increasing run, wrap_content holds the largest value in the class,
	 * 2131429131.
	 */
	public static int wrap_content = 2131429131;
}
