/*
 * Declares the games' component sizes in one data class, whose defaults apply wherever no provider
 * sets LocalDimensions.
 */
package theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Sizes and spacing that the games' components read through LocalDimensions.
 */
data class Dimensions(
    val icon: Dp = 24.dp,
    val iconContainer: Dp = 48.dp,
    val extraIcon: Dp = 32.dp,
    val medium: Dp = 16.dp,
    val xLarge: Dp = 32.dp,
    val cardPadding: Dp = 16.dp,
    val cardTopPadding: Dp = 24.dp,
    val verticalButtonGap: Dp = 8.dp,
    val horizontalButtonGap: Dp = 8.dp,
    val rowPadding: Dp = 8.dp,
    val spacingSmall: Dp = 8.dp,
    val spacingMedium: Dp = 16.dp,
    val spacingLarge: Dp = 24.dp,
    val spacingExtraLarge: Dp = 32.dp,
    val paddingMedium: Dp = 16.dp,
    val paddingLarge: Dp = 24.dp,
)

/**
 * Because the local is static, providing a new Dimensions recomposes everything under the
 * provider, not only the readers. Dimensions() is used when no provider sets a value.
 */
val LocalDimensions = staticCompositionLocalOf { Dimensions() }
