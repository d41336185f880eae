package com.ralvolia.kmp.games.foundation.ui.components;

import androidx.compose.material3.S_2;
import androidx.compose.runtime.d_2;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.q_2;

import com.ralvolia.kmp.games.foundation.domain.models.ThemeLabel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that replays one showThemeDialog call with the captured arguments and a new
 * composer.
 */
public final class ThemeChipInvoker implements Function2 {
    public final q_2 modifier;
    public final S_2 containerColors;
    public final S_2 contentColors;
    public final ThemeLabel themeLabel;
    public final long shape;
    public final long containerColor;
    public final long contentColor;
    public final long borderColor;
    public final org.jetbrains.compose.resources.e_2 icon;
    public final org.jetbrains.compose.resources.e_2 secondaryIcon;
    public final Function1 onSelect;
    public final Function0 onClick;
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Order must match showThemeDialog. Four adjacent longs, two S_2 and two e_2 arguments mean a
     * swap still compiles.
     */
    public ThemeChipInvoker(q_2 modifier, S_2 containerColors, S_2 contentColors, ThemeLabel themeLabel, long shape, long containerColor, long contentColor, long borderColor, org.jetbrains.compose.resources.e_2 icon, org.jetbrains.compose.resources.e_2 secondaryIcon, Function1 onSelect, Function0 onClick, int changed, int changed1, int defaults) {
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
        k_2 composer2 = (k_2) composer;
        ((Integer) changedArg).intValue();
        // Only changed gets bit 1 forced on. changed1 goes through d_2.V without it, defaults is
        // forwarded as stored, and invoke's own int is discarded.
        int changedFlags = d_2.V(this.changed | 1);
        int changedFlags1 = d_2.V(this.changed1);
        Function0 action = this.onClick;
        int defaults = this.defaults;

        ComposeComponents.showThemeDialog(modifier, containerColors, contentColors, themeLabel, shape, containerColor, contentColor, borderColor, icon, secondaryIcon, onSelect, action, composer2, changedFlags, changedFlags1, defaults);
        return Unit.INSTANCE;
    }
}
