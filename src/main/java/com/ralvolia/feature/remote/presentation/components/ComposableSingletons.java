package com.ralvolia.feature.remote.presentation.components;

/**
 * Composable wrappers created once at class load, so every use shares the same instance.
 */
public abstract class ComposableSingletons {
    public static final androidx.compose.runtime.internal.a_2 lambda1;
    public static final androidx.compose.runtime.internal.a_2 lambda2;
    public static final androidx.compose.runtime.internal.a_2 lambda3;
    public static final androidx.compose.runtime.internal.a_2 lambda4;

    static {
        MessageFormatter obj = MessageFormatter.INSTANCE;
        // Each wrapper pairs a fixed integer key with its body. All of them pass false as the last
        // argument.
        lambda1 = new androidx.compose.runtime.internal.a_2(1226388726, obj, false);
        lambda2 = new androidx.compose.runtime.internal.a_2(915087405, RemoteComposableSlots.enterButton, false);
        lambda3 = new androidx.compose.runtime.internal.a_2(-1605189532, RemoteComposableSlots.cancelButton, false);
        lambda4 = new androidx.compose.runtime.internal.a_2(580244406, RemoteComposableSlots.cancelButtonAlt, false);
    }
}
