/*
 * Thirteen non-final static int view ids, named for parts such as the ad frame, close and mute
 * buttons, progress, logo and web view. Because the fields are not final, code that reads them
 * loads the current values at runtime rather than having the numbers inlined when compiled.
 */
package com.valtator.render;

public abstract class p_2 {
    public static int ad_frame = 2131427447;
    public static int controller = 2131427926;
    public static int expand_container = 2131428075;
    public static int nimbus_close = 2131428624;
    public static int nimbus_learn_more = 2131428625;
    public static int nimbus_loading_indicator = 2131428626;
    public static int nimbus_logo = 2131428627;
    public static int nimbus_mute = 2131428628;
    public static int nimbus_obstruction = 2131428629;
    public static int nimbus_progress = 2131428630;
    public static int nimbus_refreshing_controller = 2131428631;
    public static int nimbus_web_view = 2131428632;
    public static int placeholder = 2131428721;
}
