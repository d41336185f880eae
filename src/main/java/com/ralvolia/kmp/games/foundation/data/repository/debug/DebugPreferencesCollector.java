/*
 * Turns each emitted Preferences snapshot into a DebugModeState and writes it to the repository's
 * mutableState, so that state follows the stored debug preferences. Each key is read on its own,
 * and a key that is absent from the snapshot counts as false.
 */
package com.ralvolia.kmp.games.foundation.data.repository.debug;

import androidx.datastore.preferences.core.Preferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class DebugPreferencesCollector implements FlowCollector {
    public final DebugModeRepository repository;

    public DebugPreferencesCollector(DebugModeRepository debugModeRepository) {
        this.repository = debugModeRepository;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Preferences preferences = (Preferences) obj;
        Boolean infinitePowerValue = (Boolean) preferences.get(DebugPreferenceKeys.infinitePowerKey);
        // Starts as false and changes only when reset_all is present, so a snapshot holding
        // neither key gives DebugModeState(false, false).
        boolean resetAll = false;
        boolean infinitePower = infinitePowerValue != null ? infinitePowerValue.booleanValue() : false;
        Boolean resetAllValue = (Boolean) preferences.get(DebugPreferenceKeys.resetAllKey);
        if (resetAllValue != null) {
            resetAll = resetAllValue.booleanValue();
        }
        // Builds a new state object on every emission, even when both flags equal the previous
        // values.
        this.repository.mutableState.setValue(new DebugModeState(infinitePower, resetAll));
        // Returns Unit without suspending, so each emission completes inside this call.
        return Unit.INSTANCE;
    }
}
