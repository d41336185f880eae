/*
 * Adds two fixed entries to a map the caller supplies: feature set to remote, and os set to the
 * held device's type.
 */
package com.ralvolia.feature.remote.presentation.screens.index;

import com.ralvolia.feature.remote.domain.models.Device;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectedDeviceAction implements Function1 {
    public final int $r8$classId;
    public final Device device;

    public SelectedDeviceAction(Device device, int i) {
        this.$r8$classId = i;
        this.device = device;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Both builders fill the same properties: the feature and the device's make.
        Map props = (Map) obj;
        // The map is changed in place rather than returned, and per Map.put an existing value
        // under either key is overwritten.
        props.put("feature", "remote");
        props.put("os", this.device.getDeviceType());
        return Unit.INSTANCE;
    }
}
