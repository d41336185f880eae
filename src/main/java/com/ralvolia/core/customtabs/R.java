package com.ralvolia.core.customtabs;

/** The custom tabs module's resources, as the app's table holds them. */
public final class R {

    private R() {
    }

    public static final class id {
        public static final int search_text = easy.launcher.R.id.search_text;
    }

    public static final class layout {
        public static final int cct_search_bar = easy.launcher.R.layout.cct_search_bar;
    }
}
