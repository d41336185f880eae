/*
 * Holds a Float key and value, and when it is invoked on a MutablePreferences it writes that value
 * under the key and overwrites any previous one.
 */
package com.ralvolia.kmp.core.data.datastore.extensions

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

internal class DataStoreSetFloatAction(
    private val prefKey: Preferences.Key<Float>,
    private val value: Float,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(it: MutablePreferences) {
        it[prefKey] = value
    }
}
