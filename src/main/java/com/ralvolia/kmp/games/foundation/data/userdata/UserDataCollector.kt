package com.ralvolia.kmp.games.foundation.data.userdata

import androidx.datastore.preferences.core.Preferences
import com.ralvolia.kmp.games.foundation.data.models.UserData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.Json

/**
 * Emits the UserData stored as JSON under key in each Preferences snapshot; null when it is absent
 * or cannot be decoded, as UserDataRepository reads it.
 */
class UserDataCollector(
    private val downstream: FlowCollector<UserData?>,
    private val key: Preferences.Key<*>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val json = value[key] as String?
        downstream.emit(json?.let { runCatching { Json.decodeFromString<UserData>(it) }.getOrNull() })
    }
}
