/*
 * Collecting this Flow collects the stored upstream flow through a DataMappingCollector. That
 * collector is built from the caller's collector and the ErrorResult given at construction, so
 * every collection reuses the same mapper instance.
 */
package com.ralvolia.kmp.core.network.utils;

import com.ralvolia.kmp.core.utils.result.ErrorResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ResultMappingFlow implements Flow {
    public final Flow upstream;
    public final ErrorResult resultMapper;

    public ResultMappingFlow(Flow upstream, ErrorResult resultMapper) {
        this.upstream = upstream;
        this.resultMapper = resultMapper;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation $completion) {
        final Object result = upstream.collect(new DataMappingCollector(collector, resultMapper), $completion);
        // The suspend marker must be returned as is so the caller suspends. Any other result means
        // collection finished, and the flow reports Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        } else {
            return Unit.INSTANCE;
        }
    }
}
