/*
 * Draws one Game from a list as an info card inside a lazy list item, mapping the game's fields
 * onto drawInfoCard parameters. Each instance is invoked once per index with a LazyItemScope.
 */
package com.ralvolia.kmp.minigames.core.ui.screens.dashboard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralvolia.kmp.core.ui.models.ComponentColors
import com.ralvolia.kmp.games.foundation.data.models.Game
import com.ralvolia.kmp.games.foundation.ui.components.drawInfoCard

internal class GameItemsRenderer(
    private val games: List<Game>,
    private val colors: ComponentColors,
    private val onGameClick: (Game) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be in 0 until games.size, otherwise the list lookup throws.
        val game = games[index]
        // Keyed on both the callback and the game, so drawInfoCard receives the same click lambda
        // across recompositions until either one changes.
        val onClick = remember(onGameClick, game) { { onGameClick(game) } }
        drawInfoCard(
            title = game.title,
            tag = game.id.name.lowercase(),
            desc = game.description,
            icon = game.icon,
            showNew = game.isTrending,
            showComingSoon = game.isComingSoon,
            backgroundImage = game.image,
            colors = colors,
            onClick = onClick,
        )
    }
}
