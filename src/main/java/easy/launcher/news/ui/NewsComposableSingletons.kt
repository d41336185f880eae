package easy.launcher.news.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import easy.launcher.news.ui.components.loadingIndicator

/** The news screens' composable lambdas that capture nothing. */
object NewsComposableSingletons {

    /** The source grid's last row while a page loads: the loading indicator. */
    val gridContent: @Composable LazyGridItemScope.() -> Unit = { loadingIndicator(true) }
}
