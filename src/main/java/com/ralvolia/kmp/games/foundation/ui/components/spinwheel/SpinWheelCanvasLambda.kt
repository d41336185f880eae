/*
 * Builds a draw callback that strokes a semi-transparent black ring sized from a diameter.
 */
package com.ralvolia.kmp.games.foundation.ui.components.spinwheel

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

/**
 * The radius subtracts half the 20 px stroke width, so the ring stays inside the given diameter.
 */
fun spinWheelCanvasLambda(dotSize: Dp) = { drawScope: DrawScope ->
    drawScope.drawCircle(
        color = Color.Black.copy(alpha = 0.5f),
        radius = with(drawScope) { dotSize.toPx() } / 2 - 10f,
        style = Stroke(
            width = 20.0f,
        )
    )
}
