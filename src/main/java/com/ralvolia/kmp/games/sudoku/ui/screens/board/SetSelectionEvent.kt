/*
 * Carries the coordinates that onEvent passes to setSelection in a new coroutine.
 */
package com.ralvolia.kmp.games.sudoku.ui.screens.board

data class SetSelectionEvent(val coordinates: Pair<Int, Int>) : com.ralvolia.kmp.games.sudoku.ui.screens.board.BoardEvent() {
    override fun toString(): String = "SetSelection(coordinates=$coordinates)"
}
