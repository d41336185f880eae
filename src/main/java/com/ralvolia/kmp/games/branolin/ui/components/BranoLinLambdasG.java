package com.ralvolia.kmp.games.branolin.ui.components;

public abstract class BranoLinLambdasG {
    public static final androidx.compose.runtime.internal.a_2 iconPreview;

    static {

        iconPreview = new androidx.compose.runtime.internal.a_2(-549935776, PreviewContentLambda.iconPreview, false);
    }
}
