/*
 * Supplies one value chosen by variant from the single stored target. Variant 0 reads a State's
 * current value. Variant 1 formats a State's integer as seconds into a one-entry map under the key
 * time. Any other variant returns a List's size.
 */
package com.ralvolia.kmp.games.foundation.ui.components;

import androidx.compose.runtime.State;

import timeformat.TimeFormatter;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {
    // Selects which value is supplied.
    public final int variant;
    /**
     * The expected type of the target depends on variant. A mismatch throws ClassCastException
     * only when invoke runs.
     */
    public final Object target;

    public ValueSupplier(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ((State) this.target).getValue();
            case 1:
                // The State is read afresh on each call, so a later value is formatted on the next
                // invocation. A non-integer Number is truncated by intValue.
                return MapsKt.mapOf(TuplesKt.to("time", TimeFormatter.INSTANCE.formatSeconds(((Number) ((androidx.compose.runtime.State) this.target).getValue()).intValue())));
            default:
                // The size is boxed to an Integer. An empty list gives 0.
                return ((List) this.target).size();
        }
    }
}
