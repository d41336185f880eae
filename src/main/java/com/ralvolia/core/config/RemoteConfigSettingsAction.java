package com.ralvolia.core.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.jvm.functions.Function1;

public final class RemoteConfigSettingsAction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return RemoteConfigManager$remoteConfigSync$2$1$1.applyFetchSettings((FirebaseRemoteConfigSettings.Builder) obj);
    }
}
