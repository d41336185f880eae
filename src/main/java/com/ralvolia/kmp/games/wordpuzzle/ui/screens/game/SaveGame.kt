/*
 * Persists the current game state under the key for the active mode, either random or daily.
 */
package com.ralvolia.kmp.games.wordpuzzle.ui.screens.game

internal suspend fun WordPuzzleScreenViewModel.saveGame() {
    savedGameRepository.saveGame(
        mutableGame.value,
        if (randomGame) "random_game" else "daily_challenge_game"
    )
}
