package com.ralvolia.kmp.games.foundation.data.repository

import com.ralvolia.kmp.games.foundation.data.models.BaseGame
import kotlinx.coroutines.flow.Flow

/**
 * The saved games of one game, each stored under its own preference key.
 */
interface SavedGameRepository {
    fun getGame(prefKey: String): Flow<BaseGame?>

    suspend fun isDailyChallengeCompleted(): Boolean

    suspend fun saveGame(game: BaseGame, prefKey: String)

    suspend fun clearAllGames()

    suspend fun clearSavedGame(prefKey: String)
}
