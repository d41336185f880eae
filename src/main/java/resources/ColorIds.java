package resources;

/**
 * Colour resources looked up by name (declared in res/values/colors_resources.xml).
 */
public abstract class ColorIds {
    public static final int feature_search2_searchbar_bg = easy.launcher.R.color.feature_search2_searchbar_bg;
    public static final int feature_search2_searchbar_bg_lifted = easy.launcher.R.color.feature_search2_searchbar_bg_lifted;
    public static final int feature_search2_text_chip_text = easy.launcher.R.color.feature_search2_text_chip_text;
}
