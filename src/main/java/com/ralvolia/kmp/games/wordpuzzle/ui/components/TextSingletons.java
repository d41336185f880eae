package com.ralvolia.kmp.games.wordpuzzle.ui.components;

public abstract class TextSingletons {
    public static final androidx.compose.runtime.internal.a_2 lambda$1823702451;

    static {
        // The key 1823702451 matches the field name and wraps the themedText body.
        lambda$1823702451 = new androidx.compose.runtime.internal.a_2(1823702451, PreviewLambda.themedText, false);
    }
}
