/*
 * Pairs a line's stroke width with its color for drawBorders.
 */
package com.ralvolia.kmp.games.sudoku.utils

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

data class Border(val strokeWidth: Dp, val color: Color)
