package com.ralvolia.feature.notes.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import com.ralvolia.kmp.games.wordpuzzle.ui.screens.game.WordPuzzleItemContent

/**
 * NotesGridContentBuilder's other index, which R8 merged into that class: the word puzzle column
 * with its six rows and the keyboard, moved out of it verbatim. Nothing in the tree builds it.
 */
class NotesGridSlotBuilder(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Function<*>,
    val seventh: Function<*>,
    val index: Int,
) : Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?) {
        // All seven are row contents. A mismatch fails at the casts.
        when (index) {
            else -> {
                // Seven items go in fixed order, keyed "first_row" to "keyboard". The second
                // WordPuzzleItemContent argument, 0 to 6, follows that position.
                val column = scope as LazyListScope
                // sixth and seventh are declared as Function<*>, but here they must also be
                // composable lambdas or the cast fails.
                val rows = listOf(
                    "first_row" to first, "second_row" to second, "third_row" to third, "fourth_row" to fourth,
                    "fifth_row" to fifth, "sixth_row" to sixth, "keyboard" to seventh,
                )
                rows.forEachIndexed { position, (key, content) ->
                    val row = WordPuzzleItemContent(content as ComposableLambda, position)
                    column.item(key) {
                        (row as Function3<LazyItemScope, Composer, Int, Unit>).invoke(this, currentComposer, 0)
                    }
                }
            }
        }
    }
}
