/*
 * Kotlin one-argument callback that casts its argument to a Remote Config settings builder, passes
 * it to RemoteConfigWorkerKt.applyFetchSettings and returns Unit.
 */
package com.ralvolia.core.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RemoteConfigSettingsAction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        RemoteConfigWorkerKt.applyFetchSettings((FirebaseRemoteConfigSettings.Builder) obj);
        return Unit.INSTANCE;
    }
}
