/*
 * Resolves a dependency lazily from the container held by AppDispatchers' dispatcherProvider,
 * keyed by the stored qualifier. The variant picks the requested type: 0 and 1 both ask for a Set,
 * and any other value asks for a FirebaseApp.
 */
package com.ralvolia.core.analytics.service.rudderstack;

import com.google.firebase.FirebaseApp;

import java.util.Set;

import dispatchers.AppDispatchers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import provider.DispatcherProvider;
import qualifier.Qualifier2;

public final class DependencyProvider implements Function0 {
    public final int variant;
    public final Qualifier2 $qualifier;

    public DependencyProvider(DispatcherProvider parameters, Qualifier2 qualifier, int variant) {
        this.variant = variant;
        this.$qualifier = qualifier;
    }

    // Resolves the requested type for this qualifier from the shared dependency container.
    @Override
    public final Object invoke() {
        // The container is read on every invoke call, not at construction, so it must be ready
        // only by the time the function runs.
        switch (this.variant) {
            case 0:
                return AppDispatchers.getInstance().dispatcherProvider.container.get(Reflection.getOrCreateKotlinClass(Set.class), this.$qualifier, null);
            case 1:
                return AppDispatchers.getInstance().dispatcherProvider.container.get(Reflection.getOrCreateKotlinClass(Set.class), this.$qualifier, null);
            default:
                return AppDispatchers.getInstance().dispatcherProvider.container.get(Reflection.getOrCreateKotlinClass(FirebaseApp.class), this.$qualifier, null);
        }
    }
}
