package com.ralvolia.kmp.games.foundation.data.repository.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class GamePreferencesRepository(
    val dataStore: DataStore<Preferences>
) : PreferenceMarker {

    /**
     * Reads the current value of a string preference.
     */
    suspend fun readStringPreference(key: String): String? {
        val preferenceKey = stringPreferencesKey(key)
        // Suspends until DataStore loads, then reads one snapshot; null when the key is absent.
        return dataStore.data.first()[preferenceKey]
    }

    /**
     * Observes a string preference and emits its value on every change.
     */
    fun readStringPreferenceFlow(key: String): Flow<String?> {
        val preferenceKey = stringPreferencesKey(key)
        // Emits on every DataStore update, including changes to other keys, so the same value can
        // repeat.
        return dataStore.data.map { preferences -> preferences[preferenceKey] }
    }

    /**
     * Saves a string preference to DataStore and returns the saved value.
     */
    suspend fun saveStringPreference(key: String, value: String): String {
        val preferenceKey = stringPreferencesKey(key)
        dataStore.edit { preferences ->
            preferences[preferenceKey] = value
        }
        // Returns the argument once edit has completed, not a value read back from the store.
        return value
    }
}
