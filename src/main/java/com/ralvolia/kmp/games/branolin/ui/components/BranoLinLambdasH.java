/*
 * Holds one shared ComposableLambda, created at class initialization, around the kind-4
 * PreviewContentLambda, whose body only runs the skip test and draws nothing.
 */
package com.ralvolia.kmp.games.branolin.ui.components;

public abstract class BranoLinLambdasH {
    public static final androidx.compose.runtime.internal.ComposableLambda emptyPreview;

    static {

        emptyPreview = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1628086077, false, PreviewContentLambda.emptyPreview);
    }
}
