/*
 * Flow over a source that collects it into a wrapper around the downstream collector:
 * WeatherAlertsSuccessCollector for index 0, WeatherAlertsResultCollector for any other index. A
 * new wrapper is created on every collect, so repeated collections start from fresh collector
 * state.
 */
package com.ralvolia.core.weather.repository.weather;

import androidx.compose.material.U1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedWeatherFlow implements Flow {
    /**
     * Fixed per instance; only 0 and non-zero behave differently.
     */
    public final int index;
    public final U1_2 source;

    public MappedWeatherFlow(U1_2 flow, int i) {
        this.index = i;
        this.source = flow;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        int i = this.index;
        U1_2 flow = this.source;
        switch (i) {
            case 0:
                WeatherAlertsSuccessCollector weatherAlertsSuccessCollector = new WeatherAlertsSuccessCollector(flowCollector);
                Object collect = flow.collect(weatherAlertsSuccessCollector, continuation);
                // COROUTINE_SUSPENDED is forwarded so the caller suspends; any completed result of
                // the source is replaced by Unit.
                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
            default:
                WeatherAlertsResultCollector weatherAlertsResultCollector = new WeatherAlertsResultCollector(flowCollector);
                Object collect2 = flow.collect(weatherAlertsResultCollector, continuation);
                return collect2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect2 : Unit.INSTANCE;
        }
    }
}
