/*
 * Returns the PreferencesEvent serializer by delegating to PreferencesEvent.Companion; it keeps no
 * state of its own.
 */
package com.ralvolia.kmp.games.foundation.ui.screens.preferences;

import kotlinx.serialization.KSerializer;

public final class PreferencesEventCompanion {
    public final KSerializer<PreferencesEvent> serializer() {
        return PreferencesEvent.Companion.serializer();
    }
}
