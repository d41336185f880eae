package com.ralvolia.kmp.games.sudoku.model

import kotlinx.serialization.Serializable

/**
 * One board cell at (row, col). selection is the number the player placed (or the given digit of a
 * preset cell), null when empty; notes are the player's pencil marks.
 */
@Serializable
data class Cell(
    val row: Int,
    val col: Int,
    val correctValue: Int,
    val selection: Int? = null,
    val preset: Boolean = false,
    val notes: Set<Int> = emptySet(),
) {
    /** A placed number that is not the cell's correct value. */
    val isMistake: Boolean
        get() = selection != null && selection != correctValue
}
