/*
 * Builds a cancel handler that runs three steps in a fixed order. First an optional long-press
 * haptic, then an analytics event when a device is known, then the onCancel callback. The two
 * classId branches differ only in the tag passed to AnalyticsEventLambda, 0 or 1.
 */
package com.ralvolia.feature.remote.presentation.components;

import androidx.compose.ui.hapticfeedback.HapticFeedback;

import com.ralvolia.core.analytics.Analytics;
import com.ralvolia.feature.remote.domain.models.Device;

import dialogs.HapticActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComparableBound implements Function0 {
    /**
     * 0 selects the event lambda with tag 0; every other value selects tag 1.
     */
    public final int classId;
    public final Function0 shouldReset;
    public final HapticFeedback launchState;
    public final Function0 deviceProvider;
    public final Function0 onCancel;

    public ComparableBound(Function0 function0, HapticFeedback challengeRepository, Function0 function02, Function0 function03, int i) {
        this.classId = i;
        this.shouldReset = function0;
        this.launchState = challengeRepository;
        this.deviceProvider = function02;
        this.onCancel = function03;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // launchState is Compose's HapticFeedback (dialogs/HapticActions); the long press
                // runs only when shouldReset returns true.
                if (((Boolean) this.shouldReset.invoke()).booleanValue()) {
                    HapticActions.performLongPress(this.launchState);
                }
                // deviceProvider may yield null; then no event is logged, but onCancel still runs,
                // so cancelling does not depend on a device being present.
                Device device = (Device) this.deviceProvider.invoke();
                if (device != null) {
                    Analytics.facade.logEvent("connection_attempt_cancelled", new AnalyticsEventLambda(device, 0));
                }
                // In both branches this is the last step, reached once the haptic and logging
                // steps have returned.
                this.onCancel.invoke();
                return Unit.INSTANCE;
            default:
                if (((Boolean) this.shouldReset.invoke()).booleanValue()) {
                    HapticActions.performLongPress(this.launchState);
                }
                Device device2 = (Device) this.deviceProvider.invoke();
                if (device2 != null) {
                    Analytics.facade.logEvent("connection_attempt_cancelled", new AnalyticsEventLambda(device2, 1));
                }
                this.onCancel.invoke();
                return Unit.INSTANCE;
        }
    }
}
