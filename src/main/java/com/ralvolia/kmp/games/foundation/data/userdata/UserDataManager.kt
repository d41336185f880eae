package com.ralvolia.kmp.games.foundation.data.userdata

import com.ralvolia.kmp.core.utils.DateUtils2
import com.ralvolia.kmp.games.foundation.data.models.GameAction
import com.ralvolia.kmp.games.foundation.data.models.UserData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

/**
 * Manages user data operations
 */
class UserDataManager(private val repository: UserDataRepository) {

    /**
     * Get user data flow
     */
    suspend fun getUserData(): Flow<UserData?> {
        return repository.getUserData("user_data")
    }

    /**
     * Saves user data
     */
    suspend fun saveUserData(data: UserData) {
        repository.saveUserData("user_data", data)
    }

    /**
     * Refreshes daily free actions
     */
    suspend fun refreshDailyFreeActions(): Boolean {
        // This reads a single snapshot rather than subscribing. The repository seeds a default
        // when the key is missing, so null here means the stored JSON could not be decoded.
        val currentData = repository.getUserData("user_data").firstOrNull()
        val today = DateUtils2.currentDate().toString()
        
        // If we don't have user data yet, we can't refresh anything.
        // We just return false to indicate no refresh happened or data wasn't ready.
        if (currentData == null) return false
        
        // Any other date, earlier or later, triggers a refresh, so the date string's format must
        // match what this method stores.
        if (currentData.lastDailyRefreshDate == today) {
            return false // Already refreshed today
        }
        
        // Refresh daily free actions for all games
        val refreshedGameActions = currentData.gameActions.map { gameAction ->
            // Add to existing count, don't overwrite
            when (gameAction.game) {
                // This when has no else branch, so every Game.ID needs a case here.
                com.ralvolia.kmp.games.foundation.data.models.Game.ID.SUDOKU -> {
                    // Counts accumulate: a count of 2 with a dailyRefreshAmount of 3 becomes 5,
                    // and unused actions carry over.
                    gameAction.copy(count = gameAction.count + gameAction.dailyRefreshAmount)
                }

                com.ralvolia.kmp.games.foundation.data.models.Game.ID.WORD_PUZZLE -> {
                    // Only refresh specific actions for word puzzle game
                    when (gameAction.action) {
                        GameAction.Type.HINT -> gameAction.copy(
                            count = gameAction.count + gameAction.dailyRefreshAmount
                        )
                        GameAction.Type.BOMB -> gameAction.copy(
                            count = gameAction.count + gameAction.dailyRefreshAmount
                        )

                        else -> gameAction // Keep other actions unchanged
                    }
                }

                com.ralvolia.kmp.games.foundation.data.models.Game.ID.WORD_JUMBLE -> {
                    // Only refresh specific actions for word jumble game
                    when (gameAction.action) {
                        GameAction.Type.HINT -> gameAction.copy(
                            count = gameAction.count + gameAction.dailyRefreshAmount
                        )
                        else -> gameAction // Keep other actions unchanged
                    }
                }
            }
        }
        
        // Counts and date go out in one save, so a second call on the same day adds nothing.
        val refreshedData = currentData.copy(
            gameActions = refreshedGameActions,
            lastDailyRefreshDate = today
        )
        
        repository.saveUserData("user_data", refreshedData)
        return true // Refresh happened
    }

    /**
     * Whether the daily spin wheel is due: user data exists and its last spin-wheel date is not
     * today.
     */
    suspend fun shouldShowDailyCheck(): Boolean {
        val currentData = repository.getUserData("user_data").firstOrNull() ?: return false
        return currentData.lastDateSpinWheel != DateUtils2.currentDate().toString()
    }
}
