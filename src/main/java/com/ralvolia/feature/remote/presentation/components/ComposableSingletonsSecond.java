package com.ralvolia.feature.remote.presentation.components;

/**
 * Composable wrappers created once at class load, so every use shares the same instance.
 */
public abstract class ComposableSingletonsSecond {
    public static final androidx.compose.runtime.internal.a_2 lambda1;
    public static final androidx.compose.runtime.internal.a_2 lambda2;
    public static final androidx.compose.runtime.internal.a_2 lambda3;
    public static final androidx.compose.runtime.internal.a_2 lambda4;

    static {
        // Each wrapper pairs a fixed integer key with a slot body. All of them pass false as the
        // last argument.
        lambda1 = new androidx.compose.runtime.internal.a_2(852374164, RemoteComposableSlots.loadingItem, false);
        lambda2 = new androidx.compose.runtime.internal.a_2(1376178561, RemoteComposableSlots.connectionReminderItem, false);
        lambda3 = new androidx.compose.runtime.internal.a_2(-1904525860, RemoteComposableSlots.unavailableDevicesItem, false);
        lambda4 = new androidx.compose.runtime.internal.a_2(-1259057240, RemoteComposableSlots.searchAgainButton, false);
    }
}
