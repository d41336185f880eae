package com.ralvolia.kmp.games.foundation.ui.components;

public abstract class PreviewLambdas {
    /**
     * This single instance is created at class initialization and shared by every use.
     */
    public static final androidx.compose.runtime.internal.a_2 PreviewContent = new androidx.compose.runtime.internal.a_2(542962608, ResourceIconContent.iconWithLabel, false);
}
