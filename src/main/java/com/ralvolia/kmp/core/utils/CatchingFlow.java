/*
 * Wraps an upstream flow so that each collection passes every item through a new
 * MapToFailureCollector. That collector is built from the downstream collector and the stored
 * error.
 */
package com.ralvolia.kmp.core.utils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CatchingFlow implements kotlinx.coroutines.flow.Flow {
    public final kotlinx.coroutines.flow.Flow upstream;
    public final Throwable error;

    public CatchingFlow(kotlinx.coroutines.flow.Flow upstream, Throwable error) {
        this.upstream = upstream;
        this.error = error;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, Continuation continuation) {
        MapToFailureCollector mapToFailureCollector = new MapToFailureCollector(flowCollector, this.error);
        Object upstream = this.upstream.collect(mapToFailureCollector, continuation);
        // The suspension marker is returned unchanged so the coroutine can resume later. Any other
        // upstream result is replaced with Unit.
        return upstream == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? upstream : Unit.INSTANCE;
    }
}
