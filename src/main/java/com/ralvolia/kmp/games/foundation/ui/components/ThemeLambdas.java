package com.ralvolia.kmp.games.foundation.ui.components;

public abstract class ThemeLambdas {
    /**
     * Both wrappers are created once at class initialization. LargeContent wraps emptyContent.
     */
    public static final androidx.compose.runtime.internal.a_2 SmallContent = new androidx.compose.runtime.internal.a_2(-1862376612, ResourceIconContent.iconTinted, false);
    public static final androidx.compose.runtime.internal.a_2 LargeContent = new androidx.compose.runtime.internal.a_2(-1835240964, ResourceIconContent.emptyContent, false);
}
