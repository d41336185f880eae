package com.ralvolia.kmp.games.foundation.data.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.ralvolia.kmp.core.utils.SystemDateProvider
import com.ralvolia.kmp.games.foundation.data.models.BaseGame
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

abstract class BaseSavedGameRepository<T : BaseGame> @JvmOverloads constructor(
    protected val dataStore: DataStore<Preferences>,
    protected val serializer: KSerializer<T>,
    protected val timeProvider: SystemDateProvider = SystemDateProvider()
) : SavedGameRepository {

    /**
     * Reactive flow of a specific saved game.
     * @param prefKey The specific preference key to observe.
     */
    final override fun getGame(prefKey: String): Flow<BaseGame?> =
        dataStore.data
            .map { preferences ->
                val game = loadGame(preferences, prefKey)
                // Special logic for daily challenge
                // A daily challenge saved on another day is removed; that edit makes DataStore
                // emit again without the key, so collectors see null again.
                if (prefKey == "daily_challenge_game" && game != null && game.date != timeProvider.today()) {
                    // Date changed, clear and return null
                    clearSavedGame(prefKey)
                    null
                } else {
                    game
                }
            }
            .distinctUntilChanged()
            .catch { 
                // catch ends the flow: a failed read or decode emits null once, and no later
                // updates arrive to that collector.
                emit(null)
            }
            .flowOn(Dispatchers.IO)
    
    /**
     * Decodes the game stored under the given key, or returns null when none is stored.
     * @param preferences The full Preferences object from DataStore.
     * @param prefKey The key used for the specific saved game.
     */
    internal fun loadGame(preferences: Preferences, prefKey: String): BaseGame? {
        val savedKey = stringPreferencesKey(prefKey)
        val savedJson = preferences[savedKey]
        return if (savedJson == null) {
            null
        } else {
            // Throws on malformed or mismatched JSON; getGame turns that into null rather than an
            // error.
            Json.decodeFromString(serializer, savedJson)
        }
    }
    
    /**
     * Returns whether the daily challenge has been completed.
     */
    override suspend fun isDailyChallengeCompleted(): Boolean {
        // Reads only the current snapshot; no saved game, or one that fails to decode, counts as
        // not completed.
        val daily = getGame("daily_challenge_game").firstOrNull()
        return daily?.hasWon ?: false
    }

    /**
     * Saves a game object using the explicitly provided preference key.
     * Overwrites any game already stored under this key.
     */
    @Suppress("UNCHECKED_CAST")
    final override suspend fun saveGame(game: BaseGame, prefKey: String) {
        withContext(Dispatchers.IO) {
            // edit returns only after the change is written, so a getGame collector afterwards
            // sees the new game.
            dataStore.edit { preferences ->
                preferences[stringPreferencesKey(prefKey)] = Json.encodeToString(serializer, game as T)
            }
        }
    }

    /**
     * Clears all data currently held in the DataStore (Preferences).
     */
    final override suspend fun clearAllGames() {
        withContext(Dispatchers.IO) {
            // Removes every key in this DataStore, not only the ones saveGame wrote, including
            // any non-game entries.
            dataStore.edit { preferences ->
                preferences.clear()
            }
        }
    }
    
    /**
     * Clears the saved game for a specific key.
     */
    final override suspend fun clearSavedGame(prefKey: String) {
        withContext(Dispatchers.IO) {
            dataStore.edit { preferences ->
                preferences.remove(stringPreferencesKey(prefKey))
            }
        }
    }
}
