/*
 * A serializable Sudoku cell holding its position, an optional selection that defaults to null, a
 * preset flag and the correct value.
 */
package com.ralvolia.kmp.games.foundation.data.models

import kotlinx.serialization.Serializable

@Serializable
data class SudokuCell(val row:Int, val col:Int, val selection:Int? = null, val preset: Boolean, val correctValue: Int)
