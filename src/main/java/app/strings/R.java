package app.strings;

/**
 * The app's resources as this package names them, each at the id that the app keeps for it.
 */
public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int app_icon = easy.launcher.R.id.app_icon;
        public static final int app_link = easy.launcher.R.id.app_link;
        public static final int app_name = easy.launcher.R.id.app_name;
        public static final int text = easy.launcher.R.id.text;
    }

    public static final class layout {
        private layout() {
        }

        public static final int eet_notes_print_body = easy.launcher.R.layout.eet_notes_print_body;
        public static final int eet_notes_print_footer = easy.launcher.R.layout.eet_notes_print_footer;
        public static final int eet_notes_print_header = easy.launcher.R.layout.eet_notes_print_header;
    }

    public static final class style {
        private style() {
        }

        public static final int Theme_MaterialComponents_Light = easy.launcher.R.style.Theme_MaterialComponents_Light;
    }
}
