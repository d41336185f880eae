/*
 * Hands out the KSerializer for DashboardEvent by delegating to its companion's serializer().
 */
package com.ralvolia.kmp.minigames.core.ui.screens.dashboard;

import kotlinx.serialization.KSerializer;

public final class DashboardEventSerializer {
    public final KSerializer<DashboardEvent> serializer() {
        return DashboardEvent.Companion.serializer();
    }
}
