/*
 * Holds the arguments of one of two composable calls and replays that call when invoked with a
 * Composer: kind 0 re-runs SudokuComponents.ResultCard and kind 1 re-runs
 * BundleMapper.LabeledContent. Each constructor fixes kind and fills the shared fields. The casts
 * in invoke hold only because the constructor that was used matches the branch taken.
 */
package com.ralvolia.kmp.games.sudoku.ui.components;

import com.ralvolia.kmp.games.sudoku.model.GameDifficulty;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import bundle.BundleMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GameDifficultyComposable implements Function2 {
    // 0 renders the result card, any other value the labeled content
    public final int kind;
    public final Object $logo;
    public final String $publisher$delegate;
    public final int $index;
    public final androidx.compose.runtime.internal.a_2 $content;
    public final Object $onTap$delegate;
    public final int $$changed;

    /**
     * Kind 0: $logo holds the difficulty, $onTap$delegate holds the selection callback and
     * $$changed holds the changed mask.
     */
    public GameDifficultyComposable(GameDifficulty gameDifficulty, String str, int index, androidx.compose.runtime.internal.a_2 composableLambda, Function1 function1, int changedFlags) {
        this.kind = 0;
        this.$logo = gameDifficulty;
        this.$publisher$delegate = str;
        this.$index = index;
        this.$content = composableLambda;
        this.$onTap$delegate = function1;
        this.$$changed = changedFlags;
    }

    /**
     * Kind 1: $logo holds the Function0 and $onTap$delegate holds an untyped value. The fifth
     * argument, stored in $index, gets the force bit and is passed right after the Composer. The
     * sixth, stored in $$changed, goes through unchanged as LabeledContent's final int.
     */
    public GameDifficultyComposable(String str, Function0 function0, Object obj, androidx.compose.runtime.internal.a_2 composableLambda, int index, int changedFlags) {
        this.kind = 1;
        this.$publisher$delegate = str;
        this.$logo = function0;
        this.$onTap$delegate = obj;
        this.$content = composableLambda;
        this.$index = index;
        this.$$changed = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                androidx.compose.runtime.internal.a_2 content = this.$content;
                Function1 onSelect = (Function1) this.$onTap$delegate;
                SudokuComponents.ResultCard((GameDifficulty) this.$logo, this.$publisher$delegate, this.$index, content, onSelect, composer, changed);
                return Unit.INSTANCE;
            default:
                // This branch reads $index, not $$changed, because the kind-1 constructor stored
                // its changed mask there. ORing in 1 forces the replay to recompose.
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.$index | 1);
                androidx.compose.runtime.internal.a_2 content2 = this.$content;
                int changedFlags = this.$$changed;
                BundleMapper.LabeledContent(this.$publisher$delegate, (Function0) this.$logo, this.$onTap$delegate, content2, composer, changed2, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
