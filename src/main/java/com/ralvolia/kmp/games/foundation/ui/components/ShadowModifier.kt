package com.ralvolia.kmp.games.foundation.ui.components

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * An inner shadow: strips of [color] along the chosen edges, [offsetX] wide on the sides and
 * [offsetY] tall at the top and bottom, blurred by [blurRadius] pixels; drawn over the background
 * set before it and under the content.
 */
fun Modifier.applyShadow(
    color: Color,
    offsetX: Dp,
    offsetY: Dp,
    blurRadius: Float,
    drawTop: Boolean,
    drawLeft: Boolean,
    drawRight: Boolean,
    drawBottom: Boolean,
): Modifier = drawBehind(
    GlowBorderDraw(color, blurRadius, offsetX.value, offsetY.value, drawTop, drawLeft, drawRight, drawBottom)
)
