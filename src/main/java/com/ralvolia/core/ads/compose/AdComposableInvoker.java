/*
 * Compose lambda that re-invokes one of two native ad renderers with the arguments captured at
 * construction. Kind 0 calls renderBanner50 and any other kind renderMedium; both get the same
 * modifier, text, label, style, count, times, enabled flag and flags.
 */
package com.ralvolia.core.ads.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdComposableInvoker implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final String text;
    public final String label;
    public final int style;
    public final Integer count;
    public final long startTime;
    public final long endTime;
    public final boolean enabled;
    public final int flagsA;
    public final int flagsB;

    public AdComposableInvoker(Modifier modifier, String text, String label, int style, Integer count, long startTime, long endTime, boolean enabled, int flagsA, int flagsB, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.text = text;
        this.label = label;
        this.style = style;
        this.count = count;
        this.startTime = startTime;
        this.endTime = endTime;
        this.enabled = enabled;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object composer, Object p2) {
        switch (this.kind) {
            // The second argument is only unboxed and discarded; a value that is not a Number
            // throws ClassCastException.
            case 0: {
                ((Number)p2).intValue();
                // flagsA goes through d_2.V with its lowest bit set, while flagsB is passed on
                // unchanged.
                NativeAdComposables.renderBanner50(this.modifier, this.text, this.label, this.style, this.count, this.startTime, this.endTime, this.enabled, (Composer)composer, d_2.V(this.flagsA | 1), this.flagsB);
                return Unit.INSTANCE;
            }
            // Every kind other than 0 takes this branch, so kind values beyond 1 also render the
            // medium layout.
            default: {
                ((Number)p2).intValue();
                NativeAdComposables.renderMedium(this.modifier, this.text, this.label, this.style, this.count, this.startTime, this.endTime, this.enabled, (Composer)composer, d_2.V(this.flagsA | 1), this.flagsB);
                return Unit.INSTANCE;
            }
        }
    }
}
