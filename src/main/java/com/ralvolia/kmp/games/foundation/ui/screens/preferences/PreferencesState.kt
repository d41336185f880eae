/*
 * Preferences screen state: theme defaults to the System label's display name, and userData stays
 * null until set.
 */
package com.ralvolia.kmp.games.foundation.ui.screens.preferences

import com.ralvolia.kmp.games.foundation.data.models.UserData
import com.ralvolia.kmp.games.foundation.domain.models.ThemeLabel

import kotlinx.serialization.Serializable

@Serializable
data class PreferencesState(
    val theme: String = ThemeLabel.System.displayName,
    val userData: UserData? = null,
)
