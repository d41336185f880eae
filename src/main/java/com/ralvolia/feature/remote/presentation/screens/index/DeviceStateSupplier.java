/*
 * Returns a Compose State's current value, cast to the type chosen by $r8$classId, each time
 * invoke is called.
 */
package com.ralvolia.feature.remote.presentation.screens.index;

import androidx.compose.runtime.State;

import com.ralvolia.feature.remote.domain.models.Device;

import kotlin.jvm.functions.Function0;

import remote.api.RequestService;

import app.devices.DevicesResult;

public final class DeviceStateSupplier implements Function0 {
    public final int $r8$classId;
    public final State state;

    public DeviceStateSupplier(State state, int i) {
        this.$r8$classId = i;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 to 2 cast to Device, RequestService or DevicesResult; any other id, such as 3,
        // takes the Boolean branch.
        switch (this.$r8$classId) {
            case 0:
                return (Device) this.state.getValue();
            case 1:
                return (RequestService) this.state.getValue();
            case 2:
                return (DevicesResult) this.state.getValue();
            default:
                Boolean bool = (Boolean) this.state.getValue();
                // getClass() throws on null, so this branch never returns null, while the casts
                // above let a null value through.
                bool.getClass();
                return bool;
        }
    }
}
