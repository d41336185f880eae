/*
 * Draws a hint card as a composable lambda: a bold "1" in headlineMedium over the
 * Game.ID.WORD_JUMBLE name and "Hint" in labelMedium, centered in a column and colored with
 * ColorTokens.accentColor. Compose calls invoke with a Composer and change flags, and invoke
 * either runs Content through compose or skips the group.
 */
package com.ralvolia.kmp.minigames.core.ui.screens.dashboard

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.ralvolia.kmp.games.foundation.data.models.Game
import theme.ColorTokens

class BranoLinHintCard : Function2<Composer, Any?, Unit> {
    companion object {
        @JvmField
        val instance = BranoLinHintCard()
    }

    /**
     * changed must be a Number, or the cast below throws ClassCastException.
     */
    override fun invoke(composer: Composer, changed: Any?) {
        // The body runs unless the low two bits of changed equal 2 and the composer is skipping;
        // otherwise it skips to the group's end.
        if (((changed as Number).toInt() and 3) != 2 || !composer.skipping) {
            compose(composer) { Content() }
        } else {
            composer.skipToGroupEnd()
        }
    }

    @Composable
    private fun Content() {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            val color = ColorTokens.accentColor
            Text(
                "1",
                style = MaterialTheme.typography.headlineMedium.copy(color = color, fontWeight = FontWeight(800)),
            )
            // The newline puts "Hint" on a second line, and TextAlign.Center centers both lines
            // under the count.
            Text(
                Game.ID.WORD_JUMBLE.getName() + "\nHint",
                style = MaterialTheme.typography.labelMedium.copy(
                    color = color,
                    fontWeight = FontWeight(800),
                    textAlign = TextAlign.Center,
                ),
            )
        }
    }

    /** Runs [content] as this lambda's composable body. */
    private fun compose(composer: Composer, content: @Composable () -> Unit) {
        // The cast treats the composable lambda as a function of a Composer and Int flags, and 0
        // is passed as those flags.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
