/*
 * Creates, at class load, one shared ComposableLambda with key 1823702451 that wraps
 * PreviewLambda.themedText.
 */
package com.ralvolia.kmp.games.wordpuzzle.ui.components;

public abstract class TextSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambda lambda$1823702451;

    static {
        lambda$1823702451 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1823702451, false, PreviewLambda.themedText);
    }
}
