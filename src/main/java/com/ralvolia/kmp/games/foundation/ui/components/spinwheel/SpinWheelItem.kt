/*
 * Describes one wheel slice: its option, fill colour, optional brush and composable label.
 */
package com.ralvolia.kmp.games.foundation.ui.components.spinwheel

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

data class SpinWheelItem(
    val type: SpinOption,
    val color: Color,
    val brush: Brush? = null,
    val content: @Composable () -> Unit,
)
