package com.ralvolia.kmp.minigames.core.ui.screens.dashboard

import android.content.pm.ApplicationInfo
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import cafe.adriel.voyager.navigator.Navigator
import com.ralvolia.kmp.minigames.core.ui.screens.settings.SettingsScreen

/**
 * The dashboard top bar's actions: the theme button, and on debuggable builds only, the settings
 * button that pushes the mini-games SettingsScreen (nothing happens without a navigator).
 */
@Composable
fun DashboardActions(
    navigator: Navigator?,
    onThemeClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    IconButton(onClick = onThemeClick, modifier = modifier.testTag("theme_dialog")) {
        Icon(DashboardIcons.themeIcon, contentDescription = null)
    }
    val info = LocalContext.current.applicationInfo
    if (info != null && (info.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
        IconButton(onClick = { navigator?.push(SettingsScreen()) }, modifier = modifier.testTag("settings_dialog")) {
            Icon(DashboardIcons.settingsIcon, contentDescription = null)
        }
    }
}
