package res;

/**
 * The app's resources as this package names them, each at the id that the app keeps for it.
 */
public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int ic_baseline_keyboard_arrow_right_24 = easy.launcher.DrawableIds.ic_baseline_keyboard_arrow_right_24;
        public static final int ic_baseline_premium_crown_24 = easy.launcher.DrawableIds.ic_baseline_premium_crown_24;
    }

    public static final class string {
        private string() {
        }

        public static final int applovin_sdk_key = easy.launcher.SpokenEmojiIds.applovin_sdk_key;
        public static final int aps_app_key = easy.launcher.SpokenEmojiIds.aps_app_key;
        public static final int privacy_policy_url = easy.launcher.SpokenEmojiIds.privacy_policy_url;
        public static final int terms_of_service_url = easy.launcher.SpokenEmojiIds.terms_of_service_url;
    }
}
