package theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The sizes and spaces that the word puzzle's buttons and rules read through LocalSpaces: the
 * bomb and hint buttons' side ([largeSmall]) and their counter badge ([badgeSize]), the submit
 * button's height, the rules' padding ([smallExtraLarge]) and the gap between their lines.
 */
data class Spaces(
    val largeSmall: Dp = 56.dp,
    val badgeSize: Dp = 20.dp,
    val buttonHeight: Dp = 56.dp,
    val smallExtraLarge: Dp = 24.dp,
    val minWhiteSpace: Dp = 4.dp,
)

val LocalSpaces = staticCompositionLocalOf { Spaces() }
