/*
 * Saves trending search titles as one string set in preferences.
 */
package com.ralvolia.core.google.data

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey

object TrendingSearchesRepository {
    suspend fun put(context: Context, titles: List<String>): Result<Preferences> =
        runCatching {
            // An exception from the edit becomes a failed Result; duplicate titles collapse, and
            // their order is lost.
            context.dataStore.edit { preferences ->
                preferences[stringSetPreferencesKey("items")] = titles.toSet()
            }
        }
}
