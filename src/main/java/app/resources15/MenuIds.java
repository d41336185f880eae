/*
 * Names view and menu item ids of the cpa screens in this package; each constant copies the
 * easy.launcher.R.id field of the same name.
 */
package app.resources15;

/**
 * View and menu item ids, looked up by name; the ids that aapt assigns.
 */
public abstract class MenuIds {
    public static final int appbar = easy.launcher.R.id.appbar;
    public static final int arrow = easy.launcher.R.id.arrow;
    public static final int bottom_nav = easy.launcher.R.id.bottom_nav;
    public static final int bullet = easy.launcher.R.id.bullet;
    public static final int collapsing_toolbar = easy.launcher.R.id.collapsing_toolbar;
    public static final int fragment_container_view = easy.launcher.R.id.fragment_container_view;
    public static final int hero_image = easy.launcher.R.id.hero_image;
    public static final int indicator = easy.launcher.R.id.indicator;
    /**
     * Menu item ids share the R.id space with view ids, so these three are plain ints among the
     * view ids. appbar, arrow, price, progress_bar, rating_bar and toolbar equal ViewIds' fields
     * of those names.
     */
    public static final int item_apps = easy.launcher.R.id.item_apps;
    public static final int item_games = easy.launcher.R.id.item_games;
    public static final int item_top_rated = easy.launcher.R.id.item_top_rated;
    public static final int price = easy.launcher.R.id.price;
    public static final int progress_bar = easy.launcher.R.id.progress_bar;
    public static final int rating_bar = easy.launcher.R.id.rating_bar;
    public static final int toolbar = easy.launcher.R.id.toolbar;
}
