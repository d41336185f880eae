/*
 * Adds the given amount to the stored spin count and saves it, doing nothing when no user data is
 * read.
 */
package com.ralvolia.kmp.games.foundation.ui.screens.preferences

import kotlinx.coroutines.flow.firstOrNull

internal suspend fun PreferencesViewModel.handleSpinGranted(amount: Int) {
    val current = userDataManager.getUserData().firstOrNull() ?: return
    val updated = current.copy(spins = current.spins + amount)
    userDataManager.saveUserData(updated)
}
