/*
 * Flow that wraps a source and sends each collection through one of two collector wrappers placed
 * around the downstream collector. Index 0 uses ResultWrapCollector and any other index uses
 * AirPollutionSuccessCollector. Which values reach the downstream collector is up to those
 * wrappers.
 */
package com.ralvolia.core.weather.repository.weather;

import androidx.compose.material.U1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class DistinctWeatherFlow implements Flow {
    /**
     * Read again on every collect; the only split is between 0 and any non-zero value.
     */
    public final int index;
    public final U1_2 source;

    public DistinctWeatherFlow(U1_2 flow, int i) {
        this.index = i;
        this.source = flow;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        int i = this.index;
        U1_2 flow = this.source;
        switch (i) {
            case 0:
                ResultWrapCollector resultWrapCollector = new ResultWrapCollector(flowCollector);
                Object collect = flow.collect((FlowCollector) resultWrapCollector, continuation);
                // COROUTINE_SUSPENDED is passed up so the caller suspends too; any other result
                // from the source is replaced by Unit.
                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
            default:
                AirPollutionSuccessCollector airPollutionSuccessCollector = new AirPollutionSuccessCollector(flowCollector);
                Object collect2 = flow.collect((FlowCollector) airPollutionSuccessCollector, continuation);
                return collect2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect2 : Unit.INSTANCE;
        }
    }
}
