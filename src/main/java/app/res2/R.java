package app.res2;

/**
 * The app's resources as this package names them, each at the id that the app keeps for it.
 */
public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int image_error = easy.launcher.DrawableIds.image_error;
        public static final int image_placeholder = easy.launcher.DrawableIds.image_placeholder;
    }
}
