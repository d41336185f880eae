package com.ralvolia.kmp.games.foundation.ui.components.spinwheel

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * One slice of the wheel: its sector centred on the top (SpinWheelSectorDrawer) with the item's
 * content near the rim, above the sector's middle. The caller's modifier rotates it into place.
 */
@Composable
internal fun SpinWheelSlice(
    modifier: Modifier,
    size: Dp,
    brush: Brush?,
    color: Color,
    sweepAngle: Float,
    content: @Composable () -> Unit,
) {
    Box(modifier = modifier.size(size), contentAlignment = Alignment.TopCenter) {
        Canvas(
            modifier = Modifier.size(size),
            onDraw = remember(sweepAngle, color, brush) {
                SpinWheelSectorDrawer(sweepAngle, color.value.toLong(), brush)
            },
        )
        Box(modifier = Modifier.padding(top = size / 8)) {
            content()
        }
    }
}
