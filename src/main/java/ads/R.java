package ads;

/**
 * The app's resources as the native ad code names them (its layouts, view ids, colours and label).
 */
public final class R {
    private R() {
    }

    public static final class layout {
        private layout() {
        }

        public static final int eet_native_banner_50 = easy.launcher.R.layout.eet_native_banner_50;
        public static final int eet_native_banner_90 = easy.launcher.R.layout.eet_native_banner_90;
        public static final int eet_native_medium = easy.launcher.R.layout.eet_native_medium;
        public static final int eet_native_full = easy.launcher.R.layout.eet_native_full;
    }

    public static final class id {
        private id() {
        }

        public static final int native_icon_image_view = easy.launcher.R.id.native_icon_image_view;
        public static final int native_media_content_view = easy.launcher.R.id.native_media_content_view;
        public static final int native_options_view = easy.launcher.R.id.native_options_view;
        public static final int native_title_text_view = easy.launcher.R.id.native_title_text_view;
        public static final int native_body_text_view = easy.launcher.R.id.native_body_text_view;
        public static final int native_advertiser_text_view = easy.launcher.R.id.native_advertiser_text_view;
        public static final int native_cta_button = easy.launcher.R.id.native_cta_button;
    }

    public static final class color {
        private color() {
        }

        public static final int eet_ad_background = easy.launcher.R.color.eet_ad_background;
        public static final int eet_ad_disclaimer_text = easy.launcher.R.color.eet_ad_disclaimer_text;
    }

    public static final class string {
        private string() {
        }

        public static final int advertisement = easy.launcher.R.string.advertisement;
    }
}
