/*
 * Wraps SudokuComponentLambda2.singletonContent once, at class initialization, in a
 * ComposableLambda with a fixed key and tracking off, and shares it through one static field.
 */
package com.ralvolia.kmp.games.sudoku.ui.components;

public abstract class ComponentComposableSingleton {
    public static final androidx.compose.runtime.internal.ComposableLambda singletonLambda;

    static {
        SudokuComponentLambda2 sudokuComponentLambda2 = SudokuComponentLambda2.singletonContent;
        singletonLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1586753341, false, sudokuComponentLambda2);
    }
}
