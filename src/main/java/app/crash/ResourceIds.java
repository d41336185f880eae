/*
 * Re-exports twelve of the app's R.id values under their own names in the crash package, so the
 * crash reporter's code reads its view and menu item ids through this one class.
 */
package app.crash;

/** View and menu item ids of the crash reporter's screens, as the app's table holds them. */
public final class ResourceIds {
    public static final int crashRecyclerView = easy.launcher.R.id.crashRecyclerView;
    public static final int delete_crash_logs = easy.launcher.R.id.delete_crash_logs;
    public static final int exceptionRecyclerView = easy.launcher.R.id.exceptionRecyclerView;
    public static final int tabs = easy.launcher.R.id.tabs;
    public static final int viewpager = easy.launcher.R.id.viewpager;
    public static final int appInfo = easy.launcher.R.id.appInfo;
    public static final int delete_log = easy.launcher.R.id.delete_log;
    public static final int logMessage = easy.launcher.R.id.logMessage;
    public static final int messageLogTime = easy.launcher.R.id.messageLogTime;
    public static final int share_crash_log = easy.launcher.R.id.share_crash_log;
    public static final int textViewMsg = easy.launcher.R.id.textViewMsg;
    public static final int toolbar = easy.launcher.R.id.toolbar;

    /**
     * The private constructor keeps the class from being instantiated, since it exists only to
     * hold its static fields.
     */
    private ResourceIds() {
    }
}
