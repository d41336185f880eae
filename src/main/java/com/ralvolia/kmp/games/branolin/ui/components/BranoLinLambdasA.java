/*
 * Wraps the BranoLinItemContent blocks spacerItem1 and spacerItem2 in ComposableLambda instances.
 * Both are built once, when the class is initialized, and every reader shares the same two
 * objects.
 */
package com.ralvolia.kmp.games.branolin.ui.components;

public abstract class BranoLinLambdasA {
    public static final androidx.compose.runtime.internal.ComposableLambda lambdaAlpha;
    public static final androidx.compose.runtime.internal.ComposableLambda lambdaBeta;

    static {

        lambdaAlpha = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2002353748, false, BranoLinItemContent.spacerItem1);

        lambdaBeta = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-367919989, false, BranoLinItemContent.spacerItem2);
    }
}
