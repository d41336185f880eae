package dimens

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing and sizes that the games' shared components read through LocalDimensions.
 */
data class Dimensions(
    val paddingStart: Dp = 12.dp,
    val paddingEnd: Dp = 16.dp,
    val paddingVertical: Dp = 8.dp,
    val iconSize: Dp = 24.dp,
)

val LocalDimensions = staticCompositionLocalOf { Dimensions() }
