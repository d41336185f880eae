/*
 * Holds one untracked ComposableLambda, built once at class load, that wraps
 * RemoteComposableSlots.searchAgainButtonAlt.
 */
package com.ralvolia.feature.remote.presentation.components;

public abstract class ComposableSingletonsThird {
    public static final androidx.compose.runtime.internal.ComposableLambda lambda1;

    static {
        lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(867818725, false, RemoteComposableSlots.searchAgainButtonAlt);
    }
}
