/*
 * Stores one UserData value as a JSON string under a string preferences key in a DataStore.
 * Reading first writes the default value if the key is absent, then returns a flow that decodes
 * each preferences snapshot, turning undecodable JSON into null and skipping repeated equal
 * values. Saving encodes to JSON and replaces the key in one edit.
 */
package com.ralvolia.kmp.games.foundation.data.userdata

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.ralvolia.kmp.games.foundation.data.models.UserData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json

class UserDataRepository(
    private val dataStore: DataStore<Preferences>,
    private val defaultUserData: UserData
) {
    suspend fun getUserData(key: String): Flow<UserData?> {
        val userDataKey = stringPreferencesKey(key)
        
        // Check if key exists, if not save default
        val checkPreferences = dataStore.data.first()
        // Seeding before building the flow means a fresh store's first emission is the default
        // rather than null.
        if (checkPreferences[userDataKey] == null) {
            saveUserData(key, defaultUserData)
        }
        
        // Changes to other keys re-emit the same decoded value, which the distinct filter drops.
        return dataStore.data.map { preferences ->
            val jsonString = preferences[userDataKey]
            jsonString?.let { 
                try {
                    Json.decodeFromString<UserData>(it)
                } catch (e: Exception) {
                    null
                }
            }
        }.distinctUntilChanged()
    }

    suspend fun saveUserData(key: String, data: UserData) {
        val userDataKey = stringPreferencesKey(key)
        val jsonString = Json.encodeToString(data)
        dataStore.edit { preferences ->
            preferences[userDataKey] = jsonString
        }
    }
}
