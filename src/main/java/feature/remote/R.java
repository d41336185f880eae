package feature.remote;

/**
 * The app's resources as this package names them, each at the id that the app keeps for it.
 */
public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int feature_remote_cancel = easy.launcher.SpokenEmojiIds.feature_remote_cancel;
        public static final int feature_remote_confirm = easy.launcher.SpokenEmojiIds.feature_remote_confirm;
    }
}
