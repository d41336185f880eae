package com.ralvolia.kmp.games.sudoku.model

import kotlinx.serialization.Serializable

/**
 * Selection places a number in the selected cell; NoteTaking toggles a note there. Erase and Hint
 * are the eraser and hint buttons of InputModeControls; a number pressed in them changes nothing.
 */
@Serializable
enum class GameInputMode {
    Selection,
    NoteTaking,
    Erase,
    Hint,
}
