package settings;

/**
 * The app's resources as this package names them, each at the id that the app keeps for it.
 */
public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int pref_key_accessibility_font_scale = easy.launcher.SpokenEmojiIds.pref_key_accessibility_font_scale;
    }
}
