/*
 * Flow over a source whose collect wraps the downstream collector and collects the source into
 * that wrapper. Index 0 uses HourlyWeatherSuccessCollector2 and every other index uses
 * HourlyWeatherSuccessCollector, so the numbered class belongs to index 0. A new wrapper is built
 * on each collect.
 */
package com.ralvolia.core.weather.repository.weather;

import androidx.compose.material.U1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class WeatherFlowMerger implements Flow {
    /**
     * Decides the wrapper per collect; negative values behave like any non-zero value.
     */
    public final int index;
    public final U1_2 source;

    public WeatherFlowMerger(U1_2 flow, int i) {
        this.index = i;
        this.source = flow;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        int i = this.index;
        U1_2 flow = this.source;
        switch (i) {
            case 0:
                HourlyWeatherSuccessCollector2 hourlyWeatherSuccessCollector2 = new HourlyWeatherSuccessCollector2(flowCollector);
                Object collect = flow.collect((FlowCollector) hourlyWeatherSuccessCollector2, continuation);
                // COROUTINE_SUSPENDED passes through so the caller suspends; otherwise the result
                // is Unit, not the source's return value.
                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
            default:
                HourlyWeatherSuccessCollector hourlyWeatherSuccessCollector = new HourlyWeatherSuccessCollector(flowCollector);
                Object collect2 = flow.collect((FlowCollector) hourlyWeatherSuccessCollector, continuation);
                return collect2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect2 : Unit.INSTANCE;
        }
    }
}
