/*
 * Serializable puzzle holding a theme and its words; the date defaults to empty.
 */
package com.ralvolia.kmp.games.foundation.data.models

import kotlinx.serialization.Serializable

@Serializable
data class BranoLinPuzzle(val date: String = "", val theme:String, val words: List<String>)
