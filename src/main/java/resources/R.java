package resources;

/**
 * The app's resources as this package names them, each at the id that the app keeps for it.
 */
public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int ad_view = easy.launcher.R.id.ad_view;
    }

    public static final class layout {
        private layout() {
        }

        public static final int feature_search2_activity_search = easy.launcher.R.layout.feature_search2_activity_search;
        public static final int feature_search2_item_native_ad_frame = easy.launcher.R.layout.feature_search2_item_native_ad_frame;
        public static final int feature_search2_item_sponsored_links_group = easy.launcher.R.layout.feature_search2_item_sponsored_links_group;
        public static final int feature_search2_item_sponsored_links_row = easy.launcher.R.layout.feature_search2_item_sponsored_links_row;
    }

    public static final class string {
        private string() {
        }

        public static final int adjust_event_search_submit = easy.launcher.SpokenEmojiIds.adjust_event_search_submit;
        public static final int news_article_action_share = easy.launcher.SpokenEmojiIds.news_article_action_share;
        public static final int read_more = easy.launcher.SpokenEmojiIds.read_more;
        public static final int toast_activity_not_found = easy.launcher.R.string.toast_activity_not_found;
    }
}
