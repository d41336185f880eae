package com.ralvolia.kmp.games.sudoku.ui.screens.home;

import com.ralvolia.kmp.games.sudoku.model.GameDifficulty;
import com.ralvolia.kmp.games.sudoku.ui.screens.board.SudokuGameScreen;
import com.ralvolia.kmp.games.branolin.ui.screens.game.BranoLinGameScreen;
import com.ralvolia.kmp.games.wordpuzzle.ui.screens.game.WordPuzzleScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Each variant notifies callbackOwner, then pushes a game screen or goes back.
public final class HomeNavigationAction implements Function0 {
    public final int type;
    public final c0.a_2 callbackOwner;
    public final cafe.adriel.voyager.navigator.b_2 navigator;

    /**
     * callbackOwner must be a c0.b_2 at run time, or every type throws ClassCastException.
     */
    public HomeNavigationAction(c0.a_2 callbackOwner, cafe.adriel.voyager.navigator.b_2 navigator, int type) {
        this.type = type;
        this.callbackOwner = callbackOwner;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        // Types 2 and above need a non-null navigator; only types 0 and 1 tolerate null.
        switch (this.type) {
            case 0: {
                ((c0.b_2) this.callbackOwner).a(0);
                cafe.adriel.voyager.navigator.b_2 navigator = this.navigator;
                if (navigator != null) {
                    // Type 0 always opens a Random-difficulty sudoku game.
                    navigator.e(new SudokuGameScreen(GameDifficulty.Random, false, true, false));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ((c0.b_2) this.callbackOwner).a(0);
                cafe.adriel.voyager.navigator.b_2 navigator = this.navigator;
                if (navigator != null) {
                    navigator.d();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ((c0.b_2) this.callbackOwner).a(0);
                // Types 2 and 4 differ only in key and flag: "saved_random_game" with true, or
                // "random_game" with false.
                BranoLinGameScreen screen = new BranoLinGameScreen("saved_random_game", true);
                this.navigator.e(screen);
                return Unit.INSTANCE;
            }
            case 3: {
                ((c0.b_2) this.callbackOwner).a(0);
                // Types 1, 3 and 6 make the same navigator call, but only type 1 checks for null
                // first.
                this.navigator.d();
                return Unit.INSTANCE;
            }
            case 4: {
                ((c0.b_2) this.callbackOwner).a(0);
                BranoLinGameScreen screen = new BranoLinGameScreen("random_game", false);
                this.navigator.e(screen);
                return Unit.INSTANCE;
            }
            case 5: {
                ((c0.b_2) this.callbackOwner).a(0);
                // This differs from the default branch only in the second flag: false here, true
                // there.
                WordPuzzleScreen screen = new WordPuzzleScreen(true, false, false);
                this.navigator.e(screen);
                return Unit.INSTANCE;
            }
            case 6: {
                ((c0.b_2) this.callbackOwner).a(0);
                this.navigator.d();
                return Unit.INSTANCE;
            }
            default: {
                ((c0.b_2) this.callbackOwner).a(0);
                WordPuzzleScreen screen = new WordPuzzleScreen(true, true, false);
                this.navigator.e(screen);
                return Unit.INSTANCE;
            }
        }
    }
}
