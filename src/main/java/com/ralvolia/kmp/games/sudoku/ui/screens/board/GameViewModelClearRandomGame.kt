/*
 * Deletes the game stored under the random-game key from the repository.
 */
package com.ralvolia.kmp.games.sudoku.ui.screens.board

internal suspend fun GameViewModel.clearRandomGame() {
    savedGameRepository.clearSavedGame("random_game")
}
