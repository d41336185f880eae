package easy.launcher.news.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/**
 * Compose animation's AnimatedVisibility of a Boolean, in the order of the news list bar's lowered
 * call (WordPuzzleLambda's last kind): visible, modifier, enter, exit, content, composer, $changed,
 * $default. That call passes no label (its $changed places the content fifth), so the label stays
 * AnimatedVisibility's own. A parameter whose $default bit is set gets AnimatedVisibility's default;
 * the content is a composable lambda of the AnimatedVisibilityScope, called with invoke.
 */
@Suppress("UNUSED_PARAMETER")
internal fun loweredAnimatedVisibility(
    visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, content: ComposableLambda,
    composer: Composer, changed: Int, default: Int,
) = compose(composer) {
    AnimatedVisibility(
        visible,
        if (given(default, 1)) modifier!! else Modifier,
        if (given(default, 2)) enter!! else fadeIn() + expandIn(),
        if (given(default, 3)) exit!! else shrinkOut() + fadeOut(),
    ) { content(this, currentComposer, 0) }
}
