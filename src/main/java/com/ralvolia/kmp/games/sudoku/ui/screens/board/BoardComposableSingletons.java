package com.ralvolia.kmp.games.sudoku.ui.screens.board;

public abstract class BoardComposableSingletons {
    /**
     * Created once at class load and shared by every caller.
     */
    public static final androidx.compose.runtime.internal.a_2 boardContent = new androidx.compose.runtime.internal.a_2(-1320856420, BoardContentLambda.INSTANCE, false);
}
