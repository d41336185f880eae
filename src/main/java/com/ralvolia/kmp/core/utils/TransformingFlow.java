/*
 * Wraps an upstream flow so that each collection routes items through a new MapToSuccessCollector
 * built on the downstream collector.
 */
package com.ralvolia.kmp.core.utils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class TransformingFlow implements kotlinx.coroutines.flow.Flow {
    public final kotlinx.coroutines.flow.Flow upstream;

    public TransformingFlow(kotlinx.coroutines.flow.Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, Continuation continuation) {
        MapToSuccessCollector mapToSuccessCollector = new MapToSuccessCollector(flowCollector);
        Object upstream = this.upstream.collect(mapToSuccessCollector, continuation);
        // The suspension marker is handed back untouched. Any other upstream return value becomes
        // Unit.
        return upstream == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? upstream : Unit.INSTANCE;
    }
}
