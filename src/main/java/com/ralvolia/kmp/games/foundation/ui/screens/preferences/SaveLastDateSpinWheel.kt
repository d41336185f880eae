/*
 * Records the given date as text in the user data's last spin-wheel field, then saves it.
 */
package com.ralvolia.kmp.games.foundation.ui.screens.preferences

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.datetime.LocalDate

internal suspend fun PreferencesViewModel.saveLastDateSpinWheel(date: LocalDate) {
    val current = userDataManager.getUserData().firstOrNull() ?: return
    // LocalDate's toString gives the ISO yyyy-MM-dd text.
    val updated = current.copy(lastDateSpinWheel = date.toString())
    userDataManager.saveUserData(updated)
}
