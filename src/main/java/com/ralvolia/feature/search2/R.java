package com.ralvolia.feature.search2;

/**
 * The app's resources as this package names them, each at the id that the app keeps for it.
 */
public final class R {
    private R() {}

    public static final class layout {
        private layout() {
        }

        public static final int feature_search2_activity_sponsored_post = easy.launcher.R.layout.feature_search2_activity_sponsored_post;
        public static final int native_ad_view = easy.launcher.R.layout.feature_search2_item_native_medium;
    }

    public static final class string {
        private string() {
        }

        public static final int feature_search2_post_react_helper_text = easy.launcher.R.string.feature_search2_post_react_helper_text;
        public static final int reaction_label_format = easy.launcher.R.string.reaction_label_format;
        public static final int share = easy.launcher.R.string.share;
        public static final int toast_item_unavailable = easy.launcher.R.string.toast_item_unavailable;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int ic_baseline_open_in_new_24 = easy.launcher.R.drawable.ic_baseline_open_in_new_24;
        public static final int ic_outline_thumb_down_24 = easy.launcher.R.drawable.ic_outline_thumb_down_24;
        public static final int ic_outline_thumb_up_24 = easy.launcher.R.drawable.ic_outline_thumb_up_24;
    }
}
