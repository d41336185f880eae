/*
 * Creates one shared ComposableLambda when the class is first loaded, wrapping the
 * HomeTitleContent singleton under a fixed integer key, and exposes it through the static lambda
 * field.
 */
package com.ralvolia.kmp.games.branolin.ui.screens.home;

public abstract class HomeScreenLambdaHolder {

    static {
        final HomeTitleContent content = HomeTitleContent.INSTANCE;
        androidx.compose.runtime.internal.ComposableLambda composableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1791777051, false, content);
        lambda = composableLambda;
    }

    public static final androidx.compose.runtime.internal.ComposableLambda lambda;
}
