/*
 * Stores the games survey answers in a Preferences DataStore and exposes them as flows. Each
 * getter passes every DataStore snapshot through a collector that reads one key, drops repeated
 * values, replaces any failure with a single null and runs upstream on Dispatchers.IO. The save
 * methods write the same two string keys, so each save makes the matching getter emit again.
 */
package com.ralvolia.kmp.minigames.core.data.repository.survey

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

class GamesRepositoryImp(
    private val gameDataStore: DataStore<Preferences>,
) : SurveyRepository {
    override fun getGamesSurveyList(): Flow<List<String>?> {
        // DataStore emits a snapshot for every key change, so distinctUntilChanged hides writes
        // that leave the decoded list unchanged.
        return flow<List<String>?> { gameDataStore.data.collect(GamesSurveyListCollector(this, this@GamesRepositoryImp)) }
            .distinctUntilChanged()
            .catch {
                // After emitting null the flow completes, so the caller gets no later updates once
                // a read fails.
                emit(null)
            }
            .flowOn(Dispatchers.IO)
    }

    override fun getHasPickedGames(): Flow<Boolean?> {
        return flow<Boolean?> { gameDataStore.data.collect(HasPickedGamesCollector(this)) }
            .distinctUntilChanged()
            .catch {
                emit(null)
            }
            .flowOn(Dispatchers.IO)
    }

    override suspend fun saveGamesSurveyList(gamesSurveyList: List<String>) {
        withContext(Dispatchers.IO) {
            // The list is stored as a JSON array string, e.g. listOf("a", "b") becomes ["a","b"],
            // and an empty list is stored as [].
            gameDataStore.edit { preferences ->
                preferences[stringPreferencesKey("games_survey_list")] =
                    Json.encodeToString(ListSerializer(String.serializer()), gamesSurveyList)
            }
        }
    }

    override suspend fun saveHasPickedGames(hasPickedGames: Boolean) {
        withContext(Dispatchers.IO) {
            // The flag is stored as the text "true" or "false", which HasPickedGamesCollector
            // parses back.
            gameDataStore.edit { preferences ->
                preferences[stringPreferencesKey("has_submitted_games_survey")] = hasPickedGames.toString()
            }
        }
    }
}
