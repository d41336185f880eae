package app.resources;

/**
 * Theme attributes of the AppCompat library, looked up by name.
 */
public abstract class AttrRes {
    public static final int colorControlNormal = androidx.appcompat.R.attr.colorControlNormal;
    public static final int listPreferredItemHeightSmall = androidx.appcompat.R.attr.listPreferredItemHeightSmall;
    public static final int selectableItemBackground = androidx.appcompat.R.attr.selectableItemBackground;
}
