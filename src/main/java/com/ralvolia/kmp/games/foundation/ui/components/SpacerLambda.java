/*
 * Replays ComposeComponents.drawStatusIcons with the stored thickness and two colours. invoke adds
 * the composer it receives and the stored mask with bit 0 set, passed through updateChangedFlags.
 */
package com.ralvolia.kmp.games.foundation.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacerLambda implements Function2 {
    public final float thickness;
    public final long startColor;
    public final long endColor;
    public final int changed;

    /**
     * The parameter order is startColor, changed, thickness, endColor. This differs from both the
     * field order and the call order, so callers must follow this order.
     */
    public SpacerLambda(long startColor, int changed, float thickness, long endColor) {
        this.thickness = thickness;
        this.startColor = startColor;
        this.endColor = endColor;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // A stored changed of 4 reaches updateChangedFlags as 5.
        ComposeComponents.drawStatusIcons(this.thickness, this.startColor, this.endColor, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
