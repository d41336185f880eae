package com.ralvolia.feature.remote.network;

public final class R {

    private R() {
    }

    public static final class drawable {
        public static final int feature_remote_network_ic_stat_remote = easy.launcher.R.drawable.feature_remote_network_ic_stat_remote;
    }

    public static final class string {
        public static final int feature_remote_network_notification_action = easy.launcher.R.string.feature_remote_network_notification_action;
        public static final int feature_remote_network_notification_content_text = easy.launcher.R.string.feature_remote_network_notification_content_text;
        public static final int feature_remote_network_notification_content_title = easy.launcher.R.string.feature_remote_network_notification_content_title;
    }
}
