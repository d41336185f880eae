/*
 * Holds the board's one shared ComposableLambda, built once at class load around
 * BoardContentLambda.INSTANCE with tracking set to false.
 */
package com.ralvolia.kmp.games.sudoku.ui.screens.board;

public abstract class BoardComposableSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambda boardContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1320856420, false, BoardContentLambda.INSTANCE);
}
