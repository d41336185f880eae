package com.ralvolia.kmp.games.wordpuzzle.models

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun WordPuzzleGame.toJson(): String {
    return Json.encodeToString(this)
}

/**
 * Uses the default Json settings, so malformed input or unknown keys throw.
 */
fun String.toWordPuzzleGame(): WordPuzzleGame {
    return Json.decodeFromString<WordPuzzleGame>(this)
}
