package com.ralvolia.kmp.games.foundation.ui.screens.preferences

import kotlinx.coroutines.flow.update

// Saves the theme and puts the stored value into the state
public suspend fun PreferencesViewModel.handleThemeChange(theme: String) {
    // update may rerun its block, repeating the save, under concurrent writes.
    mutableState.update { state ->
        val savedTheme = gamePreferencesRepository.saveStringPreference("theme", theme)
        PreferencesState(savedTheme, state.userData)
    }
}
