/*
 * Packs four completion reactions into one Kotlin function object: when invoked with a nullable
 * Throwable it casts target to the type its kind expects, acts on it, then returns Unit. A target
 * that does not match its kind fails with ClassCastException on invocation.
 */
package com.ralvolia.core.location.data.retrofit;

import com.google.android.gms.tasks.CancellationTokenSource;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.DisposableHandle;

/**
 * Completion handler receiving a nullable {@link Throwable}; {@code kind} selects
 * the action applied to {@code target}.
 */
public final class CompletionCallback implements Function1 {
    public final int kind;
    public final Object target;

    public CompletionCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                Throwable cause = (Throwable) value;
                ((CancellationTokenSource) this.target).cancel();
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable cause = (Throwable) value;
                ((DisposableHandle) this.target).dispose();
                return Unit.INSTANCE;
            }
            case 2: {
                Throwable cause = (Throwable) value;
                // Only a failure cancels the job, and the new CancellationException carries just
                // the cause's message, not the cause itself; a null cause leaves the job running.
                if (cause != null) {
                    CancellationException cancellation = new CancellationException(cause.getMessage());
                    ((CompletableJob) this.target).cancel(cancellation);
                }
                return Unit.INSTANCE;
            }
            // Any kind other than 0, 1 or 2 lands here, completing the deferred with the failure
            // or with Unit.
            default: {
                Throwable cause = (Throwable) value;
                CompletableDeferred deferred = (CompletableDeferred) this.target;
                if (cause != null) {
                    deferred.completeExceptionally(cause);
                } else {
                    deferred.complete(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
