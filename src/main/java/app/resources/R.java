package app.resources;

/**
 * The app's resources as this package names them, each at the id that the app keeps for it.
 */
public final class R {
    private R() {
    }

    public static final class layout {
        private layout() {
        }

        public static final int feature_search2_item_article_image = easy.launcher.R.layout.feature_search2_item_article_image;
        public static final int feature_search2_item_article_metadata = easy.launcher.R.layout.feature_search2_item_article_metadata;
        public static final int feature_search2_item_article_pixel = easy.launcher.R.layout.feature_search2_item_article_pixel;
        public static final int feature_search2_item_article_text = easy.launcher.R.layout.feature_search2_item_article_text;
    }

    public static final class style {
        private style() {
        }

        public static final int TextAppearance_Search2_SponsoredPost_Entity_Headline1 = easy.launcher.R.style.TextAppearance_Search2_SponsoredPost_Entity_Headline1;
        public static final int TextAppearance_Search2_SponsoredPost_Entity_Headline2 = easy.launcher.R.style.TextAppearance_Search2_SponsoredPost_Entity_Headline2;
        public static final int TextAppearance_Search2_SponsoredPost_Entity_Headline3 = easy.launcher.R.style.TextAppearance_Search2_SponsoredPost_Entity_Headline3;
        public static final int TextAppearance_Search2_SponsoredPost_Entity_Headline4 = easy.launcher.R.style.TextAppearance_Search2_SponsoredPost_Entity_Headline4;
        public static final int TextAppearance_Search2_SponsoredPost_Entity_Headline5 = easy.launcher.R.style.TextAppearance_Search2_SponsoredPost_Entity_Headline5;
        public static final int TextAppearance_Search2_SponsoredPost_Entity_Headline6 = easy.launcher.R.style.TextAppearance_Search2_SponsoredPost_Entity_Headline6;
        public static final int TextAppearance_Search2_SponsoredPost_Entity_Paragraph = easy.launcher.R.style.TextAppearance_Search2_SponsoredPost_Entity_Paragraph;
    }
}
