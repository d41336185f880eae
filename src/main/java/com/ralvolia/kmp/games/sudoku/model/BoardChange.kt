/*
 * Serializable record of one cell edit: its coordinates, previous value and new value.
 */
package com.ralvolia.kmp.games.sudoku.model

import kotlinx.serialization.Serializable

@Serializable
data class BoardChange(
    val coordinates: Pair<Int, Int>,
    val oldValue: Int?,
    val newValue: Int,
)
