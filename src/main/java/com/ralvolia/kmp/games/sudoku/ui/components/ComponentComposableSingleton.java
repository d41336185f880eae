package com.ralvolia.kmp.games.sudoku.ui.components;

public abstract class ComponentComposableSingleton {
    /**
     * Created once during class initialization and shared by every caller.
     */
    public static final androidx.compose.runtime.internal.a_2 singletonLambda;

    static {
        SudokuComponentLambda2 sudokuComponentLambda2 = SudokuComponentLambda2.singletonContent;
        singletonLambda = new androidx.compose.runtime.internal.a_2(-1586753341, sudokuComponentLambda2, false);
    }
}
