package com.ralvolia.kmp.games.sudoku.ui.screens.home;

public abstract class HomeComposableSingletons {
    /**
     * Created once at class load and shared by every caller.
     */
    public static final androidx.compose.runtime.internal.a_2 contentLambda = new androidx.compose.runtime.internal.a_2(-1009121679, HomeContentLambda.INSTANCE, false);
}
