package com.ralvolia.kmp.games.sudoku.model

import kotlinx.serialization.Serializable

@Serializable
enum class GameDifficulty {
    Easy,
    Medium,
    Hard,
    Random,
}

/**
 * How many of the 81 cells a new puzzle of this difficulty leaves empty. Random picks one of the
 * three fixed levels.
 */
fun GameDifficulty.getMissingCellCount(): Int = when (this) {
    GameDifficulty.Easy -> 36
    GameDifficulty.Medium -> 46
    GameDifficulty.Hard -> 54
    GameDifficulty.Random -> listOf(GameDifficulty.Easy, GameDifficulty.Medium, GameDifficulty.Hard)
        .random().getMissingCellCount()
}
