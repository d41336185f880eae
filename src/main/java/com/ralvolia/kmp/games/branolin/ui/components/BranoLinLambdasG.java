/*
 * Holds one shared ComposableLambda, created at class initialization, around the kind-3
 * PreviewContentLambda that draws the icon preview.
 */
package com.ralvolia.kmp.games.branolin.ui.components;

public abstract class BranoLinLambdasG {
    public static final androidx.compose.runtime.internal.ComposableLambda iconPreview;

    static {

        iconPreview = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-549935776, false, PreviewContentLambda.iconPreview);
    }
}
