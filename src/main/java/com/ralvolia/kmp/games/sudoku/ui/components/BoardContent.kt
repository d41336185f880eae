/*
 * Lays out a square 9x9 sudoku grid sized from the surrounding constraints, with each cell taking
 * one ninth of the shorter side. For every cell it works out a CellSelectionState from the game's
 * mistake flag and current selection, and picks a shape that rounds only the outer corners of each
 * 3x3 box. It then passes both to SudokuCell, along with a click callback that reports the cell's
 * (row, col) pair. Box separation comes from columnGap, used as start padding on columns 3 and 6,
 * and from a rowGap spacer after rows 2 and 5.
 */
package com.ralvolia.kmp.games.sudoku.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import com.ralvolia.kmp.games.foundation.ui.theme.CellSelectionState
import com.ralvolia.kmp.games.sudoku.model.SudokuGame
import com.ralvolia.kmp.games.sudoku.model.getCell

/**
 * Declared on BoxWithConstraintsScope so that maxHeight and maxWidth are readable, which means it
 * can only be called inside a BoxWithConstraints.
 */
@Composable
internal fun BoxWithConstraintsScope.BoardContent(
    game: SudokuGame,
    onCellClick: (Pair<Int, Int>) -> Unit,
    textStyle: TextStyle,
    rowGap: Dp,
    columnGap: Dp,
) {
    // For 360dp by 400dp constraints, boardSize is 360dp and cellSize is 40dp; the gaps and the
    // 1dp spacing are not subtracted from cellSize.
    val boardSize = min(maxHeight, maxWidth)
    val cellSize = boardSize / 9

    // spacedBy(1.dp) puts 1dp between every child, including the row-gap Spacers.
    Column(
        modifier = Modifier
            .size(boardSize)
            .wrapContentSize(),
        verticalArrangement = Arrangement.spacedBy(1.dp),
    ) {
        (0..8).forEach { row ->
            Row(modifier = Modifier.fillMaxWidth()) {
                (0..8).forEach { col ->
                    // A wider gap separates the 3x3 boxes horizontally
                    val startPadding = if (col == 3 || col == 6) columnGap else 1.dp

                    // requiredSize fixes the cell at cellSize whatever the incoming constraints.
                    // The padding applied after it eats into that area rather than widening the
                    // cell.
                    Box(
                        modifier = Modifier
                            .requiredSize(cellSize)
                            .then(Modifier.padding(start = startPadding))
                    ) {
                        // The same (row, col) pair serves as the board lookup key and as the value
                        // sent to onCellClick.
                        val cell = row to col

                        val selected = game.selection

                        // Branch order matters: a mistake overrides any highlight, and a null
                        // selection stops all further checks. With (4,4) selected, cell (3,5)
                        // shares box (1,1) and becomes RelativeSelected.
                        val state = when {
                            game.board.getCell(cell).isMistake -> CellSelectionState.Mistake
                            selected == null -> CellSelectionState.None
                            selected == cell -> CellSelectionState.Selected

                            selected.first == cell.first -> CellSelectionState.RelativeSelected
                            selected.second == cell.second -> CellSelectionState.RelativeSelected
                            (selected.first / 3 == cell.first / 3) && (selected.second / 3 == cell.second / 3) -> CellSelectionState.RelativeSelected

                            // An empty selected cell never produces SameNumber, so blank cells are
                            // not highlighted as matching each other.
                            game.board.getCell(selected).selection != null && (game
                                .board
                                .getCell(selected).selection) == game.board.getCell(cell).selection ->
                                CellSelectionState.SameNumber

                            else -> CellSelectionState.None
                        }

                        // Only the outer corners of each 3x3 box are rounded
                        val shape = when {
                            // Rows 0, 3 and 6 are box tops; columns 0, 3 and 6 are box starts and
                            // 2, 5 and 8 are box ends, so cell (3,5) gets a rounded top-end
                            // corner.
                            row == 0 || row == 3 || row == 6 -> {
                                when {
                                    col == 0 || col == 3 || col == 6 -> RoundedCornerShape(topStart = 8.dp)
                                    col == 2 || col == 5 || col == 8 -> RoundedCornerShape(topEnd = 8.dp)
                                    else -> RoundedCornerShape(0)
                                }
                            }

                            // Box bottom rows; middle rows 1, 4 and 7 fall through to square
                            // corners.
                            row == 2 || row == 5 || row == 8 -> {
                                when {
                                    col == 0 || col == 3 || col == 6 -> RoundedCornerShape(bottomStart = 8.dp)
                                    col == 2 || col == 5 || col == 8 -> RoundedCornerShape(bottomEnd = 8.dp)
                                    else -> RoundedCornerShape(0)
                                }
                            }

                            else -> RoundedCornerShape(0)
                        }

                        // The clip makes the cell background follow the rounded box corners.
                        SudokuCell(
                            modifier = Modifier
                                .fillMaxSize()
                                .clip(shape),
                            cell = game.board.getCell(cell),
                            selectionState = state,
                            onClick = { onCellClick(cell) },
                            textStyle = textStyle,
                        )
                    }
                }
            }

            // The gap goes only after rows 2 and 5, so nothing trails row 8.
            if (row == 2 || row == 5) {
                Spacer(modifier = Modifier.height(rowGap))
            }
        }
    }
}
