/*
 * Shadow settings: Dp offsets, a plain Float blur radius, and flags choosing which edges to draw.
 */
package com.ralvolia.kmp.games.foundation.data.models

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class ShadowLayout(
    val offsetX: Dp = 0.dp,
    val offsetY: Dp = 0.dp,
    val blurRadius: Float = 0f,
    val drawTop: Boolean = true,
    val drawLeft: Boolean = true,
    val drawRight: Boolean = true,
    val drawBottom: Boolean = true
)
