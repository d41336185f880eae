/*
 * Event that onEvent passes, with its theme string, to handleThemeChange.
 */
package com.ralvolia.kmp.games.foundation.ui.screens.preferences

data class ThemeChangedEvent(val theme: String) : PreferencesEvent()
