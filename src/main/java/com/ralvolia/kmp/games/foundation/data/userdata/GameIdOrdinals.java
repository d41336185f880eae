/*
 * Builds, once when the class loads, a table indexed by Game.ID ordinal. It maps SUDOKU to 1,
 * WORD_PUZZLE to 2 and WORD_JUMBLE to 3 so switch statements can branch on game IDs.
 */
package com.ralvolia.kmp.games.foundation.data.userdata;

import com.ralvolia.kmp.games.foundation.data.models.Game;

// Lookup table from Game.ID ordinals to switch case numbers.
public abstract class GameIdOrdinals {
    public static final int[] $SwitchMap$com$eet$kmp$games$foundation$data$models$Game$ID;

    static {
        // The length follows Game.ID.values(), so any constant not listed below keeps 0, which
        // matches no switch case.
        int[] table = new int[Game.ID.values().length];
        try {
            // Each NoSuchFieldError catch lets the table still build if a constant is absent at
            // run time, leaving that slot 0.
            table[Game.ID.SUDOKU.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[Game.ID.WORD_PUZZLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[Game.ID.WORD_JUMBLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$eet$kmp$games$foundation$data$models$Game$ID = table;
    }
}
