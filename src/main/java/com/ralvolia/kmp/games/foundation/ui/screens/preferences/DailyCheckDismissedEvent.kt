package com.ralvolia.kmp.games.foundation.ui.screens.preferences

/**
 * Sent when the daily spin wheel is closed; it uses up one spin.
 */
data object DailyCheckDismissedEvent : PreferencesEvent()
