/*
 * Holds the home screen's one shared ComposableLambda, built once at class load around
 * HomeContentLambda.INSTANCE with tracking set to false.
 */
package com.ralvolia.kmp.games.sudoku.ui.screens.home;

public abstract class HomeComposableSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambda contentLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1009121679, false, HomeContentLambda.INSTANCE);
}
