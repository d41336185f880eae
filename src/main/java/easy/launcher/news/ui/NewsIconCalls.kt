@file:JvmName("NewsIconCalls")

package easy.launcher.news.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * Material 3's Icon of a painter (Icon-ww6aTOc), as NewsLoweredCalls.loweredIcon runs the image
 * vector's: the lowered call's arguments in their order; a tint is a Color's packed value.
 */
@Suppress("UNUSED_PARAMETER")
fun loweredIcon(
    painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long,
    composer: Composer, changed: Int, default: Int,
) = compose(composer) {
    Icon(
        painter,
        contentDescription,
        if (given(default, 2)) modifier!! else Modifier,
        if (given(default, 3)) Color(tint.toULong()) else LocalContentColor.current,
    )
}
