/*
 * Turns a flow of T into a flow of Resource<T>. It collects the upstream through a HourlyItem,
 * built from the downstream collector and the Throwable given at construction.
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
public final class CatchFlow<T> implements Flow<Resource<T>> {
    @NonNull
    public final Flow<T> upstream;
    @NonNull
    public final Throwable error;

    public CatchFlow(@NonNull Flow<? extends T> upstream, @NonNull Throwable error) {
        // The unchecked cast only narrows the wildcard, because the upstream still emits T or a
        // subtype of T.
        this.upstream = (Flow<T>) upstream;
        this.error = error;
    }

    @Nullable
    @Override
    public final Object collect(@NonNull FlowCollector<? super Resource<T>> collector, @NonNull Continuation<? super Unit> $completion) {
        Object result = this.upstream.collect(new HourlyItem<T>((FlowCollector) collector, error), $completion);
        // Follows the Kotlin suspend convention: the suspension marker is passed through, and any
        // finished result is reported as Unit whatever upstream returned.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
