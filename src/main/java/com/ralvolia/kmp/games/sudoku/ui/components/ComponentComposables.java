package com.ralvolia.kmp.games.sudoku.ui.components;

public abstract class ComponentComposables {
    /**
     * Built once at class initialization, each pairing a fixed int key with one
     * SudokuComponentLambda2 constant. The three keys differ from each other and from the key of
     * singletonLambda.
     */
    public static final androidx.compose.runtime.internal.a_2 fullscreenLambda;
    public static final androidx.compose.runtime.internal.a_2 innerLambda;
    public static final androidx.compose.runtime.internal.a_2 outlinedLambda;

    static {
        SudokuComponentLambda2 sudokuComponentLambda2 = SudokuComponentLambda2.fullscreenContent;
        fullscreenLambda = new androidx.compose.runtime.internal.a_2(1338093125, sudokuComponentLambda2, false);
        SudokuComponentLambda2 sudokuComponentLambda22 = SudokuComponentLambda2.innerContent;
        innerLambda = new androidx.compose.runtime.internal.a_2(297151660, sudokuComponentLambda22, false);
        SudokuComponentLambda2 sudokuComponentLambda23 = SudokuComponentLambda2.outlinedContent;
        outlinedLambda = new androidx.compose.runtime.internal.a_2(72446691, sudokuComponentLambda23, false);
    }
}
