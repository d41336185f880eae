/*
 * Increments by one the count of every stored game action matching the reward's game and action
 * name, then saves the updated user data.
 */
package com.ralvolia.kmp.games.foundation.ui.screens.preferences

import com.ralvolia.kmp.games.foundation.data.models.Reward
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun PreferencesViewModel.handleRewardGranted(reward: Reward) {
    // Returns without saving when no user data is obtained from the flow.
    val currentData = userDataManager.getUserData().firstOrNull() ?: return
    val updatedActions = currentData.gameActions.map { currentAction ->
        if (currentAction.game == reward.game && currentAction.action.name == reward.gameAction) {
            currentAction.copy(count = currentAction.count + 1)
        } else {
            currentAction
        }
    }
    val updatedData = currentData.copy(gameActions = updatedActions)
    userDataManager.saveUserData(updatedData)
}
