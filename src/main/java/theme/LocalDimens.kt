package theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The spacings that the mini-games' cards read through LocalDimens.
 */
data class Dimens(
    val itemSpacing: Dp = 8.dp,
    val sectionPadding: Dp = 16.dp,
    val verticalPadding: Dp = 16.dp,
)

val LocalDimens = staticCompositionLocalOf { Dimens() }
