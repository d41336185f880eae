package com.ralvolia.kmp.minigames.core.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import cafe.adriel.voyager.navigator.Navigator
import com.ralvolia.kmp.minigames.core.ui.screens.dashboard.DashboardScreen
import theme.ColorSchemes

/**
 * The mini-games' root screen: a navigator that starts on the dashboard with [gamesSurveyList],
 * in the games' light or dark colours as the activity's night mode gives them.
 */
@Composable
fun GamesSurveyList(gamesSurveyList: List<String>) {
    MaterialTheme(colorScheme = if (isSystemInDarkTheme()) ColorSchemes.darkScheme else ColorSchemes.lightScheme) {
        Navigator(DashboardScreen(gamesSurveyList))
    }
}
