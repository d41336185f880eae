package com.ralvolia.kmp.games.foundation.ui.screens.preferences

import kotlinx.serialization.Serializable

/**
 * Sealed, so the when in onEvent must cover every subclass without an else branch.
 */
@Serializable
sealed class PreferencesEvent()
