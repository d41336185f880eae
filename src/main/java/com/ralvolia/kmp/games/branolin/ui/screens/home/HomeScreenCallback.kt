/*
 * Joins a preferences view model with an integer selector into one function object that takes an
 * untyped value. Ids 0 and 1 both cast the value to a theme label and send its display name as a
 * theme-changed event. Id 2 hands the label to the dashboard's theme handler, and every other id
 * treats the value as a spin option for the dashboard's spin-wheel handler.
 */
package com.ralvolia.kmp.games.branolin.ui.screens.home

import com.ralvolia.kmp.games.foundation.domain.models.ThemeLabel
import com.ralvolia.kmp.games.foundation.ui.components.spinwheel.SpinOption
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.PreferencesViewModel
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.ThemeChangedEvent
import com.ralvolia.kmp.minigames.core.ui.screens.dashboard.DashboardScreen

/** Single-argument callback whose action (theme change or dashboard event) is picked by [id]. */
class HomeScreenCallback(
    preferencesViewModel: PreferencesViewModel,
    id: Int,
) : (Any?) -> Unit {
    @JvmField
    val id: Int = id

    @JvmField
    val preferencesViewModel: PreferencesViewModel = preferencesViewModel

    override fun invoke(value: Any?) {
        when (id) {
            0 -> {
                // This cast throws ClassCastException if a caller passes anything other than a
                // ThemeLabel for ids 0 to 2; the same holds for SpinOption on the other ids.
                val theme = value as ThemeLabel
                val event = ThemeChangedEvent(theme.displayName)
                preferencesViewModel.onEvent(event)
                return Unit
            }
            1 -> {
                val theme = value as ThemeLabel
                val event = ThemeChangedEvent(theme.displayName)
                preferencesViewModel.onEvent(event)
                return Unit
            }
            2 -> return DashboardScreen.onThemeSelected(preferencesViewModel, value as ThemeLabel)
            else -> return DashboardScreen.onSpinWheelEvent(preferencesViewModel, value as SpinOption)
        }
    }
}
