package com.ralvolia.kmp.games.foundation.ui.screens.preferences

import androidx.datastore.preferences.core.stringPreferencesKey
import com.ralvolia.kmp.games.foundation.data.repository.preferences.PreferenceFlow
import com.ralvolia.kmp.games.foundation.domain.models.ThemeLabel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

/**
 * Initializes the ViewModel by collecting data from repositories.
 *
 * Combines theme preferences and user data flows into the state.
 */
internal suspend fun PreferencesViewModel.initializeViewModel() {
    // The theme is read straight from the repository's DataStore.
    val repository = gamePreferencesRepository
    val themeFlow = PreferenceFlow(repository.dataStore.data, stringPreferencesKey("theme"), 0) as Flow<String?>
    // Recomputed when either theme or user data emits, and a null theme becomes the System label.
    // After any error, a default state is emitted and collection stops.
    combine(
        themeFlow,
        userDataManager.getUserData()
    ) { theme, userData -> PreferencesState(theme ?: ThemeLabel.System.displayName, userData) }.catch {
        // Handle errors
        emit(PreferencesState())
    }.collectLatest { newState ->
        mutableState.update { newState }
    }
}
