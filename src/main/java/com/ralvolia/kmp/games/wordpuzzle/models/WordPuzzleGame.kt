/*
 * Holds the saved state of one Word Puzzle game: the word, a 26-key keyboard in three rows with
 * ids 0 to 25, six guess rows of five slots each, the index of the row being filled and any hints.
 * Two extension functions turn a game into JSON and back through the default Json instance.
 */
package com.ralvolia.kmp.games.wordpuzzle.models

import com.ralvolia.kmp.games.foundation.data.models.BaseGame
import com.ralvolia.kmp.games.foundation.data.models.Letter
import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Each property has a default, so WordPuzzleGame() is a fresh game with hasStarted true, an empty
 * word and six empty rows.
 */
@Serializable
data class WordPuzzleGame(
    override val date: LocalDate? = null,
    override val hasStarted: Boolean = true,
    override val hasWon: Boolean = false,
    override val hasLost: Boolean = false,
    val word: String = "",

    val rowsOfKeys: List<List<Letter>> = listOf(
        listOf(
            Letter(0, 'Q'),
            Letter(1, 'W'),
            Letter(2, 'E'),
            Letter(3, 'R'),
            Letter(4, 'T'),
            Letter(5, 'Y'),
            Letter(6, 'U'),
            Letter(7, 'I'),
            Letter(8, 'O'),
            Letter(9, 'P')
        ),
        listOf(
            Letter(10, 'A'),
            Letter(11, 'S'),
            Letter(12, 'D'),
            Letter(13, 'F'),
            Letter(14, 'G'),
            Letter(15, 'H'),
            Letter(16, 'J'),
            Letter(17, 'K'),
            Letter(18, 'L')
        ),
        listOf(
            Letter(19, 'Z'),
            Letter(20, 'X'),
            Letter(21, 'C'),
            Letter(22, 'V'),
            Letter(23, 'B'),
            Letter(24, 'N'),
            Letter(25, 'M')
        )
    ),

    val firstRow: List<Letter?> = List(5) { null },
    val secondRow: List<Letter?> = List(5) { null },
    val thirdRow: List<Letter?> = List(5) { null },
    val fourthRow: List<Letter?> = List(5) { null },
    val fifthRow: List<Letter?> = List(5) { null },
    val sixthRow: List<Letter?> = List(5) { null },

    val currentRowIndex: Int = 0,
    val hints: List<Letter> = emptyList()
) : BaseGame

fun WordPuzzleGame.toJson(): String {
    // The default Json leaves out properties that still equal their defaults, and decoding fills
    // them back in from the same defaults.
    return Json.encodeToString(this)
}

fun String.toWordPuzzleGame(): WordPuzzleGame {
    // The default Json is strict, so malformed text or an unknown key throws a
    // SerializationException.
    return Json.decodeFromString<WordPuzzleGame>(this)
}
