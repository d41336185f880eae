/*
 * Stores the arguments of one of six different composable calls in five untyped slots plus a
 * changed-flags int, and replays that call when invoked with a composer. The kind picks which call
 * runs and how each slot is cast back, so a slot may hold a list in one kind and a modifier or
 * barcode type in another. Replays mark bit 0 of the stored flags via updateChangedFlags before
 * passing them on.
 */
package com.ralvolia.feature.notes.ui;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import app.util2.AppUtils;

import com.ralvolia.core.barcode.data.BarcodeType;
import com.ralvolia.kmp.games.foundation.data.models.GameAction;
import com.ralvolia.kmp.games.foundation.data.repository.debug.DebugModeState;
import com.ralvolia.kmp.games.foundation.ui.theme.CellSelectionState;
import com.ralvolia.kmp.games.sudoku.model.Cell;
import com.ralvolia.kmp.games.sudoku.model.SudokuGame;
import com.ralvolia.kmp.games.sudoku.ui.components.SudokuCellComponents;
import com.ralvolia.kmp.games.sudoku.ui.components.SudokuComponents;
import com.ralvolia.kmp.minigames.core.ui.components.PickGamesComponentsKt;
import easy.launcher.news.ui.components.NewsComponents;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Restart lambda shared by several five-argument composables; kind selects which one is re-invoked.
public final class NotesGridLambda implements Function2 {
    public final int kind;
    /**
     * Slot names fit kind 0 only. Other kinds reuse the slots for unrelated values; for example,
     * kind 1 keeps a text style here and its cell in onAction.
     */
    public final Object displayMode;
    public final Object gridState;
    public final Object items;
    public final Object onAction;
    public final Object state;
    public final int changed;

    /**
     * Slots are filled in the order items, onAction, state, displayMode, gridState; i holds the
     * changed flags and i2 the kind. Each object must match the casts of its kind or invoke throws
     * ClassCastException.
     */
    public NotesGridLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, int i2) {
        this.kind = i2;
        this.items = obj;
        this.onAction = obj2;
        this.state = obj3;
        this.displayMode = obj4;
        this.gridState = obj5;
        this.changed = i;
    }

    /**
     * Fixes kind 2 and places each argument in the slot that case 2 casts. The modifier goes to
     * items, the game to state, the debug state to displayMode, the action to gridState and the
     * callback to onAction.
     */
    public NotesGridLambda(Modifier composeModifier, SudokuGame sudokuGame, DebugModeState debugModeState, GameAction gameAction, Function1 function1, int i) {
        this.kind = 2;
        this.items = composeModifier;
        this.state = sudokuGame;
        this.displayMode = debugModeState;
        this.gridState = gameAction;
        this.onAction = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                List list = (List) this.items;
                EetNotesListActivity.DisplayMode displayMode = (EetNotesListActivity.DisplayMode) this.displayMode;
                LazyStaggeredGridState lazyStaggeredGridState = (LazyStaggeredGridState) this.gridState;
                Function1 function1 = (Function1) this.onAction;
                Function1 function12 = (Function1) this.state;
                // The onAction slot is passed before the state slot, both as Function1. The
                // trailing 0 after the flags is an extra int that only kinds 0 and 2 pass.
                NotesComposables.NotesStaggeredGrid(list, function1, function12, displayMode, lazyStaggeredGridState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                return Unit.INSTANCE;
            case 1:
                TextStyle textStyle = (TextStyle) this.displayMode;
                Function0 function0 = (Function0) this.gridState;
                SudokuCellComponents.SudokuCell((Modifier) this.items, (Cell) this.onAction, (CellSelectionState) this.state, textStyle, function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                SudokuGame sudokuGame = (SudokuGame) this.state;
                DebugModeState debugModeState = (DebugModeState) this.displayMode;
                Function1 function13 = (Function1) this.onAction;
                SudokuComponents.SudokuActionsList((Modifier) this.items, sudokuGame, debugModeState, (GameAction) this.gridState, function13, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                return Unit.INSTANCE;
            case 3:
                List list2 = (List) this.items;
                Function0 function02 = (Function0) this.onAction;
                Function0 function03 = (Function0) this.state;
                Function0 function04 = (Function0) this.displayMode;
                // Kind 3 holds a list in items and a Function0 in each of the other four slots,
                // passed in slot order.
                PickGamesComponentsKt.PickGamesBottomSheet(list2, function02, function03, function04, (Function0) this.gridState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                String str = (String) this.displayMode;
                Function0 function05 = (Function0) this.gridState;
                int i2 = this.changed;
                // items is passed without a cast, so any object type stored there reaches
                // searchResultItem unchanged.
                NewsComponents.searchResultItem(this.items, (String) this.onAction, (String) this.state, str, function05, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            // Any kind other than 0 to 4 lands here and replays the barcode type label with a
            // Function3 taken from gridState.
            default:
                Function0 function06 = (Function0) this.displayMode;
                Function3 function3 = (Function3) this.gridState;
                int i3 = this.changed;
                AppUtils.BarcodeTypeLabel((BarcodeType) this.items, (String) this.onAction, (Function0) this.state, function06, function3, composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
        }
    }
}
