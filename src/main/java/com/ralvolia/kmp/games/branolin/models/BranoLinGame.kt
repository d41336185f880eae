/*
 * Holds one round's saved state as a serializable data class and turns it into JSON text and back
 * with the default Json instance.
 */
package com.ralvolia.kmp.games.branolin.models

import com.ralvolia.kmp.games.foundation.data.models.BaseGame
import com.ralvolia.kmp.games.foundation.data.models.Letter
import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * With every default, BranoLinGame() is an empty round that counts as started and too short, with
 * no time, rows or hints.
 */
@Serializable
data class BranoLinGame(
    override val date: LocalDate? = null,
    override val hasStarted: Boolean = true,
    override val hasWon: Boolean = false,
    override val hasLost: Boolean = false,
    val theme: String = "",
    val words: List<String> = emptyList(),
    val rowsOfKeys: List<List<Letter>> = emptyList(),
    val selectedLetters: List<Letter> = emptyList(),
    val correctGuesses: List<String> = emptyList(),
    val wrongAttempts: List<String> = emptyList(),
    val isTooShort: Boolean = true,
    val isTooLong: Boolean = false,
    val elapsedTimeInSeconds: Int = 0,
    val startingRowCount: Int = 0,
    val isHintActive: Boolean = false,
    val hintsSelectedCount: Int = 0,
) : BaseGame

fun BranoLinGame.toJson(): String = Json.encodeToString(this)

/**
 * Unknown keys or malformed text throw SerializationException, and absent keys fall back to the
 * constructor defaults.
 */
fun String.toBranoLinGame(): BranoLinGame = Json.decodeFromString(this)
