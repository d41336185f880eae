/*
 * Flow over a source that, on each collect, wraps the downstream collector in
 * CurrentWeatherSuccessCollector for index 0 or in CurrentWeatherRefreshSuccessCollector
 * otherwise, then collects the source into that wrapper. No collector is kept between calls, so
 * each collection starts with a fresh wrapper.
 */
package com.ralvolia.core.weather.repository.weather;

import androidx.compose.material.U1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class WeatherFlowCombiner implements Flow {
    /**
     * Set once at construction; the switch only tells 0 apart from every other value.
     */
    public final int index;
    public final U1_2 source;

    public WeatherFlowCombiner(U1_2 flow, int i) {
        this.index = i;
        this.source = flow;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        int i = this.index;
        U1_2 flow = this.source;
        switch (i) {
            case 0:
                CurrentWeatherSuccessCollector currentWeatherSuccessCollector = new CurrentWeatherSuccessCollector(flowCollector);
                Object collect = flow.collect((FlowCollector) currentWeatherSuccessCollector, continuation);
                // Returning COROUTINE_SUSPENDED as is lets the caller suspend; once the source
                // finishes, the result becomes Unit.
                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
            default:
                CurrentWeatherRefreshSuccessCollector currentWeatherRefreshSuccessCollector = new CurrentWeatherRefreshSuccessCollector(flowCollector);
                Object collect2 = flow.collect((FlowCollector) currentWeatherRefreshSuccessCollector, continuation);
                return collect2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect2 : Unit.INSTANCE;
        }
    }
}
