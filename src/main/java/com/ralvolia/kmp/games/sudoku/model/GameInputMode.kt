package com.ralvolia.kmp.games.sudoku.model

import kotlinx.serialization.Serializable

/**
 * Selection places a number in the selected cell; NoteTaking toggles a note there.
 */
@Serializable
enum class GameInputMode {
    Selection,
    NoteTaking,
}
