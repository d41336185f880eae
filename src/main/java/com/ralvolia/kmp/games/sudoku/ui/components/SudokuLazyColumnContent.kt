/*
 * Fills a lazy column with exactly two items in fixed order: a board item keyed "sudoku_field" and
 * a number selection item keyed "number_selection". The board item gets the cell size, game,
 * callback and window info. The number selection item gets only the game and onNumberSelected, so
 * a number chosen in either item reaches the same callback.
 */
package com.ralvolia.kmp.games.sudoku.ui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.ralvolia.kmp.core.ui.utils.WindowInfo
import com.ralvolia.kmp.games.sudoku.model.SudokuGame

class SudokuLazyColumnContent(
    val cellSize: Float,
    val game: SudokuGame,
    val onNumberSelected: (Int) -> Unit,
    val uiState: WindowInfo
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        val uiState = this.uiState
        val cellSize = this.cellSize
        val game = this.game
        val onNumberSelected = this.onNumberSelected
        val sudokuField = SudokuBoardItem(cellSize, game, onNumberSelected, uiState, 0)

        // Both keys are fixed strings, so each call adds the same two keyed items in the same
        // order.
        lazyColumn.item("sudoku_field",
            content = composableLambdaInstance(-691819764, true, sudokuField) as @Composable LazyItemScope.() -> Unit
        )
        val numberSelection = MissingNumbersLazyItem(game, onNumberSelected, 1)
        lazyColumn.item("number_selection",
            content = composableLambdaInstance(-2091162507, true, numberSelection) as @Composable LazyItemScope.() -> Unit
        )
    }
}
