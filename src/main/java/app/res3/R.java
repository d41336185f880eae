package app.res3;

/**
 * The app's resources as this package names them, each at the id that the app keeps for it.
 */
public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int divider_dashed = easy.launcher.DrawableIds.divider_dashed;
        public static final int divider_solid = easy.launcher.DrawableIds.divider_solid;
    }

    public static final class layout {
        private layout() {
        }

        public static final int dialog_feedback_input = app.res2.LayoutResources.dialog_feedback_input;
    }

    public static final class string {
        private string() {
        }

        public static final int feedback_dialog_error = easy.launcher.SpokenEmojiIds.feedback_dialog_error;
        public static final int feedback_email = easy.launcher.SpokenEmojiIds.feedback_email;
        public static final int toast_activity_not_found = easy.launcher.R.string.toast_activity_not_found;
    }
}
