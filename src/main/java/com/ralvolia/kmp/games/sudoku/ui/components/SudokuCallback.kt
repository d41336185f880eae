/*
 * Wraps one of three actions behind a no-argument function, chosen by the integer type. Type 0
 * launches cacheBoardImageAfterDelay in the owner coroutine scope. Type 1 passes the argument pair
 * to the owner click handler. Any other value sends LeaveGameEvent to the argument handler and
 * pops the owner navigator.
 */
package com.ralvolia.kmp.games.sudoku.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import com.ralvolia.kmp.games.sudoku.ui.screens.board.BoardEvent
import com.ralvolia.kmp.games.sudoku.ui.screens.board.LeaveGameEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SudokuCallback(
    private val type: Int,
    private val owner: Any?,
    private val argument: Any?,
) : () -> Unit {
    /**
     * The generic casts cannot be checked at runtime, so a mismatched owner or argument shows up
     * only when invoke runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (type) {
            0 -> {
                (owner as CoroutineScope).launch {
                    cacheBoardImageAfterDelay(argument as MutableState<ImageBitmap?>)
                }
            }

            1 -> {
                (owner as (Pair<Int, Int>) -> Unit).invoke(argument as Pair<Int, Int>)
            }

            else -> {
                (owner as cafe.adriel.voyager.navigator.Navigator?)?.let {
                    (argument as (BoardEvent) -> Unit).invoke(LeaveGameEvent)
                    // The pop follows the event dispatch; a null navigator skips both.
                    it.pop()
                }
            }
        }
    }
}
