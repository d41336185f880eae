package com.ralvolia.kmp.games.sudoku.utils

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset

/**
 * Draws a line along each edge whose border is not null: start, top, end and bottom, in that
 * order. Each line lies inside the bounds, on the edge it belongs to.
 */
fun Modifier.drawBorders(start: Border?, top: Border?, end: Border?, bottom: Border?): Modifier =
    drawBehind {
        start?.let {
            val x = it.strokeWidth.toPx() / 2
            drawLine(it.color, Offset(x, 0f), Offset(x, size.height), it.strokeWidth.toPx())
        }
        top?.let {
            val y = it.strokeWidth.toPx() / 2
            drawLine(it.color, Offset(0f, y), Offset(size.width, y), it.strokeWidth.toPx())
        }
        end?.let {
            val x = size.width - it.strokeWidth.toPx() / 2
            drawLine(it.color, Offset(x, 0f), Offset(x, size.height), it.strokeWidth.toPx())
        }
        bottom?.let {
            val y = size.height - it.strokeWidth.toPx() / 2
            drawLine(it.color, Offset(0f, y), Offset(size.width, y), it.strokeWidth.toPx())
        }
    }
