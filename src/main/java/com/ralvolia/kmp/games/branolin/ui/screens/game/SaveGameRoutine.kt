package com.ralvolia.kmp.games.branolin.ui.screens.game

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

internal suspend fun BranoLinGameViewModel.saveGameRoutine(gameType: String) {
    // hintCount is stored in elapsedTimeInSeconds, which ScreenCallback reads back.
    val game = gameState.value.copy(
        elapsedTimeInSeconds = hintCount.value
    )
    // Back pops the screen right after, which clears the view model and cancels its scope: the
    // save, begun, is written all the same.
    withContext(NonCancellable) {
        savedGameRepository.saveGame(
            game,
            gameType,
        )
    }
}
