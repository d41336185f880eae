package com.ralvolia.kmp.games.sudoku.ui.components

import androidx.compose.foundation.lazy.LazyListScope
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

        // Item keys must stay unique within one lazy list. The board item is added first, then the
        // number selection.
        LazyListScope.a(
            lazyColumn, "sudoku_field",
            androidx.compose.runtime.internal.a_2(-691819764, sudokuField, true), 2
        )
        // Both items receive the same game and onNumberSelected.
        val numberSelection = MissingNumbersLazyItem(game, onNumberSelected, 1)
        LazyListScope.a(
            lazyColumn, "number_selection",
            androidx.compose.runtime.internal.a_2(-2091162507, numberSelection, true), 2
        )
    }
}
