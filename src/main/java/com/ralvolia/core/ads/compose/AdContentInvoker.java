/*
 * Compose lambda that re-runs renderFullScreen with the modifier, texts, style, count, time range
 * and enabled flag captured at construction. Unlike the other invokers it has no kind and passes a
 * single flags value.
 */
package com.ralvolia.core.ads.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdContentInvoker implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final String label;
    public final int style;
    public final Integer count;
    public final long startTime;
    public final long endTime;
    public final boolean enabled;
    public final int flags;

    public AdContentInvoker(Modifier modifier, String text, String label, int style, Integer count, long startTime, long endTime, boolean enabled, int flags) {
        this.modifier = modifier;
        this.text = text;
        this.label = label;
        this.style = style;
        this.count = count;
        this.startTime = startTime;
        this.endTime = endTime;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object p2) {
        ((Number)p2).intValue();
        // flags gets its lowest bit set before d_2.V; the composer argument must be a Composer or
        // the cast throws.
        NativeAdComposables.renderFullScreen(this.modifier, this.text, this.label, this.style, this.count, this.startTime, this.endTime, this.enabled, (Composer)composer, d_2.V(this.flags | 1));
        return Unit.INSTANCE;
    }
}
