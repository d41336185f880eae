/*
 * Zero-argument home-screen action that, depending on type, calls a Function1 with a
 * GameDifficulty or a Boolean, or sets a MutableState to false, then returns Unit.
 */
package com.ralvolia.kmp.games.sudoku.ui.screens.home;

import androidx.compose.runtime.MutableState;

import com.ralvolia.kmp.games.sudoku.model.GameDifficulty;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HomeDifficultyAction implements Function0 {
    public final int type;
    /**
     * Kept as Object because its type depends on type: a Function1 for 0 to 4, a MutableState otherwise.
     */
    public final Object callback;

    public HomeDifficultyAction(Object callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Types 0, 1 and 2 send Easy, Medium and Hard, type 3 sends FALSE and type 4 sends TRUE.
        // Any other type, such as 5 or -1, takes the default and writes FALSE into the
        // MutableState. The cast in each case throws ClassCastException when callback is not the
        // kind that type expects.
        switch (this.type) {
            case 0:
                ((Function1) this.callback).invoke(GameDifficulty.Easy);
                return Unit.INSTANCE;
            case 1:
                ((Function1) this.callback).invoke(GameDifficulty.Medium);
                return Unit.INSTANCE;
            case 2:
                ((Function1) this.callback).invoke(GameDifficulty.Hard);
                return Unit.INSTANCE;
            case 3:
                ((Function1) this.callback).invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                ((Function1) this.callback).invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                ((MutableState) this.callback).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
