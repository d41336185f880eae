/*
 * Declares the two DataStore boolean preference keys, named infinite_power and reset_all, that
 * DebugPreferencesCollector reads from each preferences snapshot.
 */
package com.ralvolia.kmp.games.foundation.data.repository.debug;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public abstract class DebugPreferenceKeys {
    public static final Preferences.Key<Boolean> infinitePowerKey = PreferencesKeys.booleanKey("infinite_power");
    public static final Preferences.Key<Boolean> resetAllKey = PreferencesKeys.booleanKey("reset_all");
}
