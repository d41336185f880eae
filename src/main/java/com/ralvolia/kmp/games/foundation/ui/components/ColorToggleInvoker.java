/*
 * Keeps the four SystemThemeSwitch inputs and its changed word, and on invoke calls
 * SystemThemeSwitch with the received composer and the stored word ORed with 1.
 */
package com.ralvolia.kmp.games.foundation.ui.components;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that replays ThemeSettingsComponents.SystemThemeSwitch with the captured arguments.
 */
public final class ColorToggleInvoker implements Function2 {
    public final boolean enabled;
    public final long selectedColor;
    public final long unselectedColor;
    public final Function1 openFullsize;
    public final int changed;

    /**
     * Parameters selected and unselected fill selectedColor and unselectedColor; both are longs,
     * so passing them in swapped order still compiles.
     */
    public ColorToggleInvoker(boolean enabled, long selected, long unselected, Function1 openFullsize, int changed) {
        this.enabled = enabled;
        this.selectedColor = selected;
        this.unselectedColor = unselected;
        this.openFullsize = openFullsize;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        Composer composer2 = (Composer) composer;
        ((Integer) changedArg).intValue();
        // Example: a stored changed of 6 becomes 7 before updateChangedFlags; the invoke Integer
        // is unboxed but never used.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

        ThemeSettingsComponents.SystemThemeSwitch(enabled, selectedColor, unselectedColor, openFullsize, composer2, changedFlags);
        return Unit.INSTANCE;
    }
}
