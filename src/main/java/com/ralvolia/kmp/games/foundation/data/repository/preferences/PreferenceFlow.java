/*
 * A Flow that, when collected, wraps the downstream collector in a collector chosen by variant and
 * then collects the source through it. Variant 0 uses PreferenceMappingCollector, and every other
 * value uses UserDataCollector. Both wrappers are given the downstream collector and the stored
 * key.
 */
package com.ralvolia.kmp.games.foundation.data.repository.preferences;

import androidx.datastore.preferences.core.Preferences;

import com.ralvolia.kmp.games.foundation.data.userdata.UserDataCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class PreferenceFlow implements Flow {
    // Selects which collector wraps the downstream collector.
    public final int variant;
    public final Preferences.Key key;
    public final Flow source;

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.variant) {
            case 0:
                // The wrapper is built anew on each collect call, so two collections of the same
                // flow share no collector.
                PreferenceMappingCollector preferenceMappingCollector = new PreferenceMappingCollector(flowCollector, this.key);
                Object collected = this.source.collect(preferenceMappingCollector, continuation);
                // The coroutine-suspended marker must be returned unchanged so the caller
                // suspends. Any other completion value is replaced with Unit, which matches the
                // Unit result of Flow.collect.
                if (collected != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    collected = Unit.INSTANCE;
                }
                return collected;
            // Every value other than 0, for example 1 or -1, reaches this branch.
            default:
                UserDataCollector userDataCollector = new UserDataCollector(flowCollector, this.key);
                Object collectedUserData = this.source.collect(userDataCollector, continuation);
                if (collectedUserData != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    collectedUserData = Unit.INSTANCE;
                }
                return collectedUserData;
        }
    }

    /**
     * The constructor takes flow, key, variant in that order, which differs from the order the
     * fields are declared in.
     */
    public PreferenceFlow(Flow flow, Preferences.Key key, int variant) {
        this.variant = variant;
        this.source = flow;
        this.key = key;
    }
}
