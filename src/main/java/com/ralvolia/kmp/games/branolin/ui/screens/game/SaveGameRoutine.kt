package com.ralvolia.kmp.games.branolin.ui.screens.game

internal suspend fun BranoLinGameViewModel.saveGameRoutine(gameType: String) {
    // hintCount is stored in elapsedTimeInSeconds, which ScreenCallback reads back.
    val game = gameState.value.copy(
        elapsedTimeInSeconds = hintCount.value
    )
    savedGameRepository.saveGame(
        game,
        gameType,
    )
}
