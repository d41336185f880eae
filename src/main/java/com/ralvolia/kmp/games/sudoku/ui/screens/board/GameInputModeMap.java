/*
 * Builds, at class initialization, an int table indexed by GameInputMode ordinal that maps
 * Selection to 1 and NoteTaking to 2, with other slots left 0.
 */
package com.ralvolia.kmp.games.sudoku.ui.screens.board;

import com.ralvolia.kmp.games.sudoku.model.GameInputMode;

public abstract class GameInputModeMap {
    public static final int[] $SwitchMap$com$eet$kmp$games$sudoku$model$GameInputMode;

    static {
        int[] map = new int[GameInputMode.values().length];
        // A NoSuchFieldError from a missing constant is caught, so the table still initializes
        // with that slot left 0.
        try {
            map[GameInputMode.Selection.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[GameInputMode.NoteTaking.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$eet$kmp$games$sudoku$model$GameInputMode = map;
    }
}
