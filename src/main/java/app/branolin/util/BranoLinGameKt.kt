/*
 * Builds a new word-puzzle game from a puzzle. The puzzle's words are pooled into one shuffled,
 * upper-cased set of letter keys, and chunkLetters splits those keys into rows of at most six.
 * Every other field of the game starts in its not-yet-played state.
 */
package app.branolin.util

import com.ralvolia.kmp.games.foundation.data.models.Letter
import com.ralvolia.kmp.games.foundation.data.models.BranoLinPuzzle
import com.ralvolia.kmp.games.branolin.models.BranoLinGame

import kotlinx.datetime.LocalDate

import kotlin.math.min

fun BranoLinPuzzle.createGame(started: Boolean): BranoLinGame {
    // The letters are numbered after shuffling, so each Letter's index is its position in the
    // jumbled order, not in the words. Duplicate characters still get distinct indexes.
    val letters = this.words.joinToString("")
        .toList()
        .shuffled()
        .map { it.uppercaseChar() }
        .mapIndexed { i: Int, c: Char -> Letter(i, c) }
    return BranoLinGame(
        date = if (this.date.isNotEmpty()) {
            // The date is parsed only when the string is non-empty; an empty date gives a null
            // game date.
            LocalDate.parse(this.date)
        } else {
            null
        },
        hasStarted = started,
        hasWon = false,
        theme = this.theme.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() },
        words = this.words,
        rowsOfKeys = chunkLetters(letters),
        selectedLetters = emptyList(),
        correctGuesses = emptyList(),
        wrongAttempts = emptyList(),
        isTooShort = true,
        isTooLong = false,
        elapsedTimeInSeconds = 0,
        startingRowCount = chunkLetters(letters).size,
    )
}

/**
 * Splits the letters into rows of six, with the last row holding the remainder. For example, 14
 * letters give rows of 6, 6 and 2, and an empty list gives no rows.
 */
fun chunkLetters(jumbledLetters: List<Letter>): ArrayList<List<Letter>> {
    val start = 0
    val size = jumbledLetters.size
    val step = 6
    // (size + step - 1) / step rounds up, so 14 letters reserve room for 3 rows.
    val chunkedList = ArrayList<List<Letter>>((size + step - 1) / step)

    for (startIndex in start until size step step) {
        val endIndex = min(startIndex + step, size)
        // subList is only a view of the input, so toList copies each row before it is stored.
        val chunk = jumbledLetters.subList(startIndex, endIndex)
        chunkedList.add(chunk.toList())
    }
    return chunkedList
}
