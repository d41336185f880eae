/*
 * Serializable pairing of a date string and a word, each optional when decoding.
 */
package com.ralvolia.kmp.games.foundation.data.models

import kotlinx.serialization.Serializable

@Serializable
data class WordPuzzle(
    val date: String = "",
    val word: String = ""
)
