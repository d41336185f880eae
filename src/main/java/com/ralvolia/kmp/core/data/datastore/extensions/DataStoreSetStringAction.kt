/*
 * Holds a String key and a non-null value, and when it is invoked with a MutablePreferences it
 * stores that value under the key, replacing any earlier entry.
 */
package com.ralvolia.kmp.core.data.datastore.extensions

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

internal class DataStoreSetStringAction(
    private val prefKey: Preferences.Key<String>,
    private val value: String,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(it: MutablePreferences) {
        it[prefKey] = value
    }
}
