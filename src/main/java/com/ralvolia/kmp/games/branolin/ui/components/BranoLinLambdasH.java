package com.ralvolia.kmp.games.branolin.ui.components;

public abstract class BranoLinLambdasH {
    public static final androidx.compose.runtime.internal.a_2 emptyPreview;

    static {

        emptyPreview = new androidx.compose.runtime.internal.a_2(-1628086077, PreviewContentLambda.emptyPreview, false);
    }
}
