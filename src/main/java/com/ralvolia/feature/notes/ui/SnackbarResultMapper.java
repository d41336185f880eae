/*
 * At class load, builds a table indexed by SnackbarResult ordinal that maps ActionPerformed to 1
 * and Dismissed to 2. Any other constant's slot stays 0, and a constant missing at run time leaves
 * its slot at 0 without failing the load.
 */
package com.ralvolia.feature.notes.ui;

import androidx.compose.material3.SnackbarResult;

public abstract class SnackbarResultMapper {
    public static final int[] $SwitchMap$androidx$compose$material3$SnackbarResult;

    static {
        int[] is = new int[SnackbarResult.values().length];
        try {
            is[SnackbarResult.ActionPerformed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SnackbarResult.Dismissed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$material3$SnackbarResult = is;
    }
}
