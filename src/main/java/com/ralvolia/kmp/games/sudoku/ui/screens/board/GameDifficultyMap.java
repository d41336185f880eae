/*
 * Builds, at class initialization, an int table indexed by GameDifficulty ordinal that maps Easy
 * to 1, Medium to 2 and Hard to 3.
 */
package com.ralvolia.kmp.games.sudoku.ui.screens.board;

import com.ralvolia.kmp.games.sudoku.model.GameDifficulty;

public abstract class GameDifficultyMap {
    public static final int[] $SwitchMap$com$eet$kmp$games$sudoku$model$GameDifficulty;

    static {
        int[] map = new int[GameDifficulty.values().length];
        // Each lookup has its own try, so a constant missing at run time raises a NoSuchFieldError
        // that is swallowed, leaving that slot 0 instead of failing class initialization; slots
        // for unlisted constants also stay 0.
        try {
            map[GameDifficulty.Easy.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[GameDifficulty.Medium.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[GameDifficulty.Hard.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$eet$kmp$games$sudoku$model$GameDifficulty = map;
    }
}
