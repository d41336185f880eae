/*
 * Wraps an upstream flow so that each collection routes items through a new
 * SuccessWithoutUpdateCollector around the downstream collector.
 */
package com.ralvolia.kmp.core.utils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class LoggingFlow implements kotlinx.coroutines.flow.Flow {
    public final kotlinx.coroutines.flow.Flow upstream;

    public LoggingFlow(kotlinx.coroutines.flow.Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, Continuation continuation) {
        SuccessWithoutUpdateCollector successWithoutUpdateCollector = new SuccessWithoutUpdateCollector(flowCollector);
        Object upstream = this.upstream.collect(successWithoutUpdateCollector, continuation);
        // A suspended upstream passes its marker back unchanged. Finished collection always yields
        // Unit instead of upstream's value.
        return upstream == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? upstream : Unit.INSTANCE;
    }
}
