/*
 * Wraps a stored Function0 and, on each invoke, calls it exactly once and returns a value derived
 * from its result according to variant.
 */
package com.ralvolia.feature.remote.presentation.screens.apps;

import com.ralvolia.feature.remote.domain.models.Device;
import com.ralvolia.feature.remote.domain.models.UserData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Maps the wrapped function's result by variant. Several variants repeat others: 0 and 10 only
 * cast, 1 and 11 read the connection history, and 2 and 9 read the haptics flag. Variant 8 is
 * TransformedStateSelector.
 */
public final class AppsStateSelector implements Function0<Object> {
    // Selects which value is derived from the wrapped function.
    public final int variant;
    /**
     * Called once per invoke; its result type must match the cast used by the chosen variant, or
     * invoke throws ClassCastException.
     */
    public final Function0<? extends Object> $this_selector;

    public AppsStateSelector(Function0<? extends Object> selector, int variant) {
        this.variant = variant;
        this.$this_selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return (String) this.$this_selector.invoke();
            case 1:
                return ((UserData) this.$this_selector.invoke()).getConnectionHistory();
            case 2:
                return Boolean.valueOf(((UserData) this.$this_selector.invoke()).isHapticsEnabled());
            // Variants 3 through 7 run the wrapped function only for its effect and discard its
            // result.
            case 3:
                this.$this_selector.invoke();
                return Unit.INSTANCE;
            case 4:
                this.$this_selector.invoke();
                return Unit.INSTANCE;
            case 5:
                this.$this_selector.invoke();
                return Unit.INSTANCE;
            case 6:
                this.$this_selector.invoke();
                return Unit.INSTANCE;
            case 7:
                this.$this_selector.invoke();
                return Unit.INSTANCE;
            case 9:
                return Boolean.valueOf(((UserData) this.$this_selector.invoke()).isHapticsEnabled());
            case 10:
                return (Device) this.$this_selector.invoke();
            case 11:
                return ((UserData) this.$this_selector.invoke()).getConnectionHistory();
            case 12:
                // True when the wrapped function returned any non-null value, false for null.
                return Boolean.valueOf(this.$this_selector.invoke() != null);
            case 13:
                Boolean value = (Boolean) this.$this_selector.invoke();
                // Unboxing throws on a null result, so a null never passes through; otherwise the
                // same Boolean object is returned.
                value.booleanValue();
                return value;
            default:
                // Any variant without a case, including 8, negates the Boolean result; a null
                // result throws here.
                return Boolean.valueOf(!((Boolean) this.$this_selector.invoke()).booleanValue());
        }
    }
}
