package app.resources;

/**
 * View ids, looked up by name. A value that the code holds elsewhere stays at
 * that number (kept by res/values/public_resources.xml); the others are the ids that aapt assigns.
 */
public abstract class ViewIds {
    public static final int appbar = easy.launcher.R.id.appbar;
    public static final int arrow = easy.launcher.R.id.arrow;
    public static final int chip_group = easy.launcher.R.id.chip_group;
    public static final int price = easy.launcher.R.id.price;
    public static final int progress_bar = easy.launcher.R.id.progress_bar;
    public static final int rating_bar = easy.launcher.R.id.rating_bar;
    public static final int toolbar = easy.launcher.R.id.toolbar;
}
