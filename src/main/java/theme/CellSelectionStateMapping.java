/*
 * Maps each CellSelectionState ordinal to a 1-based case number from 1 to 5 for switch statements
 * over the enum. Each assignment is guarded against NoSuchFieldError, so a constant that is
 * missing at run time leaves its slot at 0 instead of failing class initialisation.
 */
package theme;

import com.ralvolia.kmp.games.foundation.ui.theme.CellSelectionState;

public abstract class CellSelectionStateMapping {
    public static final int[] $SwitchMap$com$eet$kmp$games$foundation$ui$theme$CellSelectionState;

    static {
        // The array is sized from values(), so every constant present at run time has a slot, and
        // any constant not listed below stays 0.
        int[] iArr = new int[CellSelectionState.values().length];
        try {
            iArr[CellSelectionState.None.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CellSelectionState.RelativeSelected.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[CellSelectionState.Selected.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[CellSelectionState.SameNumber.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[CellSelectionState.Mistake.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        $SwitchMap$com$eet$kmp$games$foundation$ui$theme$CellSelectionState = iArr;
    }
}
