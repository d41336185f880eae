package feature;

/**
 * The app's resources as this package names them, each at the id that the app keeps for it.
 */
public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int ic_launcher_feature_news_foreground = easy.launcher.DrawableIds.ic_launcher_feature_news_foreground;
    }
}
