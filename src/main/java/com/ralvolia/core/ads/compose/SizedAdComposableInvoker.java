/*
 * Compose lambda that re-runs renderNativeAd with the size, modifier, texts, style, count, time
 * range and enabled flag captured at construction. Both kinds make the same call, so kind does not
 * change what is rendered.
 */
package com.ralvolia.core.ads.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.ui.Modifier;

import com.ralvolia.core.ads.view.EetNativeAdSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizedAdComposableInvoker implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final EetNativeAdSize adSize;
    public final String text;
    public final String label;
    public final int style;
    public final Integer count;
    public final long startTime;
    public final long endTime;
    public final boolean enabled;
    public final int flags;

    public SizedAdComposableInvoker(Modifier modifier, EetNativeAdSize adSize, String text, String label, int style, Integer count, long startTime, long endTime, boolean enabled, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.adSize = adSize;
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
        switch (this.kind) {
            case 0: {
                ((Number)p2).intValue();
                // flags goes through d_2.V with its lowest bit set; the composer argument is cast
                // to Composer, so another type throws ClassCastException.
                NativeAdComposables.renderNativeAd(this.modifier, this.adSize, this.text, this.label, this.style, this.count, this.startTime, this.endTime, this.enabled, (Composer)composer, d_2.V(this.flags | 1));
                return Unit.INSTANCE;
            }
            // Every kind other than 0 arrives here and repeats the kind 0 call unchanged.
            default: {
                ((Number)p2).intValue();
                NativeAdComposables.renderNativeAd(this.modifier, this.adSize, this.text, this.label, this.style, this.count, this.startTime, this.endTime, this.enabled, (Composer)composer, d_2.V(this.flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
