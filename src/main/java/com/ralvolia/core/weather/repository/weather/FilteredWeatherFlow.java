/*
 * Flow over a source that wraps the downstream collector in LastKnownLocationsSuccessCollector for
 * index 0, or in LastKnownLocationsResultCollector for any other index, and then collects the
 * source into that wrapper. Every collect builds a fresh wrapper, so separate collections share no
 * collector state.
 */
package com.ralvolia.core.weather.repository.weather;

import androidx.compose.material.U1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FilteredWeatherFlow implements Flow {
    /**
     * Chosen at construction; 0 takes the first branch and every other value, negative ones
     * included, takes the default.
     */
    public final int index;
    public final U1_2 source;

    public FilteredWeatherFlow(U1_2 flow, int i) {
        this.index = i;
        this.source = flow;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        int i = this.index;
        U1_2 flow = this.source;
        switch (i) {
            case 0:
                LastKnownLocationsSuccessCollector lastKnownLocationsSuccessCollector = new LastKnownLocationsSuccessCollector(flowCollector);
                Object collect = flow.collect(lastKnownLocationsSuccessCollector, continuation);
                // The source's own return value is dropped: the caller gets either
                // COROUTINE_SUSPENDED, so it suspends, or Unit once collection completes.
                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
            default:
                LastKnownLocationsResultCollector lastKnownLocationsResultCollector = new LastKnownLocationsResultCollector(flowCollector);
                Object collect2 = flow.collect(lastKnownLocationsResultCollector, continuation);
                return collect2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect2 : Unit.INSTANCE;
        }
    }
}
