package com.ralvolia.kmp.games.sudoku.ui.screens.board

// SudokuScreenAction's kind 1, moved here verbatim (nothing builds it): it forwards to the game
// screen's useComposeState, which exists nowhere.
internal class SudokuScreenStateAction(
    private val viewModel: Any?
) : () -> Any? {
    override fun invoke(): Any? {
        return when (1) {
            1 -> SudokuGameScreen.useComposeState(viewModel as SudokuGameScreen)
            else -> Unit
        }
    }
}
