/*
 * Builds at class load a table indexed by KeyState ordinal. It maps KEY, SELECTED, DISABLED,
 * CORRECT, WRONG and WRONGSPOT to 1 through 6, in that order, for switches over key states.
 */
package com.ralvolia.kmp.games.foundation.ui.components;

import com.ralvolia.kmp.games.foundation.data.models.KeyState;

// Lookup table from KeyState ordinals to switch case numbers.
public abstract class KeyStateOrdinals {
    public static final int[] $SwitchMap$com$eet$kmp$games$foundation$data$models$KeyState;

    static {
        // The length follows KeyState.values(), so any constant not listed keeps 0 and matches no
        // case.
        int[] table = new int[KeyState.values().length];
        try {
            // Each try catches NoSuchFieldError, so a constant that is missing at run time leaves
            // its slot 0 instead of failing class initialization.
            table[KeyState.KEY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[KeyState.SELECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[KeyState.DISABLED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            table[KeyState.CORRECT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            table[KeyState.WRONG.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            table[KeyState.WRONGSPOT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$eet$kmp$games$foundation$data$models$KeyState = table;
    }
}
