package com.ralvolia.kmp.games.sudoku.ui.screens.board

import kotlinx.coroutines.sync.withLock

// One save at a time, in the order they were asked for: each writes on an IO thread, so an earlier
// game's save could otherwise land after a later one's (a won game stored as still playing).
internal suspend fun GameViewModel.saveGameToRepository() = saveLock.withLock {
    val currentGame = gameFlow.value
    // These two keys are the same slots that refreshData reads back.
    val id = if (isDailyChallenge) "daily_challenge_game" else "random_game"
    savedGameRepository.saveGame(currentGame, id)
}
