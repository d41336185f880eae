package app.launcher;

/**
 * The app's resources as this package names them, each at the id that the app keeps for it.
 */
public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int launcher_firebase_api_key = easy.launcher.SpokenEmojiIds.launcher_firebase_api_key;
        public static final int launcher_firebase_app_id = easy.launcher.SpokenEmojiIds.launcher_firebase_app_id;
        public static final int launcher_firebase_app_name = easy.launcher.SpokenEmojiIds.launcher_firebase_app_name;
        public static final int launcher_firebase_project_id = easy.launcher.SpokenEmojiIds.launcher_firebase_project_id;
    }
}
