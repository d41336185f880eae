/*
 * Wraps an upstream Kotlin Flow so that each collection runs through an extra collector built from
 * the downstream collector and the stored list. Mode 0 picks ItemFilterCollector and any other
 * mode picks PairingTokenCollector.
 */
package com.ralvolia.feature.remote.data.repositories;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FilteredFlow implements Flow {
    public final int mode;
    public final Flow upstream;
    public final List items;

    public FilteredFlow(Flow flow, List list, int i) {
        this.mode = i;
        this.upstream = flow;
        this.items = list;
    }

    // The mode picks which collector wraps the downstream collector.
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.mode) {
            case 0:
                Object collect = this.upstream.collect(new ItemFilterCollector(flowCollector, this.items), continuation);
                // A suspending upstream returns the COROUTINE_SUSPENDED marker, which must be
                // handed back unchanged so the coroutine can resume later. Any other result means
                // collection has finished, so Unit is returned.
                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
            default:
                Object collect2 = this.upstream.collect(new PairingTokenCollector(flowCollector, this.items), continuation);
                return collect2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect2 : Unit.INSTANCE;
        }
    }
}
