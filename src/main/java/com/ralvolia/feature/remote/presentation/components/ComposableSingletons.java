/*
 * Holds four ComposableLambda instances that are created once at class load and shared through
 * static fields. Each is untracked and has its own integer key. lambda1 wraps the MessageFormatter
 * singleton; the other three wrap the enter, cancel and alternate cancel slots of
 * RemoteComposableSlots.
 */
package com.ralvolia.feature.remote.presentation.components;

public abstract class ComposableSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambda lambda1;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda2;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda3;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda4;

    static {
        MessageFormatter obj = MessageFormatter.INSTANCE;
        // The integer is the key given to composableLambdaInstance, and each field uses a
        // different one.
        lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1226388726, false, obj);
        lambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(915087405, false, RemoteComposableSlots.enterButton);
        lambda3 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1605189532, false, RemoteComposableSlots.cancelButton);
        lambda4 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(580244406, false, RemoteComposableSlots.cancelButtonAlt);
    }
}
