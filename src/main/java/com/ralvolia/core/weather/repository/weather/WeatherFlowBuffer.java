/*
 * Flow whose collect puts a new wrapper in front of the downstream collector and collects the
 * source into it. Index 0 uses DailyWeatherSuccessCollector and every other index uses
 * DailyWeatherResultSuccessCollector. Which items pass to the downstream collector is decided
 * inside those wrappers.
 */
package com.ralvolia.core.weather.repository.weather;

import androidx.compose.material.U1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class WeatherFlowBuffer implements Flow {
    /**
     * Picks the wrapper on every collect; any value other than 0 selects the default branch.
     */
    public final int index;
    public final U1_2 source;

    public WeatherFlowBuffer(U1_2 flow, int i) {
        this.index = i;
        this.source = flow;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        int i = this.index;
        U1_2 flow = this.source;
        switch (i) {
            case 0:
                DailyWeatherSuccessCollector dailyWeatherSuccessCollector = new DailyWeatherSuccessCollector(flowCollector);
                Object collect = flow.collect((FlowCollector) dailyWeatherSuccessCollector, continuation);
                // A suspended collection hands COROUTINE_SUSPENDED back up; a finished one returns
                // Unit, since the source's own result value is not passed on.
                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
            default:
                DailyWeatherResultSuccessCollector dailyWeatherResultSuccessCollector = new DailyWeatherResultSuccessCollector(flowCollector);
                Object collect2 = flow.collect((FlowCollector) dailyWeatherResultSuccessCollector, continuation);
                return collect2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect2 : Unit.INSTANCE;
        }
    }
}
