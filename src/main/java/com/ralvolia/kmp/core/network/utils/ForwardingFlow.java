/*
 * Collecting this Flow collects the stored upstream flow, wrapping the caller's collector in a
 * ResultMappingCollector so each upstream emission goes through that wrapper first.
 */
package com.ralvolia.kmp.core.network.utils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ForwardingFlow implements Flow {
    public final Flow upstream;

    public ForwardingFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation $completion) {
        final Object result = upstream.collect(new ResultMappingCollector(collector), $completion);
        // The suspend marker must be returned as is so the caller suspends. Any other result means
        // collection finished, and the flow reports Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        } else {
            return Unit.INSTANCE;
        }
    }
}
