/*
 * Draws a two-line badge centred horizontally: a large extra-bold "1" above the word puzzle game's
 * name followed by "Hint" on its own line. Both lines use ColorTokens.primary.
 */
package com.ralvolia.kmp.minigames.core.ui.screens.dashboard

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.ralvolia.kmp.games.foundation.data.models.Game
import theme.ColorTokens

private object WordPuzzleHintContent {
    @Composable
    operator fun invoke() {
        // Horizontal centring keeps the number over the middle of the label, whatever the label's
        // width.
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                "1",
                style = MaterialTheme.typography.headlineMedium.copy(
                    color = ColorTokens.primary,
                    fontWeight = FontWeight.ExtraBold
                ),
            )
            // The newline splits the game name and "Hint" into two lines, and centred text
            // alignment keeps both lines centred under the number.
            Text(
                Game.ID.WORD_PUZZLE.getName() + "\nHint",
                style = MaterialTheme.typography.labelMedium.copy(
                    color = ColorTokens.primary,
                    fontWeight = FontWeight.ExtraBold,
                    textAlign = TextAlign.Center
                ),
            )
        }
    }
}
