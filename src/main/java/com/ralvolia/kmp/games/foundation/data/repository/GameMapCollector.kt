package com.ralvolia.kmp.games.foundation.data.repository

import androidx.datastore.preferences.core.Preferences
import com.ralvolia.kmp.games.foundation.data.models.BaseGame
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each Preferences snapshot to the game saved under key, or null, for StreakRepositoryFlow.
 */
class GameMapCollector(
    private val downstream: FlowCollector<BaseGame?>,
    private val key: String,
    private val repository: BaseSavedGameRepository<*>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(repository.loadGame(value, key))
    }
}
