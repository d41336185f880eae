/*
 * Gives the search feature's layouts names in this package: each constant copies the id of the
 * easy.launcher.R.layout field of the same name, so code here can pass it to an inflater without
 * importing the app's R. A layout renamed or removed there stops this class from compiling rather
 * than failing at run time. The four feature_search2_item_article_* constants hold the same values
 * as app.resources.R.layout's fields of those names, because both read the same source fields.
 */
package app.resources;

/**
 * Layout ids, looked up by name: the layouts under res/layout, at the ids that aapt assigns.
 */
public abstract class IntResources {
    /**
     * Constants run in name order, so a new one belongs at its alphabetical place; the order has
     * no effect on any value. The activity_ layouts come first, then the bottom actions bar, then
     * the item_ layouts.
     */
    public static final int feature_search2_activity_manage_topics = easy.launcher.R.layout.feature_search2_activity_manage_topics;
    public static final int feature_search2_activity_search = easy.launcher.R.layout.feature_search2_activity_search;
    public static final int feature_search2_activity_search_alt = easy.launcher.R.layout.feature_search2_activity_search_alt;
    public static final int feature_search2_activity_sponsored_post = easy.launcher.R.layout.feature_search2_activity_sponsored_post;
    public static final int feature_search2_activity_sponsored_posts = easy.launcher.R.layout.feature_search2_activity_sponsored_posts;
    public static final int feature_search2_bottom_actions_bar = easy.launcher.R.layout.feature_search2_bottom_actions_bar;
    /**
     * The three item_action_card_* layouts and item_action_cards are separate resources, so each
     * holds its own id. Choosing which one to inflate for a given card is left to the caller.
     */
    public static final int feature_search2_item_action_card_full_bleed = easy.launcher.R.layout.feature_search2_item_action_card_full_bleed;
    public static final int feature_search2_item_action_card_icon = easy.launcher.R.layout.feature_search2_item_action_card_icon;
    public static final int feature_search2_item_action_card_weather = easy.launcher.R.layout.feature_search2_item_action_card_weather;
    public static final int feature_search2_item_action_cards = easy.launcher.R.layout.feature_search2_item_action_cards;
    public static final int feature_search2_item_article_image = easy.launcher.R.layout.feature_search2_item_article_image;
    public static final int feature_search2_item_article_metadata = easy.launcher.R.layout.feature_search2_item_article_metadata;
    public static final int feature_search2_item_article_pixel = easy.launcher.R.layout.feature_search2_item_article_pixel;
    public static final int feature_search2_item_article_text = easy.launcher.R.layout.feature_search2_item_article_text;
    /**
     * card_group_top and card_group_bottom are two separate layouts, not one layout used twice, so
     * the top and the bottom of a group are inflated from different ids.
     */
    public static final int feature_search2_item_card_group_bottom = easy.launcher.R.layout.feature_search2_item_card_group_bottom;
    public static final int feature_search2_item_card_group_top = easy.launcher.R.layout.feature_search2_item_card_group_top;
    public static final int feature_search2_item_divider = easy.launcher.R.layout.feature_search2_item_divider;
    /**
     * item_empty and item_loading are plain layout ids like the rest; nothing here ties them to a
     * list's state, so the code that inflates them decides when each is shown.
     */
    public static final int feature_search2_item_empty = easy.launcher.R.layout.feature_search2_item_empty;
    public static final int feature_search2_item_loading = easy.launcher.R.layout.feature_search2_item_loading;
    public static final int feature_search2_item_mini_games_entry_card = easy.launcher.R.layout.feature_search2_item_mini_games_entry_card;
    public static final int feature_search2_item_native_ad_frame = easy.launcher.R.layout.feature_search2_item_native_ad_frame;
    public static final int feature_search2_item_native_medium = easy.launcher.R.layout.feature_search2_item_native_medium;
    public static final int feature_search2_item_news_article = easy.launcher.R.layout.feature_search2_item_news_article;
    /**
     * Each _alt name reads its own R field, so its id differs from that of its plain counterpart.
     * Swapping one constant for the other changes which file is inflated, not just a style.
     */
    public static final int feature_search2_item_news_article_alt = easy.launcher.R.layout.feature_search2_item_news_article_alt;
    public static final int feature_search2_item_news_section_chip = easy.launcher.R.layout.feature_search2_item_news_section_chip;
    public static final int feature_search2_item_news_section_header = easy.launcher.R.layout.feature_search2_item_news_section_header;
    public static final int feature_search2_item_search_history = easy.launcher.R.layout.feature_search2_item_search_history;
    public static final int feature_search2_item_section_title_large = easy.launcher.R.layout.feature_search2_item_section_title_large;
    public static final int feature_search2_item_section_title_small = easy.launcher.R.layout.feature_search2_item_section_title_small;
    /**
     * The sponsored-link layouts cover a chip, an icon with its _alt, a group, and a row with its
     * _alt; each needs its own constant when it is inflated.
     */
    public static final int feature_search2_item_sponsored_link_chip = easy.launcher.R.layout.feature_search2_item_sponsored_link_chip;
    public static final int feature_search2_item_sponsored_link_icon = easy.launcher.R.layout.feature_search2_item_sponsored_link_icon;
    public static final int feature_search2_item_sponsored_link_icon_alt = easy.launcher.R.layout.feature_search2_item_sponsored_link_icon_alt;
    public static final int feature_search2_item_sponsored_links_group = easy.launcher.R.layout.feature_search2_item_sponsored_links_group;
    public static final int feature_search2_item_sponsored_links_row = easy.launcher.R.layout.feature_search2_item_sponsored_links_row;
    public static final int feature_search2_item_sponsored_links_row_alt = easy.launcher.R.layout.feature_search2_item_sponsored_links_row_alt;
    public static final int feature_search2_item_sponsored_post = easy.launcher.R.layout.feature_search2_item_sponsored_post;
    public static final int feature_search2_item_sponsored_post_alt = easy.launcher.R.layout.feature_search2_item_sponsored_post_alt;
    public static final int feature_search2_item_suggest = easy.launcher.R.layout.feature_search2_item_suggest;
    /**
     * The last entry. A layout added under res/layout gets no name here until a matching line is
     * added.
     */
    public static final int feature_search2_item_trending_searches = easy.launcher.R.layout.feature_search2_item_trending_searches;
}
