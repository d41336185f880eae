package com.ralvolia.kmp.games.sudoku.ui.screens.board

internal suspend fun GameViewModel.saveGameToRepository() {
    val currentGame = gameFlow.value
    // These two keys are the same slots that refreshData reads back.
    val id = if (isDailyChallenge) "daily_challenge_game" else "random_game"
    savedGameRepository.saveGame(currentGame, id)
}
