/*
 * Replays SudokuComponents.GameStatsRow with the modifier, difficulty, score text, int argument
 * and both masks captured at construction, so the row can be recomposed on its own.
 */
package com.ralvolia.kmp.games.sudoku.ui.components;

import com.ralvolia.kmp.games.sudoku.model.GameDifficulty;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GameDifficultyLambda implements Function2 {
    public final Modifier $modifier;
    public final GameDifficulty $category1;
    public final String $score;
    public final int $combineColors;
    public final int $$changed;
    public final int $$default;

    public GameDifficultyLambda(Modifier modifier, GameDifficulty gameDifficulty, String score, int combineColors, int changedFlags, int defaultFlags) {
        this.$modifier = modifier;
        this.$category1 = gameDifficulty;
        this.$score = score;
        this.$combineColors = combineColors;
        this.$$changed = changedFlags;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the changed mask gets the force bit. The default mask in $$default goes through as
        // stored, so parameters that fell back to defaults on the first call still do.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int i = this.$$default;
        SudokuComponents.GameStatsRow(this.$modifier, this.$category1, this.$score, this.$combineColors, composer, changed, i);
        return Unit.INSTANCE;
    }
}
