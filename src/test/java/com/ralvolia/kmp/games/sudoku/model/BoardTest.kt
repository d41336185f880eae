/*
 * Checks the board helpers on a full 9x9 solution grid. Entering a value changes one cell and
 * flags a wrong one, and notes toggle in and out. A game's missing-number counts hold only numbers
 * not yet placed in all nine cells. Each test derives new boards from the shared grid through copy
 * helpers.
 */
package com.ralvolia.kmp.games.sudoku.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BoardTest {
    /**
     * Row offsets row * 3 + row / 3 give 0, 3, 6, 10, 13, 16, 20, 23, 26, that is 0, 3, 6, 1, 4,
     * 7, 2, 5, 8 mod 9, so every row, column and box holds 1 to 9. Row 0 runs 1 to 9 and row 1
     * starts at 4.
     */
    private val board = List(9) { row -> List(9) { col -> Cell(row, col, (row * 3 + row / 3 + col) % 9 + 1) } }

    @Test
    fun enteringANumberChangesOnlyThatCellAndAWrongOneIsAMistake() {
        val cell = board.getCell(4 to 7)
        // Adding one and wrapping 9 to 1 always differs from the correct value: cell 4 to 7 is (13
        // + 7) % 9 + 1 = 3, so 4 is entered.
        val wrong = board.copyWithValue(4 to 7, cell.correctValue % 9 + 1)
        assertTrue(wrong.getCell(4 to 7).isMistake)
        // Comparing all other cells before and after shows that the copy changed only the entered
        // cell.
        assertEquals(board.flatten().filter { it.row != 4 || it.col != 7 }, wrong.flatten().filter { it.row != 4 || it.col != 7 })
        // Entering the correct value over the wrong one clears the flag, so the mistake follows
        // the current entry.
        assertFalse(wrong.copyWithValue(4 to 7, cell.correctValue).getCell(4 to 7).isMistake)
        // Erasing leaves an empty cell, which is no mistake.
        assertFalse(wrong.copyWithValue(4 to 7, null).getCell(4 to 7).isMistake)
    }

    @Test
    fun toggledNotesAddAndRemove() {
        val noted = board.toggleNote(0 to 0, 5).toggleNote(0 to 0, 3)
        assertEquals(setOf(5, 3), noted.getCell(0 to 0).notes)
        assertEquals(setOf(3), noted.toggleNote(0 to 0, 5).getCell(0 to 0).notes)
    }

    @Test
    fun aNumberPlacedCorrectlyInAllNineCellsIsNoLongerMissing() {
        // Setting every selection to its correct value gives a solved board.
        val solved = board.map { row -> row.map { it.copy(selection = it.correctValue) } }
        val game = SudokuGame(board = solved.copyWithValue(0 to 0, null))
        val missingValue = board.getCell(0 to 0).correctValue
        // With cell 0 to 0 erased, its number 1 has eight of nine places filled, so it is the only
        // key and maps to its placed count of 8.
        assertEquals(mapOf(missingValue to 8), game.missingNumbersWithCounts)
        assertTrue(SudokuGame(board = solved).missingNumbersWithCounts.isEmpty())
    }
}
