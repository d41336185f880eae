/*
 * Stores the arguments of one composable call and replays that call when invoked with a composer.
 * The first constructor takes a modifier and serves kinds 0 and 1. The second fixes kind 2 with a
 * string.
 */
package com.ralvolia.feature.notes.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.ralvolia.kmp.games.sudoku.ui.components.SudokuComponents;
import com.ralvolia.kmp.games.branolin.ui.components.BranoLinUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda shared by several composables; kind selects which one is re-invoked.
public final class NotesComposableLambda implements Function2 {
    public final int kind;
    /**
     * A Modifier for kinds 0 and 1 and a String for kind 2; it is cast back on invoke, so the
     * constructor used must match the kind.
     */
    public final Object content;
    /**
     * For kind 0 this is the changed-flags value and flags is passed after it. For kinds 1 and 2
     * it is the first argument of the call.
     */
    public final int value;
    public final int flags;

    public NotesComposableLambda(Modifier composeModifier, int i, int i2, int i3) {
        this.kind = i3;
        this.content = composeModifier;
        this.value = i;
        this.flags = i2;
    }

    public NotesComposableLambda(int i, String str, int i2) {
        this.kind = 2;
        this.value = i;
        this.content = str;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                Modifier composeModifier = (Modifier) this.content;
                // Bit 0 of the stored flags is set before updateChangedFlags, for example 4
                // becomes 5, and each branch does the same with its own flags field.
                NotesComposables.EmptyListMessage(composeModifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1), this.flags);
                return Unit.INSTANCE;
            case 1:
                Modifier composeModifier2 = (Modifier) this.content;
                BranoLinUi.LevelIndicator(this.value, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, composeModifier2);
                return Unit.INSTANCE;
            default:
                int i2 = this.value;
                int i3 = this.flags;
                SudokuComponents.DifficultyCounter(i2, (String) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
        }
    }
}
