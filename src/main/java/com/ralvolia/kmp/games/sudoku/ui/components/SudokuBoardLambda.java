/*
 * Captures the arguments of one of two composable calls and replays that call with a Composer:
 * kind 0 calls SudokuComponentsKt.SudokuGameBoard and kind 1 calls s_2.b. The eight shared fields
 * are typed Object, Function or boolean so that either constructor can fill them. invoke casts
 * them back by kind, so a field of the wrong type would throw ClassCastException.
 */
package com.ralvolia.kmp.games.sudoku.ui.components;

import com.ralvolia.kmp.games.sudoku.model.SudokuGame;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.q_2;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SudokuBoardLambda implements Function2 {
    // 0 renders the Sudoku game board, any other value a reorderable grid item
    public final int kind;
    public final Object $category1;
    public final Object $updateCategoriesStats;
    public final Object $key;
    public final Object $category2;
    public final boolean $action;
    public final Object $itemModifier;
    public final Function $content;
    public final int $$changed;

    /**
     * Kind 1: the fields hold, in order, the k_2 value, the A_2 value, the String key, a q_2
     * value, the boolean, a second q_2 value and the content lambda. Names such as
     * $updateCategoriesStats and $category2 do not describe what they hold in this kind.
     */
    public SudokuBoardLambda(androidx.compose.foundation.lazy.grid.k_2 itemScope, sh.calvin.reorderable.A_2 reorderableState, String key,
            q_2 modifier, boolean enabled, q_2 itemModifier, androidx.compose.runtime.internal.a_2 content,
            int changedFlags) {
        this.kind = 1;
        this.$category1 = itemScope;
        this.$updateCategoriesStats = reorderableState;
        this.$key = key;
        this.$category2 = modifier;
        this.$action = enabled;
        this.$itemModifier = itemModifier;
        this.$content = content;
        this.$$changed = changedFlags;
    }

    /**
     * Kind 0: $category1 holds the game and $action the boolean. $updateCategoriesStats and $key
     * hold the two Function1 callbacks, and $category2, $itemModifier and $content hold the three
     * Function0 actions, in the order SudokuGameBoard takes them.
     */
    public SudokuBoardLambda(SudokuGame sudokuGame, boolean action, Function1 updateCategoriesStats, Function1 onUpdate, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int changedFlags) {
        this.kind = 0;
        this.$category1 = sudokuGame;
        this.$action = action;
        this.$updateCategoriesStats = updateCategoriesStats;
        this.$key = onUpdate;
        this.$category2 = firstAction;
        this.$itemModifier = secondAction;
        this.$content = thirdAction;
        this.$$changed = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Both branches set the force bit on the stored mask, so the replayed call
                // recomposes instead of skipping.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                SudokuComponentsKt.SudokuGameBoard((SudokuGame) this.$category1, this.$action, (Function1) this.$updateCategoriesStats, (Function1) this.$key, (Function0) this.$category2, (Function0) this.$itemModifier, (Function0) this.$content, composer, changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                String str = (String) this.$key;
                androidx.compose.runtime.internal.a_2 composableLambda = (androidx.compose.runtime.internal.a_2) this.$content;
                // Passes the stored values back in the order the kind-1 constructor received them,
                // with the Composer and the forced mask appended.
                sh.calvin.reorderable.s_2.b((androidx.compose.foundation.lazy.grid.k_2) this.$category1,
                        (sh.calvin.reorderable.A_2) this.$updateCategoriesStats, str, (q_2) this.$category2, this.$action,
                        (q_2) this.$itemModifier, composableLambda, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
