/*
 * Passes a chosen ThemeLabel's displayName to the preferences view model as a ThemeChangedEvent,
 * so the setting changes through its onEvent path.
 */
package com.ralvolia.kmp.games.sudoku.ui.screens.board

import com.ralvolia.kmp.games.foundation.domain.models.ThemeLabel
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.PreferencesViewModel
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.ThemeChangedEvent

internal class ThemeSelectedHandler(val preferencesViewModel: PreferencesViewModel) :  (ThemeLabel) -> Unit {

    override fun invoke(event: ThemeLabel)  {
        preferencesViewModel.onEvent(ThemeChangedEvent(event.displayName))
    }
}
