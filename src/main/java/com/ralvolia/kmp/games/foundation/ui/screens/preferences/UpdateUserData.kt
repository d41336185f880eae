package com.ralvolia.kmp.games.foundation.ui.screens.preferences

import com.ralvolia.kmp.games.foundation.data.models.UserData

/**
 * Update user data
 *
 * @param userData The updated UserData object
 */
public suspend fun PreferencesViewModel.updateUserData(userData: UserData) {
    // Overwrites stored user data as given, without merging current values.
    userDataManager.saveUserData(userData)
}
