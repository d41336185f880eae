/*
 * Collecting this Flow collects the stored upstream flow through an ErrorMappingCollector. That
 * collector is built from the caller's collector and the Throwable fixed at construction, so every
 * collection hands it the same error object.
 */
package com.ralvolia.kmp.core.network.utils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ExceptionThrowingFlow implements Flow {
    public final Flow upstream;
    public final Throwable error;

    public ExceptionThrowingFlow(Flow upstream, Throwable error) {
        this.upstream = upstream;
        this.error = error;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation $completion) {
        final Object result = upstream.collect(new ErrorMappingCollector(collector, error), $completion);
        // The suspend marker must be returned as is so the caller suspends. Any other result means
        // collection finished, and the flow reports Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        } else {
            return Unit.INSTANCE;
        }
    }
}
