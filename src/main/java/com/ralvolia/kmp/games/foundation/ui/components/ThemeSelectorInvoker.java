/*
 * Keeps the seven ThemeLabelSelector inputs and its changed word, and on invoke calls
 * ThemeLabelSelector with the received composer and that word ORed with 1. The invoke Integer is
 * unboxed but never used, and the call returns Unit.
 */
package com.ralvolia.kmp.games.foundation.ui.components;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.ralvolia.kmp.games.foundation.domain.models.ThemeLabel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that replays ThemeSettingsComponents.ThemeLabelSelector with the captured arguments.
 */
public final class ThemeSelectorInvoker implements Function2 {
    public final long darkColor;
    public final long lightColor;
    public final org.jetbrains.compose.resources.DrawableResource darkIcon;
    public final org.jetbrains.compose.resources.DrawableResource lightIcon;
    /**
     * selectedColor holds a ThemeLabel and fills ThemeLabelSelector's fifth argument.
     */
    public final ThemeLabel selectedColor;
    public final boolean enabled;
    public final Function1 onSelect;
    public final int changed;

    /**
     * Two longs and two DrawableResource parameters sit side by side, so swapping the dark and
     * light values still compiles.
     */
    public ThemeSelectorInvoker(long darkColor, long lightColor, org.jetbrains.compose.resources.DrawableResource darkIcon, org.jetbrains.compose.resources.DrawableResource lightIcon, ThemeLabel selectedColor, boolean enabled, Function1 onSelect, int changed) {
        this.darkColor = darkColor;
        this.lightColor = lightColor;
        this.darkIcon = darkIcon;
        this.lightIcon = lightIcon;
        this.selectedColor = selectedColor;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        Composer composer2 = (Composer) composer;
        ((Integer) changedArg).intValue();
        // Example: a changed of 8 becomes 9 before updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        boolean enabled = this.enabled;
        Function1 selection = this.onSelect;

        // The composer goes after onSelect and before the flag word, matching ThemeLabelSelector's
        // trailing parameters.
        ThemeSettingsComponents.ThemeLabelSelector(darkColor, lightColor, darkIcon, lightIcon, selectedColor, enabled, selection, composer2, changedFlags);
        return Unit.INSTANCE;
    }
}
