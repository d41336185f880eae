/*
 * Names the layouts of the cpa offer screens in this package. Each constant holds the id of the
 * easy.launcher.R.layout field with the same name, so a layout dropped there makes this class fail
 * to compile.
 */
package app.resources15;

/**
 * Layout ids of the cpa screens, looked up by name; the ids that aapt assigns.
 */
public abstract class LayoutIds {
    /**
     * The activity_eet_cpa_offer_item_* layouts share the offer screen's prefix but are separate
     * resources with their own ids, so inflating one gives only that piece, such as a title or a
     * button, not the whole screen.
     */
    public static final int activity_eet_cpa_offer = easy.launcher.R.layout.activity_eet_cpa_offer;
    public static final int activity_eet_cpa_offer_item_app_details = easy.launcher.R.layout.activity_eet_cpa_offer_item_app_details;
    public static final int activity_eet_cpa_offer_item_button = easy.launcher.R.layout.activity_eet_cpa_offer_item_button;
    public static final int activity_eet_cpa_offer_item_hero_image = easy.launcher.R.layout.activity_eet_cpa_offer_item_hero_image;
    public static final int activity_eet_cpa_offer_item_image = easy.launcher.R.layout.activity_eet_cpa_offer_item_image;
    public static final int activity_eet_cpa_offer_item_spanned = easy.launcher.R.layout.activity_eet_cpa_offer_item_spanned;
    public static final int activity_eet_cpa_offer_item_title = easy.launcher.R.layout.activity_eet_cpa_offer_item_title;
    public static final int activity_eet_cpa_offer_item_unordered_list = easy.launcher.R.layout.activity_eet_cpa_offer_item_unordered_list;
    /**
     * unordered_list and unordered_list_item are two layouts with different ids, so a list and its
     * entries cannot be inflated from one constant.
     */
    public static final int activity_eet_cpa_offer_item_unordered_list_item = easy.launcher.R.layout.activity_eet_cpa_offer_item_unordered_list_item;
    public static final int activity_eet_cpa_offers_list = easy.launcher.R.layout.activity_eet_cpa_offers_list;
    /**
     * The fragment_ layouts sit beside the activity_ ones with the same int type; only the prefix
     * tells them apart, so passing one where the other is expected still compiles.
     */
    public static final int fragment_eet_cpa_explore = easy.launcher.R.layout.fragment_eet_cpa_explore;
    public static final int fragment_eet_cpa_tlc = easy.launcher.R.layout.fragment_eet_cpa_tlc;
    public static final int fragment_eet_cpa_top_rated = easy.launcher.R.layout.fragment_eet_cpa_top_rated;
    /**
     * The carousel, category and explore-chips-row layouts each come paired with an _item layout
     * of the same stem, and each half of a pair has its own id.
     */
    public static final int layout_eet_cpa_carousel = easy.launcher.R.layout.layout_eet_cpa_carousel;
    public static final int layout_eet_cpa_carousel_item = easy.launcher.R.layout.layout_eet_cpa_carousel_item;
    public static final int layout_eet_cpa_category = easy.launcher.R.layout.layout_eet_cpa_category;
    public static final int layout_eet_cpa_category_item = easy.launcher.R.layout.layout_eet_cpa_category_item;
    public static final int layout_eet_cpa_explore_chips_row = easy.launcher.R.layout.layout_eet_cpa_explore_chips_row;
    public static final int layout_eet_cpa_explore_chips_row_item = easy.launcher.R.layout.layout_eet_cpa_explore_chips_row_item;
    public static final int layout_eet_cpa_explore_large_cpa_offer = easy.launcher.R.layout.layout_eet_cpa_explore_large_cpa_offer;
    public static final int layout_eet_cpa_explore_small_cpa_offer = easy.launcher.R.layout.layout_eet_cpa_explore_small_cpa_offer;
}
