/*
 * Supplies the KSerializer for DashboardScreenState by delegating to that type's companion
 * serializer().
 */
package com.ralvolia.kmp.minigames.core.ui.screens.dashboard;

import kotlinx.serialization.KSerializer;

public final class DashboardScreenStateSerializerProvider {
    public final KSerializer<DashboardScreenState> serializer() {
        return DashboardScreenState.Companion.serializer();
    }
}
