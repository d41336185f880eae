/*
 * Fills the table once, at class load. Off maps to 1, PoweringOn to 2 and TryAgain to 3, and any
 * other constant keeps the array default of 0.
 */
package com.ralvolia.feature.remote.presentation.components;

import com.ralvolia.feature.remote.presentation.utils.PowerState;

// Maps PowerState ordinals to the case indices used by switches over the enum.
public abstract class PowerStateMappings {
    public static final int[] $SwitchMap$com$eet$feature$remote$presentation$utils$PowerState;

    static {
        int[] is = new int[PowerState.values().length];
        // A NoSuchFieldError for one missing constant is swallowed, so the remaining entries are
        // still filled and class initialization does not fail.
        try {
            is[PowerState.Off.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PowerState.PoweringOn.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[PowerState.TryAgain.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$eet$feature$remote$presentation$utils$PowerState = is;
    }
}
