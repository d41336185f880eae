package com.ralvolia.feature.remote.presentation.components;

/**
 * A single composable wrapper, created once at class load and shared.
 */
public abstract class ComposableSingletonsThird {
    public static final androidx.compose.runtime.internal.a_2 lambda1;

    static {
        lambda1 = new androidx.compose.runtime.internal.a_2(867818725, RemoteComposableSlots.searchAgainButtonAlt, false);
    }
}
