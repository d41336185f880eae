/*
 * Replays SudokuComponents.SudokuBoard with the arguments captured at construction: the q_2 and
 * K_2 values, the game, two float values and the cell-click callback. This lets the board
 * recompose on its own.
 */
package com.ralvolia.kmp.games.sudoku.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.q_2;
import androidx.compose.ui.text.K_2;

import com.ralvolia.kmp.games.sudoku.model.SudokuGame;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SudokuGameLambda implements Function2 {
    public final q_2 $$container;
    public final int $$default;
    public final SudokuGame $current;
    public final float $highlightedCoordinate;
    public final float $previousIndex;
    public final K_2 $size;
    public final Function1 $onCellClick;
    public final int $$changed;

    public SudokuGameLambda(q_2 container, K_2 size, SudokuGame sudokuGame, float highlightedCoordinate, float previousIndex, Function1 onCellClick, int changedFlags, int defaultFlags) {
        this.$$container = container;
        this.$size = size;
        this.$current = sudokuGame;
        this.$highlightedCoordinate = highlightedCoordinate;
        this.$previousIndex = previousIndex;
        this.$onCellClick = onCellClick;
        this.$$changed = changedFlags;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The force bit goes only on the changed mask. $$default passes through as stored, so
        // parameters that were defaulted stay defaulted.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        Function1 function1 = this.$onCellClick;
        int i = this.$$default;
        // $highlightedCoordinate and $previousIndex go in as the fourth and fifth arguments, in
        // the order the constructor received them, followed by the callback, the Composer and both
        // masks.
        SudokuComponents.SudokuBoard(this.$$container, this.$size, this.$current, this.$highlightedCoordinate, this.$previousIndex, function1, composer, changed, i);
        return Unit.INSTANCE;
    }
}
