/*
 * Draws a single sudoku cell: its background and number colours come from the selection state, it
 * is clickable, and it has transparent 1dp borders on every side except after the last column and
 * row. The cell shows its value if it has one, otherwise its notes through NotesGrid, otherwise
 * nothing. NotesGrid places each note number 1 to 9 in its own slot of a 3x3 layout inside the
 * cell.
 */
package com.ralvolia.kmp.games.sudoku.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.ralvolia.kmp.games.foundation.ui.theme.CellSelectionState
import com.ralvolia.kmp.games.sudoku.model.Cell
import com.ralvolia.kmp.games.sudoku.utils.Border
import com.ralvolia.kmp.games.sudoku.utils.drawBorders
import app.ui.theme2.DimensDefaults.LocalDimens

/**
 * A single 1dp transparent border reused for the closing edges of every cell.
 */
val cellShape = Border(1.dp, Color.Transparent)

@Composable
fun NotesGrid(
    notes: Set<Int>,
) {
    // The microSpacing padding from LocalDimens keeps the notes off the cell edges.
    Box(modifier = Modifier.fillMaxSize().padding(LocalDimens.current.microSpacing.dp)) {
        notes.forEach { number ->
            // Position of the note inside the cell, and alignment of its text within that position
            val (alignment, contentAlignment) = when (number) {
                // Notes follow keypad order: 1 top-left, 5 centre, 9 bottom-right. A number
                // outside 1..9 would be drawn centred, on top of note 5.
                1 -> Alignment.TopStart to Alignment.TopStart
                2 -> Alignment.TopCenter to Alignment.TopStart
                3 -> Alignment.TopEnd to Alignment.TopStart
                4 -> Alignment.CenterStart to Alignment.CenterStart
                5 -> Alignment.Center to Alignment.CenterStart
                6 -> Alignment.CenterEnd to Alignment.CenterStart
                7 -> Alignment.BottomStart to Alignment.BottomStart
                8 -> Alignment.BottomCenter to Alignment.BottomStart
                9 -> Alignment.BottomEnd to Alignment.BottomStart
                else -> Alignment.Center to Alignment.Center
            }
            // Each note gets its own Box aligned within the padded parent, so the nine notes never
            // overlap one another.
            Box(
                modifier = Modifier.align(alignment),
                contentAlignment = contentAlignment
            ) {
                Text(
                    text = number.toString(),
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
}

@Composable
internal fun SudokuCell(
    modifier: Modifier,
    cell: Cell,
    selectionState: CellSelectionState,
    textStyle: TextStyle,
    onClick: () -> Unit,
) {
    // row and col are used only to decide which closing borders to leave out.
    val (row, col) = cell

    // This when has no else branch, so adding a CellSelectionState value will not compile until it
    // is mapped here.
    val color = when (selectionState) {
        CellSelectionState.Mistake -> MaterialTheme.colorScheme.tertiaryContainer
        CellSelectionState.None -> MaterialTheme.colorScheme.surfaceContainerLow
        CellSelectionState.Selected -> MaterialTheme.colorScheme.surfaceContainerHigh
        CellSelectionState.RelativeSelected -> MaterialTheme.colorScheme.tertiary
        CellSelectionState.SameNumber -> MaterialTheme.colorScheme.error
    }

    // numberColor applies only to numbers the player entered; preset values always use
    // onBackground.
    val numberColor = when (selectionState) {
        CellSelectionState.Selected -> MaterialTheme.colorScheme.onBackground
        CellSelectionState.SameNumber -> MaterialTheme.colorScheme.onError
        else -> MaterialTheme.colorScheme.onPrimaryContainer
    }

    // The background is drawn before the borders so the borders paint over it, and clickable comes
    // last so the whole cell responds to taps.
    Box(
        modifier = modifier
            .background(color)
            // The last column and the last row draw no closing border
            .drawBorders(
                null,
                null,
                if (col == 8) null else cellShape,
                if (row == 8) null else cellShape
            )
            .fillMaxSize()
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // A value takes precedence over notes, so notes are shown only while the cell is empty.
        when {
            cell.selection != null -> {
                Text(
                    text = cell.selection.toString(),
                    style = textStyle,
                    color = if (cell.preset) MaterialTheme.colorScheme.onBackground else numberColor
                )
            }

            cell.notes.isNotEmpty() -> {
                NotesGrid(notes = cell.notes)
            }

            else -> Unit
        }
    }
}
