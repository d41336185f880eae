/*
 * Replays a GameButton call. invoke takes the Composer from its first argument and unboxes the
 * second, then drops its value. It then forwards the nine stored arguments, the composer, an
 * updated change mask and the defaults mask.
 */
package com.ralvolia.kmp.games.foundation.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of one GameButton call and repeats that call with
 * the composer it is invoked with.
 */
public final class IconTextLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String text;
    public final long textColor;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final boolean enabled;
    public final boolean selected;
    public final org.jetbrains.compose.resources.DrawableResource icon;
    public final long iconColor;
    /**
     * The click callback is held by reference and handed to GameButton on each replay, not called
     * here.
     */
    public final Function0 onClick;
    /**
     * invoke ORs 1 into this mask before updateChangedFlags, so a stored 2 goes in as 3.
     */
    public final int changed;
    /**
     * This mask reaches GameButton unchanged on each replay.
     */
    public final int defaults;

    public IconTextLambda(androidx.compose.ui.Modifier modifier, String text, long textColor,
            androidx.compose.ui.text.TextStyle textStyle, boolean enabled, boolean selected,
            org.jetbrains.compose.resources.DrawableResource icon, long iconColor, Function0 onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.text = text;
        this.textColor = textColor;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.selected = selected;
        this.icon = icon;
        this.iconColor = iconColor;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException if the first argument is not a Composer.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        GameButtonKt.GameButton(this.modifier, this.text, this.textColor, this.textStyle, this.enabled, this.selected, this.icon, this.iconColor, this.onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        // Returns Unit to satisfy the object result of Function2.
        return Unit.INSTANCE;
    }
}
