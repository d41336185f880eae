/*
 * Captures every argument of one GamesComposeBridge.keyRow call and repeats that call each time
 * invoke runs with a Composer. The same row can therefore be recomposed with identical inputs.
 * invoke casts its first argument to a Composer and unboxes the second only for its type. It then
 * forwards the nineteen stored arguments, followed by the composer, two change masks put through
 * updateChangedFlags and the raw defaults mask.
 */
package com.ralvolia.kmp.games.foundation.ui.components;

import com.ralvolia.kmp.games.foundation.data.models.KeyColors;
import com.ralvolia.kmp.games.foundation.data.models.ShadowLayouts;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class KeyboardLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final float keyHeight;
    public final KeyColors keyColors;
    public final float keySpacing;
    public final float cornerRadius;
    public final androidx.compose.ui.graphics.Shape brush;
    public final ShadowLayouts shadowLayouts;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final float iconSize;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final org.jetbrains.compose.resources.DrawableResource icon;
    public final long iconTint;
    /**
     * The list is held by reference and not copied here, so changes made to it after construction
     * are seen on the next replay.
     */
    public final List keys;
    public final boolean enabled;
    public final boolean showIcon;
    public final boolean animate;
    /**
     * Takes no argument, unlike onKeyClick, which is a Function1.
     */
    public final Function0 onIconClick;
    /**
     * This one-argument callback is passed to keyRow unchanged.
     */
    public final Function1 onKeyClick;
    /**
     * keyRow takes two change masks, so both are kept. Each replay sends them through
     * updateChangedFlags separately.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * The parameters are in the same order as keyRow's arguments, with the composer slot missing.
     * Keeping the masks last keeps construction and replay aligned.
     */
    public KeyboardLambda(androidx.compose.ui.Modifier modifier, float keyHeight, KeyColors keyColors, float keySpacing,
            float cornerRadius, androidx.compose.ui.graphics.Shape brush, ShadowLayouts shadowLayouts,
            androidx.compose.ui.text.TextStyle textStyle, float iconSize, float horizontalPadding, float verticalPadding,
            org.jetbrains.compose.resources.DrawableResource icon, long iconTint, List keys, boolean enabled, boolean showIcon,
            boolean animate, Function0 onIconClick, Function1 onKeyClick, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.keyHeight = keyHeight;
        this.keyColors = keyColors;
        this.keySpacing = keySpacing;
        this.cornerRadius = cornerRadius;
        this.brush = brush;
        this.shadowLayouts = shadowLayouts;
        this.textStyle = textStyle;
        this.iconSize = iconSize;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.icon = icon;
        this.iconTint = iconTint;
        this.keys = keys;
        this.enabled = enabled;
        this.showIcon = showIcon;
        this.animate = animate;
        this.onIconClick = onIconClick;
        this.onKeyClick = onKeyClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A first argument of any other type throws ClassCastException before keyRow runs.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Of the three int flags, only changed gets bit 0 set first. changed1 reaches updateChangedFlags as
        // stored, and defaults is passed raw. For example, changed 8 goes in as 9 and changed1 8
        // as 8.
        GamesComposeBridge.keyRow(this.modifier, this.keyHeight, this.keyColors, this.keySpacing, this.cornerRadius, this.brush, this.shadowLayouts, this.textStyle, this.iconSize, this.horizontalPadding, this.verticalPadding, this.icon, this.iconTint, this.keys, this.enabled, this.showIcon, this.animate, this.onIconClick, this.onKeyClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        // Returns Unit, which Function2 requires as its object result.
        return Unit.INSTANCE;
    }
}
