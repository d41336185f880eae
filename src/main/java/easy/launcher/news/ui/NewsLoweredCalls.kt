@file:JvmName("NewsLoweredCalls")

package easy.launcher.news.ui

// The news screens' lowered Kotlin lambdas (NewsScreenLambda, NewsContentLambda) call Material 3's
// composables with the composer and the $changed/$default ints, as the Compose compiler wrote them;
// Kotlin cannot hand a composer to a composable. Each function here takes the call's arguments in the
// same order and runs the composable plainly in that composer. A parameter whose $default bit is set
// gets the composable's own default. These files' Text calls give the text and at most the style
// (every other $default bit is set), so only those two are taken over.

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle

/** Runs [content] in [composer], as a composable lambda is called. */
internal fun compose(composer: Composer, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 0)
}

internal fun given(default: Int, bit: Int) = default and (1 shl bit) == 0

/** Material 3's Text (Text--4IGK_g) with its text and style; its other parameters stay Text's defaults. */
@Suppress("UNUSED_PARAMETER")
internal fun loweredText(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
    fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long,
    overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?,
    composer: Composer, changed: Int, changed1: Int, default: Int,
) = compose(composer) {
    Text(
        text,
        if (given(default, 1)) modifier!! else Modifier,
        style = if (given(default, 16)) style!! else LocalTextStyle.current,
    )
}

/** Material 3's Icon of an image vector (Icon-ww6aTOc); a tint is a Color's packed value. */
@Suppress("UNUSED_PARAMETER")
internal fun loweredIcon(
    imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long,
    composer: Composer, changed: Int, default: Int,
) = compose(composer) {
    Icon(
        imageVector,
        contentDescription,
        if (given(default, 2)) modifier!! else Modifier,
        if (given(default, 3)) Color(tint.toULong()) else LocalContentColor.current,
    )
}

/** Material 3's Icon of a painter (Icon-ww6aTOc), as the image vector's above. */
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

/** Material 3's IconButton with its onClick and content; its colours stay IconButton's defaults. */
@Suppress("UNUSED_PARAMETER")
internal fun loweredIconButton(
    onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
    interactionSource: MutableInteractionSource?, content: Function2<Composer, Int, *>, composer: Composer, changed: Int,
    default: Int,
) = compose(composer) {
    @Suppress("UNCHECKED_CAST")
    val click = onClick as () -> Unit
    IconButton(
        click,
        if (given(default, 1)) modifier!! else Modifier,
        !given(default, 2) || enabled,
        interactionSource = interactionSource,
    ) { content(currentComposer, 0) }
}
