/*
 * A serializable puzzle labelled by a date string, holding its cells as nested lists.
 */
package com.ralvolia.kmp.games.foundation.data.models

import kotlinx.serialization.Serializable

@Serializable
data class SudokuDailyPuzzle(val date:String, val puzzle: List<List<SudokuCell>>)
