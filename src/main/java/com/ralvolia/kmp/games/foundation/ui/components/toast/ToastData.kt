package com.ralvolia.kmp.games.foundation.ui.components.toast

/**
 * A toast with a plain text message, as the dashboard sets it (the prize's name, a rewarded ad's
 * error). Unlike [NoticeData], its message is a text, not a string resource.
 */
data class ToastData(val message: String)
