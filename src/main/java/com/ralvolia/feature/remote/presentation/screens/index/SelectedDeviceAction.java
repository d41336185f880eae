package com.ralvolia.feature.remote.presentation.screens.index;

import com.ralvolia.feature.remote.domain.models.Device;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Builds analytics properties for `device`. Id 0 uses the reset builder; every other id uses the
 * update builder.
 */
public final class SelectedDeviceAction implements Function1 {
    public final int $r8$classId;
    public final Device device;

    public SelectedDeviceAction(Device device, int i) {
        this.$r8$classId = i;
        this.device = device;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                return IndexScreenViewModel$resetSelectedDevice$1.fillAnalyticsProps(this.device, (Map) obj);
            default:
                return IndexScreenViewModel$updateSelectedDevice$1.fillAnalyticsProps(this.device, (Map) obj);
        }
    }
}
