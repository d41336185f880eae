/*
 * Extensions on a grid of Cell rows addressed by (row, column) pairs; every edit goes through
 * updateCell, which returns a new grid with each row copied.
 */
package com.ralvolia.kmp.games.sudoku.model

fun List<List<Cell>>.copyWithValue(coordinates: Pair<Int, Int>, value: Int?): List<List<Cell>> {
    return updateCell(coordinates) { copy(selection = value) }
}

fun List<List<Cell>>.getCell(index: Pair<Int, Int>): Cell {
    return this[index.first][index.second]
}

/**
 * Adds the value if absent and removes it if present, so toggling 3 on notes {1, 3} gives {1}.
 */
fun List<List<Cell>>.toggleNote(coordinates: Pair<Int, Int>, value: Int): List<List<Cell>> {
    return updateCell(coordinates) {
        val updatedNotes = notes.toMutableSet()
        if (updatedNotes.contains(value)) {
            updatedNotes.remove(value)
        } else {
            updatedNotes.add(value)
        }
        copy(notes = updatedNotes)
    }
}

fun List<List<Cell>>.updateCell(
    coordinates: Pair<Int, Int>,
    updater: Cell.() -> Cell
): List<List<Cell>> {
    return toMutableList().mapIndexed { row, cells ->
        val updatedRow = cells.toMutableList()
        // A row index outside the grid changes nothing, but a bad column in a matching row throws.
        if (coordinates.first == row) {
            updatedRow[coordinates.second] = updater(updatedRow[coordinates.second])
        }
        updatedRow
    }
}
