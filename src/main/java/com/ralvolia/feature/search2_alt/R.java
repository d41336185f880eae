package com.ralvolia.feature.search2_alt;

/**
 * The app's resources as this package names them, each at the id that the app keeps for it.
 */
public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int ic_owm_01d = easy.launcher.DrawableIds.ic_owm_01d;
        public static final int ic_owm_01n = easy.launcher.DrawableIds.ic_owm_01n;
        public static final int ic_owm_02d = easy.launcher.DrawableIds.ic_owm_02d;
        public static final int ic_owm_02n = easy.launcher.DrawableIds.ic_owm_02n;
        public static final int ic_owm_03d = easy.launcher.DrawableIds.ic_owm_03d;
        public static final int ic_owm_03n = easy.launcher.DrawableIds.ic_owm_03n;
        public static final int ic_owm_04d = easy.launcher.DrawableIds.ic_owm_04d;
        public static final int ic_owm_04n = easy.launcher.DrawableIds.ic_owm_04n;
        public static final int ic_owm_09d = easy.launcher.DrawableIds.ic_owm_09d;
        public static final int ic_owm_09n = easy.launcher.DrawableIds.ic_owm_09n;
        public static final int ic_owm_10d = easy.launcher.DrawableIds.ic_owm_10d;
        public static final int ic_owm_10n = easy.launcher.DrawableIds.ic_owm_10n;
        public static final int ic_owm_11d = easy.launcher.DrawableIds.ic_owm_11d;
        public static final int ic_owm_11n = easy.launcher.DrawableIds.ic_owm_11n;
        public static final int ic_owm_13d = easy.launcher.DrawableIds.ic_owm_13d;
        public static final int ic_owm_13n = easy.launcher.DrawableIds.ic_owm_13n;
        public static final int ic_owm_50d = easy.launcher.DrawableIds.ic_owm_50d;
        public static final int ic_owm_50n = easy.launcher.DrawableIds.ic_owm_50n;
    }

    public static final class id {
        private id() {
        }

        public static final int action_card_bg = easy.launcher.R.id.action_card_bg;
        public static final int chip_group = easy.launcher.R.id.chip_group;
        public static final int chip_group_container = easy.launcher.R.id.chip_group_container;
    }

    public static final class string {
        private string() {
        }

        public static final int toast_an_error_occurred = easy.launcher.R.string.toast_an_error_occurred;
    }
}
