package com.ralvolia.kmp.games.foundation.data.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.ralvolia.kmp.core.utils.SystemDateProvider
import com.ralvolia.kmp.games.foundation.data.models.BaseGame
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

class BaseSavedGameRepository(
    private val datastore: DataStore<Preferences>,
    private val serializer: KSerializer<BaseGame>,
    private val timeProvider: SystemDateProvider
) {
    /**
     * Overwrites any game already stored under this key.
     */
    suspend fun saveGame(game: BaseGame, prefKey: String) = datastore.edit { preferences ->
        val jsonString = Json.encodeToString(serializer, game)
        preferences[stringPreferencesKey(prefKey)] = jsonString
    }

    /**
     * Emits null when the key is missing; a read or decode failure also emits null, after which
     * the flow completes.
     */
    fun getGame(prefKey: String): Flow<BaseGame?> = datastore.data.map { preferences ->
        val jsonString = preferences[stringPreferencesKey(prefKey)]
        if (jsonString != null) {
            val game = Json.decodeFromString(serializer, jsonString)

            // Special logic for daily challenge
            if (prefKey == "daily_challenge_game") {
                val currentSysDate = timeProvider.today()
                // A daily challenge saved on another day is removed; that edit makes DataStore
                // emit again without the key, so collectors see null again.
                if (game != null && game.date != currentSysDate) {
                    // Date changed, clear and return null
                    clearSavedGame(prefKey)
                    null
                } else {
                    game
                }
            } else {
                game
            }
        } else {
            null
        }
    }.catch { emit(null) }

    suspend fun clearSavedGame(prefKey: String) = datastore.edit { preferences ->
        preferences.remove(stringPreferencesKey(prefKey))
    }

    /**
     * Removes every key in this DataStore, including any non-game entries.
     */
    suspend fun clearAllGames() = datastore.edit { preferences ->
        preferences.clear()
    }
}
