/*
 * Spends one stored spin and saves it; missing user data means no change.
 */
package com.ralvolia.kmp.games.foundation.ui.screens.preferences

import kotlinx.coroutines.flow.firstOrNull

internal suspend fun PreferencesViewModel.handleSpinUsed() {
    val current = userDataManager.getUserData().firstOrNull() ?: return
    // Keeps the spin count from going below zero.
    if (current.spins > 0) {
        val updated = current.copy(spins = current.spins - 1)
        userDataManager.saveUserData(updated)
    }
}
