package com.ralvolia.kmp.games.wordpuzzle.ui.screens.game;

public abstract class WordPuzzleComposables {
    public static final androidx.compose.runtime.internal.a_2 composableLambda;

    static
    {
        EmptyContentLambda content = EmptyContentLambda.INSTANCE;
        // Built once when the class loads, then shared by every caller.
        composableLambda = new androidx.compose.runtime.internal.a_2(779234092, content, false);
    }
}
