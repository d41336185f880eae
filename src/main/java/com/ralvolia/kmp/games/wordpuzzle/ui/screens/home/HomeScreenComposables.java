package com.ralvolia.kmp.games.wordpuzzle.ui.screens.home;

import androidx.compose.runtime.internal.a_2;

public abstract class HomeScreenComposables {
    /**
     * Built once at class load and shared, wrapping the icon content singleton.
     */
    public static final a_2 homeContent = new a_2(120653184, HomeScreenIconContent.INSTANCE, false);
}
