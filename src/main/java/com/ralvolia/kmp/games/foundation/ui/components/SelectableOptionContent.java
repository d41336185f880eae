/*
 * Stores the arguments of one ComposeComponents.drawSelectableOption call and replays them when
 * invoked with a Composer. Unlike the replays that carry several flag words, it carries a single
 * flag word, which invoke passes last, after the composer. The second invoke argument is never
 * read.
 */
package com.ralvolia.kmp.games.foundation.ui.components;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.compose.resources.DrawableResource;

public final class SelectableOptionContent implements Function2 {
    public final String label;
    public final DrawableResource icon;
    public final long tint;
    public final long background;
    public final boolean enabled;
    public final boolean selected;
    public final Function0 onClick;
    public final int changedFlags;

    public SelectableOptionContent(String label, DrawableResource icon, long tint, long background, boolean enabled, boolean selected, Function0 onClick, int $changed){
        this.label = label;
        this.icon = icon;
        this.tint = tint;
        this.background = background;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.changedFlags = $changed;
    }

    @Override
    public final Object invoke(Object $composer, Object $force){
        // Any first argument that is not a Composer makes this cast throw ClassCastException.
        Composer composer = (Composer)$composer;
        // Bit 0 is set on a copy before updateChangedFlags, so changedFlags itself stays fixed and every replay
        // starts from the same value.
        int $dirty = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // tint and background are passed as raw long values, and onClick is forwarded without
        // being called here.
        ComposeComponents.drawSelectableOption(this.label, this.icon, this.tint, this.background, this.enabled, this.selected, this.onClick, composer, $dirty);

        return Unit.INSTANCE;
    }
}
