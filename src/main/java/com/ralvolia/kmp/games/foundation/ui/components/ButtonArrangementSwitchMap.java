/*
 * Builds a table indexed by ButtonArrangement ordinal for switch statements to read, where
 * VERTICAL holds 1 and every other constant holds 0.
 */
package com.ralvolia.kmp.games.foundation.ui.components;

/**
 * Maps {@link ButtonArrangement} ordinals to switch case indices.
 */
public abstract class ButtonArrangementSwitchMap {
    public static final int[] $SwitchMap$com$eet$kmp$games$foundation$ui$components$ButtonArrangement;

    static {
        int[] map = new int[ButtonArrangement.values().length];
        // An absent VERTICAL constant is caught here, so its slot stays 0 and the class still
        // initializes.
        try {
            map[ButtonArrangement.VERTICAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$eet$kmp$games$foundation$ui$components$ButtonArrangement = map;
    }
}
