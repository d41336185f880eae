/*
 * Names view ids of the sponsored-post screen and its bottom actions bar in this package; each
 * constant copies the easy.launcher.R.id field of the same name.
 */
package app.resources;

/**
 * View ids of the sponsored-post screen and its bottom actions bar, looked up by name; the ids
 * that aapt assigns.
 */
public abstract class ResourceIds {
    /**
     * appbar, progress_bar and toolbar read the same source fields as ViewIds and MenuIds, so
     * those classes' constants of the same names hold equal values and find the same view.
     */
    public static final int ad_disclaimer = easy.launcher.R.id.ad_disclaimer;
    public static final int appbar = easy.launcher.R.id.appbar;
    public static final int bottom_actions_bar = easy.launcher.R.id.bottom_actions_bar;
    public static final int featured_image = easy.launcher.R.id.featured_image;
    public static final int menu = easy.launcher.R.id.menu;
    public static final int message = easy.launcher.R.id.message;
    public static final int more_button = easy.launcher.R.id.more_button;
    public static final int progress_bar = easy.launcher.R.id.progress_bar;
    public static final int reactions_button = easy.launcher.R.id.reactions_button;
    public static final int reactions_icon = easy.launcher.R.id.reactions_icon;
    public static final int reactions_text = easy.launcher.R.id.reactions_text;
    public static final int share_button = easy.launcher.R.id.share_button;
    public static final int toolbar = easy.launcher.R.id.toolbar;
    public static final int toolbar_title = easy.launcher.R.id.toolbar_title;
}
