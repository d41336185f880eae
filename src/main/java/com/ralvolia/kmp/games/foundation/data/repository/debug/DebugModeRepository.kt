/*
 * Keeps debug flags in a preferences DataStore and exposes a MutableStateFlow that starts as
 * DebugModeState(false, false). Construction starts an IO collection that passes each stored
 * snapshot to a DebugPreferencesCollector given this repository, and saveState writes one boolean
 * key whose new snapshot reaches that collector.
 */
package com.ralvolia.kmp.games.foundation.data.repository.debug

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class DebugModeRepository(
    private val dataStore: DataStore<Preferences>
) {
    @JvmField
    val mutableState = MutableStateFlow(DebugModeState(false, false))
    /**
     * Same instance as mutableState, not a read-only copy.
     */
    val state = mutableState

    init {
        // Observes data store changes to keep the in-memory state in sync
        CoroutineScope(Dispatchers.IO).launch {
            dataStore.data.collect(DebugPreferencesCollector(this@DebugModeRepository))
        }
    }

    suspend fun saveState(
        key: Preferences.Key<Boolean>,
        value: Boolean
    ) {
        dataStore.edit { prefs ->
            prefs[key] = value
        }
    }
}
