/*
 * Replays ComposeComponents.drawPagerIndicator with the stored pager state, modifier, two colours
 * and three sizes. invoke adds the composer it receives and the stored mask with bit 0 set, passed
 * through updateChangedFlags. The second argument to invoke is unboxed but unused.
 */
package com.ralvolia.kmp.games.foundation.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PagerLambda implements Function2 {
    /**
     * The pager state is held by reference, so each replay passes the same state object.
     */
    public final androidx.compose.foundation.pager.PagerState pagerState;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Colours are stored as raw long values, the unboxed form of a Compose Color.
     */
    public final long activeColor;
    public final long inactiveColor;
    public final float dotSize;
    public final float spacing;
    public final float selectedDotWidth;
    /**
     * Bit 0 is added at replay, so a stored 0 goes in as 1.
     */
    public final int changed;

    public PagerLambda(androidx.compose.foundation.pager.PagerState pagerState, androidx.compose.ui.Modifier modifier,
            long activeColor, long inactiveColor, float dotSize, float spacing, float selectedDotWidth, int changed) {
        this.pagerState = pagerState;
        this.modifier = modifier;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.dotSize = dotSize;
        this.spacing = spacing;
        this.selectedDotWidth = selectedDotWidth;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException when the first argument is not a Composer.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        ComposeComponents.drawPagerIndicator(this.pagerState, this.modifier, this.activeColor, this.inactiveColor, this.dotSize, this.spacing, this.selectedDotWidth, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        // Returns Unit for the Function2 result.
        return Unit.INSTANCE;
    }
}
