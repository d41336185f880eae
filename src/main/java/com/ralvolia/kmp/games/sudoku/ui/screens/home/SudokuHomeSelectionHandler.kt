package com.ralvolia.kmp.games.sudoku.ui.screens.home

import com.ralvolia.kmp.games.foundation.domain.models.ThemeLabel
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.PreferencesViewModel
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.ThemeChangedEvent

// kind 0: target is a dismiss callback run on tap; otherwise target receives the selected theme.
class SudokuHomeSelectionHandler(val target: Any, val kind: Int) :
    (Any?) -> Any? {
    /**
     * The casts are unchecked. kind must match the target's type, and on the theme path the
     * argument must be a ThemeLabel, or the call throws ClassCastException.
     */
    override fun invoke(it: Any?): Any? =
        when (kind) {
            0 -> {
                (target as () -> Unit)()
                Unit
            }
            else -> {
                (target as PreferencesViewModel).onEvent(ThemeChangedEvent((it as ThemeLabel).displayName))
                Unit
            }
        }
}
