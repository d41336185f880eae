/*
 * Holds four untracked ComposableLambda instances that are created once at class load and shared
 * through static fields. They wrap the loading, connection reminder, unavailable devices and
 * search-again slots of RemoteComposableSlots.
 */
package com.ralvolia.feature.remote.presentation.components;

public abstract class ComposableSingletonsSecond {
    public static final androidx.compose.runtime.internal.ComposableLambda lambda1;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda2;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda3;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda4;

    static {
        // The integer is the key given to composableLambdaInstance, and each field here uses a
        // different one.
        lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(852374164, false, RemoteComposableSlots.loadingItem);
        lambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1376178561, false, RemoteComposableSlots.connectionReminderItem);
        lambda3 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1904525860, false, RemoteComposableSlots.unavailableDevicesItem);
        lambda4 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1259057240, false, RemoteComposableSlots.searchAgainButton);
    }
}
