package easy.launcher.news.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import easy.launcher.news.ui.NewsComposableSingletons
import easy.launcher.news.ui.compose

/**
 * NewsComponents' composables as the lowered lambdas call them, with the composer and the $changed
 * ints (Kotlin cannot hand a composer to a composable): each runs the plain composable of
 * NewsComponents.kt in that composer.
 */
object NewsComponents {

    /**
     * EndlessLazyGrid of the source screen's articles, in the lowered call's order: [span] gives an
     * item's span (scope, index, item), [itemKey] its key (index, item), [itemContent] draws it
     * (index, item); the loading row at the end is NewsComposableSingletons.gridContent and
     * [loadMore] asks for the next page.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun articleGrid(
        modifier: Modifier, isLoading: Boolean, columns: GridCells, state: LazyGridState, contentPadding: PaddingValues,
        reverseLayout: Boolean, verticalArrangement: Arrangement.Vertical, horizontalArrangement: Arrangement.Horizontal,
        span: Function3<*, *, *, *>, items: List<*>, itemKey: Function2<*, *, *>, itemContent: ComposableLambda,
        loadMore: Function0<*>, composer: Composer, changed: Int, changed1: Int,
    ) = compose(composer) {
        val spanOf = span as (LazyGridItemSpanScope, Int, Any?) -> Any?
        val keyOf = itemKey as (Int, Any?) -> Any
        EndlessLazyGrid(
            modifier, isLoading, columns, state, contentPadding, reverseLayout, verticalArrangement,
            horizontalArrangement,
            span = { index, item -> spanOf(this, index, item) as GridItemSpan },
            items = items as List<Any?>,
            itemKey = { index, item -> keyOf(index, item) },
            itemContent = { index, item -> itemContent.invoke(index, item, currentComposer, 0) },
            loadingItem = NewsComposableSingletons.gridContent,
            loadMore = { loadMore() },
        )
    }
}
