package easy.launcher.news.ui

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/**
 * Compose animation's Crossfade, in the order of the news list bar's lowered call (WordPuzzleLambda's
 * last kind): target state, modifier, animation spec, label, content, composer, $changed, $default.
 * A parameter whose $default bit is set gets Crossfade's default; the content is a composable lambda
 * of the target state, called with invoke.
 */
@Suppress("UNUSED_PARAMETER")
internal fun loweredCrossfade(
    targetState: Any?, modifier: Modifier?, animationSpec: FiniteAnimationSpec<Float>?, label: String?,
    content: ComposableLambda, composer: Composer, changed: Int, default: Int,
) = compose(composer) {
    Crossfade(
        targetState,
        if (given(default, 1)) modifier!! else Modifier,
        if (given(default, 2)) animationSpec!! else tween(),
        if (given(default, 3)) label!! else "Crossfade",
    ) { content(it, currentComposer, 0) }
}
