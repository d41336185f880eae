/*
 * Adapts a one-argument function into a no-argument one. Invoking it calls the wrapped function
 * with true and returns that result.
 */
package com.ralvolia.core.ads.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RewardAdInvoker implements Function0 {
    public final Function1 function;

    public RewardAdInvoker(Function1 function1) {
        this.function = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.function.invoke(true);
    }
}
