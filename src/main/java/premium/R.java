package premium;

/**
 * The app's resources as this package names them, each at the id that the app keeps for it.
 */
public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int hero_premium_social = easy.launcher.DrawableIds.hero_premium_social;
    }

    public static final class string {
        private string() {
        }

        public static final int premium_headline_social = easy.launcher.SpokenEmojiIds.premium_headline_social;
    }
}
