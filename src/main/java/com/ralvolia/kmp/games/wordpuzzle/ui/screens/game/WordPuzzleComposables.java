/*
 * Holds one shared composable lambda that wraps EmptyContentLambda.INSTANCE. It is created once,
 * during static initialisation of the class.
 */
package com.ralvolia.kmp.games.wordpuzzle.ui.screens.game;

public abstract class WordPuzzleComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda composableLambda;

    static
    {
        EmptyContentLambda content = EmptyContentLambda.INSTANCE;
        composableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(779234092, false, content);
    }
}
