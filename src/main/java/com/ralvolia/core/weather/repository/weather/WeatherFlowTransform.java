/*
 * Flow that collects a source through a wrapper around the downstream collector, built fresh on
 * each collect. Index 0 uses AllLocationsSuccessCollector and any other index uses
 * AllLocationsRefreshSuccessCollector. What those wrappers pass downstream decides what the
 * downstream collector receives.
 */
package com.ralvolia.core.weather.repository.weather;

import androidx.compose.material.U1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class WeatherFlowTransform implements Flow {
    /**
     * Fixed at construction; only 0 reaches the first case, and everything else falls to the
     * default.
     */
    public final int index;
    public final U1_2 source;

    public WeatherFlowTransform(U1_2 flow, int i) {
        this.index = i;
        this.source = flow;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        int i = this.index;
        U1_2 flow = this.source;
        switch (i) {
            case 0:
                AllLocationsSuccessCollector allLocationsSuccessCollector = new AllLocationsSuccessCollector(flowCollector);
                Object collect = flow.collect((FlowCollector) allLocationsSuccessCollector, continuation);
                // A suspended source collection is reported as COROUTINE_SUSPENDED; a completed
                // one as Unit, dropping whatever the source returned.
                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
            default:
                AllLocationsRefreshSuccessCollector allLocationsRefreshSuccessCollector = new AllLocationsRefreshSuccessCollector(flowCollector);
                Object collect2 = flow.collect((FlowCollector) allLocationsRefreshSuccessCollector, continuation);
                return collect2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect2 : Unit.INSTANCE;
        }
    }
}
