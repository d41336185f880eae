/*
 * Returns the shared DashboardScreenSerializer instance as the KSerializer for DashboardScreen.
 */
package com.ralvolia.kmp.minigames.core.ui.screens.dashboard;

import kotlinx.serialization.KSerializer;

public final class DashboardScreenSerializerProvider {
    public final KSerializer<DashboardScreen> serializer() {
        return DashboardScreenSerializer.INSTANCE;
    }
}
