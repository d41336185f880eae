/*
 * Writes an already serialized streak JSON string into mutable preferences under "streak_" plus
 * prefKey, the same key StreakMapCollector reads.
 */
package com.ralvolia.kmp.games.streak.data

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

internal class StreakSaveEdit(
    private val strategy: DefaultStreakStrategy,
    private val prefKey: String,
    private val streakJson: String
) {

    suspend operator fun invoke(preferences: MutablePreferences) {
        val key = "streak_$prefKey"
        val keyMap = stringPreferencesKey(key)
        // Overwrites any earlier value stored for this key.
        preferences[keyMap] = streakJson
    }

}
