/*
 * Combines two Function0 values in one of two ways chosen by classId. 0 runs both for their
 * effects and returns Unit; any other value returns ValueCombiner.combine of their results.
 */
package com.ralvolia.feature.remote.presentation.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import util.ValueCombiner;

public final class DailyWeatherFlowMapper implements Function0 {
    public final int classId;
    public final Function0 first;
    public final Function0 second;

    public DailyWeatherFlowMapper(Function0 function0, Function0 function02, int i) {
        this.classId = i;
        this.first = function0;
        this.second = function02;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // first always runs before second in both branches; in the default branch this
                // holds because Java evaluates arguments left to right.
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            default:
                return ValueCombiner.combine(this.first.invoke(), this.second.invoke());
        }
    }
}
