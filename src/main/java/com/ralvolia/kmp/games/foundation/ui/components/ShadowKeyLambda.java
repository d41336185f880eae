/*
 * Captures the twelve arguments of one GamesComposeBridge.iconKey call and replays that call
 * through invoke, using the composer given at that time. An icon key can therefore be redrawn with
 * the same inputs. Two change masks are kept, and there is no defaults mask, unlike
 * KeyboardLambda.
 */
package com.ralvolia.kmp.games.foundation.ui.components;

import com.ralvolia.kmp.games.foundation.data.models.KeyColors;
import com.ralvolia.kmp.games.foundation.data.models.ShadowLayouts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShadowKeyLambda implements Function2 {
    public final float width;
    public final float height;
    public final float cornerRadius;
    public final float iconSize;
    /**
     * The tint is a raw long colour value, passed to iconKey unchanged.
     */
    public final long iconTint;
    public final KeyColors keyColors;
    public final androidx.compose.ui.graphics.Shape brush;
    public final ShadowLayouts shadowLayouts;
    public final boolean enabled;
    public final boolean pressed;
    public final org.jetbrains.compose.resources.DrawableResource icon;
    /**
     * Takes no argument, whereas the letter key callback in LetterKeyLambda takes one.
     */
    public final Function0 onClick;
    /**
     * This is the first mask. invoke ORs 1 into it before updateChangedFlags.
     */
    public final int changed;
    /**
     * The second mask is sent through updateChangedFlags without bit 0 being added.
     */
    public final int changed1;

    /**
     * The parameter order matches iconKey's arguments up to onClick, followed by the two masks.
     */
    public ShadowKeyLambda(float width, float height, float cornerRadius, float iconSize, long iconTint,
            KeyColors keyColors, androidx.compose.ui.graphics.Shape brush, ShadowLayouts shadowLayouts,
            boolean enabled, boolean pressed, org.jetbrains.compose.resources.DrawableResource icon, Function0 onClick,
            int changed, int changed1) {
        this.width = width;
        this.height = height;
        this.cornerRadius = cornerRadius;
        this.iconSize = iconSize;
        this.iconTint = iconTint;
        this.keyColors = keyColors;
        this.brush = brush;
        this.shadowLayouts = shadowLayouts;
        this.enabled = enabled;
        this.pressed = pressed;
        this.icon = icon;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A first argument of another type throws ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Both flag words go through updateChangedFlags, but only changed has bit 0 set first, so changed 2
        // goes in as 3 and changed1 2 as 2.
        GamesComposeBridge.iconKey(this.width, this.height, this.cornerRadius, this.iconSize, this.iconTint, this.keyColors, this.brush, this.shadowLayouts, this.enabled, this.pressed, this.icon, this.onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        // Returns Unit to satisfy Function2.
        return Unit.INSTANCE;
    }
}
