/*
 * Calls loadMore once, only when nothing is loading, more items remain and the current page has
 * reached the last item's index; otherwise it does nothing.
 */
package easy.launcher.news.ui.components

import androidx.compose.foundation.pager.PagerState

suspend fun endlessVerticalPagerLoadMore(
    isLoading: Boolean,
    hasMoreItems: Boolean,
    actualPagerState: PagerState,
    items: List<Any>,
    loadMore: () -> Unit
) {
    val shouldLoad =
        (if (!isLoading) {
            val inner = (if (hasMoreItems) {
                // With 10 items, page 9 triggers a load, and with an empty list any page is at
                // least -1.
                actualPagerState.currentPage >= items.size - 1
            } else {
                false
            })
            inner
        } else {
            false
        })
    if (shouldLoad) {
        loadMore()
    }
}
