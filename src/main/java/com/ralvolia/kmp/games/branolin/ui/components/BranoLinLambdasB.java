/*
 * Wraps the BranoLinItemContent blocks spacerItem3 and spacerItem4 in ComposableLambda instances.
 * Both are built once, when the class is initialized, and every reader shares the same two
 * objects.
 */
package com.ralvolia.kmp.games.branolin.ui.components;

public abstract class BranoLinLambdasB {
    public static final androidx.compose.runtime.internal.ComposableLambda lambdaAlpha;
    public static final androidx.compose.runtime.internal.ComposableLambda lambdaBeta;

    static {

        lambdaAlpha = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-689420733, false, BranoLinItemContent.spacerItem3);

        lambdaBeta = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1670990522, false, BranoLinItemContent.spacerItem4);
    }
}
