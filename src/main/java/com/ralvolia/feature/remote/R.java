package com.ralvolia.feature.remote;

public final class R  {
    private R() {}

    public static final class drawable {
        public static final int feature_remote_ic_tv = easy.launcher.DrawableIds.feature_remote_ic_tv;
    }

    public static final class string {
        public static final int feature_remote_apps = easy.launcher.SpokenEmojiIds.feature_remote_apps;
        public static final int feature_remote_connect_a_device = easy.launcher.SpokenEmojiIds.feature_remote_connect_a_device;
        public static final int feature_remote_failed_to_launch_app = easy.launcher.R.string.feature_remote_failed_to_launch_app;
        public static final int feature_remote_n_a = easy.launcher.R.string.feature_remote_n_a;
        public static final int feature_remote_no_device_connected = easy.launcher.R.string.feature_remote_no_device_connected;
        public static final int feature_remote_send = easy.launcher.R.string.feature_remote_send;
    }
}
