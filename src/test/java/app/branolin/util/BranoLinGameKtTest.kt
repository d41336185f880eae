/*
 * Tests createGame, which turns a BranoLinPuzzle into a game, and chunkLetters, which splits
 * letters into rows of keys. It also checks that a played game survives a JSON round trip
 * unchanged. The puzzle's date string parses to a LocalDate, the theme is capitalized, and every
 * letter of the words becomes an uppercase key with an id counted from 0.
 */
package app.branolin.util

import com.ralvolia.kmp.games.branolin.models.toBranoLinGame
import com.ralvolia.kmp.games.branolin.models.toJson
import com.ralvolia.kmp.games.foundation.data.models.BranoLinPuzzle
import com.ralvolia.kmp.games.foundation.data.models.Letter
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class BranoLinGameKtTest {

    @Test
    fun aPuzzleBecomesAGameWhoseKeysHoldEveryLetterOnceAndWhichResumesFromJson() {
        val puzzle = BranoLinPuzzle("2026-12-16", "fruit", listOf("pear", "fig", "banana"))
        val game = puzzle.createGame(started = true)

        assertEquals(LocalDate(2026, 12, 16), game.date)
        // The lowercase theme fruit comes out capitalized.
        assertEquals("Fruit", game.theme)
        assertTrue(game.hasStarted)
        assertFalse(game.hasWon)
        assertTrue(game.isTooShort)
        // 13 letters give rows of 6, 6 and 1, each letter once, uppercased, ids 0..12
        assertEquals(listOf(6, 6, 1), game.rowsOfKeys.map { it.size })
        // startingRowCount matches the row count of the fresh layout, 3 here.
        assertEquals(game.startingRowCount, game.rowsOfKeys.size)
        val keys = game.rowsOfKeys.flatten()
        assertEquals((0..12).toList(), keys.map { it.id })
        // Letters are compared sorted, so the test fixes which letters appear but not where they
        // sit in the rows.
        assertEquals("PEARFIGBANANA".toList().sorted(), keys.map { it.char }.sorted())

        // The copy adds a correct guess and two selected keys so that those fields are part of
        // what the JSON round trip must preserve.
        val played = game.copy(correctGuesses = listOf("FIG"), selectedLetters = keys.take(2))
        assertEquals(played, played.toJson().toBranoLinGame())
    }

    @Test
    fun aPuzzleWithoutDateGivesNoDateAndANotStartedDailyGame() {
        // Only a theme and words are given, so the date stays null, and started = false leaves
        // hasStarted false.
        val game = BranoLinPuzzle(theme = "x", words = listOf("ab")).createGame(started = false)
        assertNull(game.date)
        assertFalse(game.hasStarted)
    }

    @Test
    fun noLettersGiveNoRows() {
        // An empty letter list yields no rows, not one empty row.
        assertEquals(emptyList<List<Letter>>(), chunkLetters(emptyList()))
    }
}
