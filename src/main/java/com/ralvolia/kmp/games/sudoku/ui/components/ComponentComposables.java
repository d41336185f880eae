/*
 * Builds three ComposableLambda instances once, at class initialization, from the fullscreen,
 * inner and outlined contents of SudokuComponentLambda2, and exposes them as shared static fields.
 * Each one gets its own fixed integer key and is created with tracking off. Callers read the
 * fields directly and never build new wrappers.
 */
package com.ralvolia.kmp.games.sudoku.ui.components;

public abstract class ComponentComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda fullscreenLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda innerLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda outlinedLambda;

    static {
        SudokuComponentLambda2 sudokuComponentLambda2 = SudokuComponentLambda2.fullscreenContent;
        fullscreenLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1338093125, false, sudokuComponentLambda2);
        SudokuComponentLambda2 sudokuComponentLambda22 = SudokuComponentLambda2.innerContent;
        innerLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(297151660, false, sudokuComponentLambda22);
        SudokuComponentLambda2 sudokuComponentLambda23 = SudokuComponentLambda2.outlinedContent;
        outlinedLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(72446691, false, sudokuComponentLambda23);
    }
}
