/*
 * Holds a Boolean key and value, and when it is invoked with a MutablePreferences it stores that
 * value under the key, replacing any earlier entry.
 */
package com.ralvolia.kmp.core.data.datastore.extensions

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

internal class DataStoreSetBooleanAction(
    private val prefKey: Preferences.Key<Boolean>,
    private val value: Boolean,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(it: MutablePreferences) {
        it[prefKey] = value
    }
}
