/*
 * Holds sixteen named int values in public static non-final fields, so any code can reassign them
 * and no entry can serve as a switch case label.
 */
package com.ralvolia.core.push;

/**
 * It is abstract with no abstract methods, so it cannot be created with new itself.
 */
public abstract class PushBoolResources {
    public static int abc_action_bar_embed_tabs = 2131034112;
    public static int abc_config_actionMenuItemAllCaps = 2131034113;
    /**
     * Values skip from 2131034113 to 2131034116, and these eight names then run consecutively up
     * to 2131034123.
     */
    public static int com_braze_automatic_geofence_requests_enabled = 2131034116;
    public static int com_braze_enable_location_collection = 2131034117;
    public static int com_braze_firebase_cloud_messaging_registration_enabled = 2131034118;
    public static int com_braze_firebase_messaging_service_automatically_register_on_new_token = 2131034119;
    public static int com_braze_geofences_enabled = 2131034120;
    public static int com_braze_handle_push_deep_links_automatically = 2131034121;
    public static int com_braze_push_deep_link_back_stack_activity_enabled = 2131034122;
    public static int com_braze_push_wake_screen_for_notification_enabled = 2131034123;
    public static int config_materialPreferenceIconSpaceReserved = 2131034134;
    public static int enable_system_alarm_service_default = 2131034142;
    public static int enable_system_foreground_service_default = 2131034143;
    public static int enable_system_job_service_default = 2131034144;
    public static int mtrl_btn_textappearance_all_caps = 2131034148;
    /**
     * The largest value here, 2131034149, sits 16449498 below Integer.MAX_VALUE, so every entry
     * fits an int.
     */
    public static int workmanager_test_configuration = 2131034149;
}
