package com.ralvolia.feature.wallpapers;

public final class R {

    private R() {
    }

    public static final class string {
        public static final int feature_wallpapers_activity_label = easy.launcher.R.string.feature_wallpapers_activity_label;
        public static final int toast_wallpaper_set = easy.launcher.R.string.toast_wallpaper_set;
        public static final int toast_permission_required = easy.launcher.R.string.toast_permission_required;
    }

    public static final class xml {
        public static final int feature_wallpapers_file_paths = easy.launcher.R.xml.feature_wallpapers_file_paths;
    }
}
