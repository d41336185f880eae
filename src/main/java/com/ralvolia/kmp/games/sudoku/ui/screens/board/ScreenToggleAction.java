package com.ralvolia.kmp.games.sudoku.ui.screens.board;

import androidx.compose.runtime.f0_2;

import com.ralvolia.kmp.games.sudoku.ui.screens.home.SudokuHomeScreen;
import com.ralvolia.kmp.games.branolin.ui.screens.game.BranoLinGameScreen;
import com.ralvolia.kmp.games.wordpuzzle.ui.screens.game.WordPuzzleScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Each variant notifies callbackOwner, then sets the state of its screen to true.
public final class ScreenToggleAction implements Function0 {
    public final int type;
    public final c0.a_2 callbackOwner;
    public final f0_2 screenState;

    /**
     * callbackOwner must be a c0.b_2 at run time, or every type throws ClassCastException.
     */
    public ScreenToggleAction(c0.a_2 callbackOwner, f0_2 screenState, int type) {
        this.type = type;
        this.callbackOwner = callbackOwner;
        this.screenState = screenState;
    }

    @Override
    public final Object invoke() {
        // Every type from 4 upward, and any negative type, falls to the WordPuzzle branch.
        switch (this.type) {
            // In every branch callbackOwner is notified first, and only then is the state set.
            case 0:
                ((c0.b_2) this.callbackOwner).a(0);
                SudokuGameScreen.ScreenContent$lambda$11(this.screenState, true);
                return Unit.INSTANCE;
            case 1:
                ((c0.b_2) this.callbackOwner).a(0);
                SudokuHomeScreen.ScreenContent$lambda$4(this.screenState, true);
                return Unit.INSTANCE;
            case 2:
                ((c0.b_2) this.callbackOwner).a(0);
                BranoLinGameScreen.ScreenContent$lambda$10(this.screenState, true);
                return Unit.INSTANCE;
            // Types 2 and 3 both target BranoLinGameScreen, but through different setters.
            case 3:
                ((c0.b_2) this.callbackOwner).a(0);
                BranoLinGameScreen.ScreenContent$lambda$13(this.screenState, true);
                return Unit.INSTANCE;
            default:
                ((c0.b_2) this.callbackOwner).a(0);
                WordPuzzleScreen.ScreenContent$lambda$17(this.screenState, true);
                return Unit.INSTANCE;
        }
    }
}
