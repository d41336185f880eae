/*
 * Gives three launcher views' styleable arrays and attribute indexes static names. Each index is
 * only valid in a TypedArray obtained with the array of the same prefix.
 */
package easy.launcher;

/**
 * Styleable attribute arrays and indexes of the launcher's own views, looked up by name
 * (declared in res/values/attrs_resources.xml).
 */
public abstract class LauncherStyleables {
    public static final int[] WidgetEmptyView = R.styleable.WidgetEmptyView;
    public static final int WidgetEmptyView_android_src = R.styleable.WidgetEmptyView_android_src;
    public static final int WidgetEmptyView_android_text = R.styleable.WidgetEmptyView_android_text;
    /**
     * scrimBackground has no android prefix, so it is the launcher's own attribute; the other
     * indexes read framework attributes.
     */
    public static final int[] WorkspacePageLayout = R.styleable.WorkspacePageLayout;
    public static final int WorkspacePageLayout_android_background = R.styleable.WorkspacePageLayout_android_background;
    public static final int WorkspacePageLayout_scrimBackground = R.styleable.WorkspacePageLayout_scrimBackground;
    /**
     * Like the other two views, this one reads both src and text.
     */
    public static final int[] HotseatShortcutView = R.styleable.HotseatShortcutView;
    public static final int HotseatShortcutView_android_src = R.styleable.HotseatShortcutView_android_src;
    public static final int HotseatShortcutView_android_text = R.styleable.HotseatShortcutView_android_text;
}
