/*
 * Captures every argument of GamesComposeBridge.themeSelectionDialog except the composer, plus
 * three flag words, in final fields. On invoke it turns changed and changed1 into new words with
 * updateChangedFlags. It then calls themeSelectionDialog with the composer it receives, so
 * repeated invokes differ only in that composer.
 */
package com.ralvolia.kmp.games.foundation.ui.components;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ralvolia.kmp.games.foundation.domain.models.ThemeLabel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that replays one themeSelectionDialog call with the captured arguments and a new
 * composer.
 */
public final class ThemeChipInvoker implements Function2 {
    public final Modifier modifier;
    public final ColorScheme containerColors;
    public final ColorScheme contentColors;
    public final ThemeLabel themeLabel;
    /**
     * shape is a long like the three colors after it, so all four long slots accept each other's
     * values without a compile error.
     */
    public final long shape;
    public final long containerColor;
    public final long contentColor;
    public final long borderColor;
    public final org.jetbrains.compose.resources.DrawableResource icon;
    public final org.jetbrains.compose.resources.DrawableResource secondaryIcon;
    public final Function1 onSelect;
    public final Function0 onClick;
    /**
     * These words come from the original call and never change, so every invoke feeds
     * updateChangedFlags the same input.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Order must match themeSelectionDialog. Four adjacent longs, two ColorScheme and two DrawableResource arguments mean a
     * swap still compiles.
     */
    public ThemeChipInvoker(Modifier modifier, ColorScheme containerColors, ColorScheme contentColors, ThemeLabel themeLabel, long shape, long containerColor, long contentColor, long borderColor, org.jetbrains.compose.resources.DrawableResource icon, org.jetbrains.compose.resources.DrawableResource secondaryIcon, Function1 onSelect, Function0 onClick, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.containerColors = containerColors;
        this.contentColors = contentColors;
        this.themeLabel = themeLabel;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.icon = icon;
        this.secondaryIcon = secondaryIcon;
        this.onSelect = onSelect;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Requires a Composer first and an Integer second, or the casts throw ClassCastException.
        Composer composer2 = (Composer) composer;
        ((Integer) changedArg).intValue();
        // Only changed gets bit 1 forced on. changed1 goes through updateChangedFlags without it, defaults is
        // forwarded as stored, and invoke's own int is discarded.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Example: a changed of 4 is sent as 5, but a changed1 of 4 is sent as 4.
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // onClick is passed as the twelfth argument, right after onSelect.
        Function0 action = this.onClick;
        int defaults = this.defaults;

        // The composer follows onClick, then come the two recomputed words and defaults, matching
        // themeSelectionDialog's trailing parameters.
        GamesComposeBridge.themeSelectionDialog(modifier, containerColors, contentColors, themeLabel, shape, containerColor, contentColor, borderColor, icon, secondaryIcon, onSelect, action, composer2, changedFlags, changedFlags1, defaults);
        return Unit.INSTANCE;
    }
}
