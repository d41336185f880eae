package com.ralvolia.kmp.games.sudoku.ui.components

import androidx.compose.runtime.f0_2
import com.ralvolia.kmp.games.sudoku.ui.screens.board.DismissAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SudokuCallback(
    private val type: Int,
    private val owner: Any?,
    private val argument: Any?,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // The type decides how owner and argument are cast. If they do not match the type, the
        // call throws ClassCastException.
        when (type) {
            0 -> {
                (owner as CoroutineScope).launch(
                    block = `SudokuGameKt$SudokuGameBoard$10$1$1`(argument as f0_2, null)
                        as suspend CoroutineScope.() -> Unit
                )
            }

            1 -> {
                (owner as (Pair<Int, Int>) -> Unit).invoke(argument as Pair<Int, Int>)
            }

            else -> {
                (owner as cafe.adriel.voyager.navigator.b_2?)?.let {
                    (argument as (DismissAction) -> Unit).invoke(DismissAction)
                    // The argument runs first. Nothing runs when owner is null.
                    it.d()
                }
            }
        }
    }
}
