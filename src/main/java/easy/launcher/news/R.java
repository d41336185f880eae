package easy.launcher.news;

/**
 * The app's resources as this package names them, each at the id that the app keeps for it.
 */
public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int activity_title_following = easy.launcher.SpokenEmojiIds.activity_title_following;
    }
}
