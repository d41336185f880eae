/*
 * Builds, once at class load, a table from each KeyState ordinal to a switch case number: CORRECT
 * 1, WRONG 2, WRONGSPOT 3 and KEY 4. Any other constant is left at 0.
 */
package com.ralvolia.kmp.games.wordpuzzle.ui.components;

import com.ralvolia.kmp.games.foundation.data.models.KeyState;

public abstract class KeyStateMapping {
    public static final int[] $SwitchMap$com$eet$kmp$games$foundation$data$models$KeyState;

    static {
        int[] mapping = new int[KeyState.values().length];
        // Each store has its own try block, so a constant missing at run time leaves its slot at 0
        // and class initialization does not fail.
        try {
            mapping[KeyState.CORRECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[KeyState.WRONG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[KeyState.WRONGSPOT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[KeyState.KEY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$eet$kmp$games$foundation$data$models$KeyState = mapping;
    }

    public KeyStateMapping() {
    }
}
