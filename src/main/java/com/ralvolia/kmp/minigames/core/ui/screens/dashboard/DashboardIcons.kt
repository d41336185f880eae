package com.ralvolia.kmp.minigames.core.ui.screens.dashboard

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Palette
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The dashboard top bar's icons: the theme picker and the (debug-only) settings entry.
 */
object DashboardIcons {
    val themeIcon: ImageVector get() = Icons.Outlined.Palette

    val settingsIcon: ImageVector get() = Icons.Outlined.Settings
}
