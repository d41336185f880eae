/*
 * Holds integer identifiers for menus in one public static int field per menu name; the fields are
 * not final, so any code can reassign them and later readers see the new value.
 */
package app.resources14;

public abstract class MenuIds {
    public static int crash_reporter_activity_crash_reporter = 2131755016;
    public static int crash_reporter_activity_log_message = 2131755017;
    public static int creative_debugger_displayed_ad_activity_menu = 2131755018;
    public static int mediation_debugger_activity_menu = 2131755020;
    public static int menu_lanvono = 2131755021;
    public static int qr_activity_choose_on_map = 2131755023;
    public static int qr_activity_scanner_main = 2131755024;
    public static int qr_activity_scanner_main_bottom_navigation = 2131755025;
    public static int qr_activity_scanner_result = 2131755026;
}
