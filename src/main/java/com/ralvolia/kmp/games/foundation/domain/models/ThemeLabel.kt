package com.ralvolia.kmp.games.foundation.domain.models

/**
 * The theme choices the games offer; the preferences store the display name.
 */
enum class ThemeLabel(val displayName: String) {
    Light("Light"),
    Dark("Dark"),
    System("System");

    companion object {
        /** An unknown or missing name falls back to System. */
        fun fromDisplayName(displayName: String): ThemeLabel =
            entries.firstOrNull { it.displayName == displayName } ?: System
    }
}
