/*
 * Turns a flow of T into a flow of Resource<T>, with no error value. It collects the upstream
 * through a SponsoredPostViewModel that wraps the downstream collector.
 */
package com.ralvolia.core.network;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import com.ralvolia.core.result.Resource;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

@SuppressWarnings("unchecked")
public final class CompletingFlow<T> implements Flow<Resource<T>> {

    @NonNull
    public final Flow<T> upstream;

    public CompletingFlow(@NonNull Flow<? extends T> upstream) {
        this.upstream = (Flow<T>) upstream;
    }

    @Nullable
    @Override
    public final Object collect(@NonNull FlowCollector<? super Resource<T>> collector, @NonNull Continuation<? super Unit> $completion) {
        // The raw FlowCollector cast drops the "? super" wildcard so that the wrapper's
        // constructor accepts the collector.
        Object result = this.upstream.collect(new SponsoredPostViewModel<T>((FlowCollector) collector), $completion);
        // Returning the marker unchanged lets the caller resume later, and any finished result
        // maps to Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
