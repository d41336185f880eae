/*
 * Deletes the stored random-mode game by clearing its "random_game" key.
 */
package com.ralvolia.kmp.games.wordpuzzle.ui.screens.game

internal suspend fun WordPuzzleScreenViewModel.clearRandomGame() {
    savedGameRepository.clearSavedGame("random_game")
}
