/*
 * Returns the PreferencesState serializer by delegating to PreferencesState.Companion; it keeps no
 * state of its own.
 */
package com.ralvolia.kmp.games.foundation.ui.screens.preferences;

import kotlinx.serialization.KSerializer;

public final class PreferencesStateCompanion {
    public final KSerializer<PreferencesState> serializer() {
        return PreferencesState.Companion.serializer();
    }
}
