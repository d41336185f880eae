package com.ralvolia.feature.mru.appwidget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.ralvolia.kmp.games.wordpuzzle.ui.components.RowSelector
import com.ralvolia.kmp.games.wordpuzzle.ui.screens.game.LetterEventHandler
import com.ralvolia.kmp.games.wordpuzzle.models.WordPuzzleGame

/**
 * ScreenLambda's kind 3, verbatim, in a file of its own: the word puzzle's letter rows once the
 * game is won or lost, built by the word puzzle's ScreenContentLambda alone.
 */
class LetterRowsLambda(val kind: Int, val first: Any?, val second: Any?) : Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, (changed as Number).toInt())
        // Every kind returns Unit, whether it skipped or emitted content.
        return Unit
    }

    @Composable
    private fun Content() {
        when (kind) {
            3 -> {
                val state = (first as State<*>).value as WordPuzzleGame
                // The letter rows are emitted only after a win or a loss. While the game is
                // still running, this branch emits nothing.
                if (state.hasWon || state.hasLost) {
                    // The handler is built only once and is not keyed on second. A different
                    // state passed in later is not picked up.
                    val onLetterClick = remember { LetterEventHandler(second as MutableState<*>, 1) }
                    RowSelector(
                        state.firstRow, state.secondRow, state.thirdRow, state.fourthRow, state.fifthRow,
                        state.sixthRow, onLetterClick
                    )
                }
            }
        }
    }
}
