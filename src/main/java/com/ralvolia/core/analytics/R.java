package com.ralvolia.core.analytics;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int facebook_app_id = easy.launcher.R.string.facebook_app_id;
    }
}
