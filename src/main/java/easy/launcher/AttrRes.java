package easy.launcher;

/**
 * Theme attributes, looked up by name: the launcher's own (res/values/attrs_resources.xml, given
 * values by Theme.EasyLauncher) and those of the AppCompat and Material libraries.
 */
public abstract class AttrRes {
    public static final int colorPrimary = androidx.appcompat.R.attr.colorPrimary;
    public static final int materialIconButtonFilledTonalStyle = com.google.android.material.R.attr.materialIconButtonFilledTonalStyle;
    public static final int workspaceColorOnWidgetError = R.attr.workspaceColorOnWidgetError;
    public static final int workspaceColorWidgetError = R.attr.workspaceColorWidgetError;
    public static final int workspaceContainerStyle = R.attr.workspaceContainerStyle;
    public static final int workspaceSearchBarStyle = R.attr.workspaceSearchBarStyle;
}
