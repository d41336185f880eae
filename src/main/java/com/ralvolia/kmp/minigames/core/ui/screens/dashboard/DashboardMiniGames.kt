package com.ralvolia.kmp.minigames.core.ui.screens.dashboard

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ralvolia.kmp.core.ui.models.ComponentColors
import com.ralvolia.kmp.games.foundation.data.models.Game

/**
 * The dashboard's body under its top bar: one card per game (GameItemsRenderer), in the order
 * given, and, while the player has not picked games yet, a "Pick the Games" entry that reopens
 * the survey.
 */
@Composable
fun DashboardMiniGames(
    modifier: Modifier = Modifier,
    innerPadding: PaddingValues,
    dashboardState: DashboardScreenState,
    items: List<Game>,
    colors: ComponentColors,
    onItemClick: (Game) -> Unit,
    onRetry: () -> Unit,
    onTakeSurvey: () -> Unit,
) {
    val renderer = remember(items, colors, onItemClick) { GameItemsRenderer(items, colors, onItemClick) }
    LazyColumn(modifier = modifier, contentPadding = innerPadding) {
        items(items.size) { index -> renderer(this, index) }
        if (!dashboardState.hasPickedGames) {
            item {
                TextButton(onClick = onTakeSurvey) { Text("Pick the Games") }
            }
        }
    }
}
