/*
 * Watches a lazy grid's layout and calls loadMore each time the grid's last item becomes visible;
 * loadMoreWhenLastItemVisible suspends while collecting, so it must run in a coroutine and keeps
 * running until that coroutine is cancelled.
 */
package com.ralvolia.feature.wallpapers.ui

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.snapshotFlow
import kotlin.collections.lastOrNull
import kotlinx.coroutines.flow.distinctUntilChanged

internal class EndlessLazyGridLoadMoreEffect(
    private val state: LazyGridState,
    private val loadMore: () -> Unit,
) {
    suspend fun loadMoreWhenLastItemVisible() {
        // Because of distinctUntilChanged, loadMore fires once per false-to-true change rather
        // than on every scroll frame.
        snapshotFlow(::checkLastItemVisible)
            .distinctUntilChanged()
            .collect { isLastItemVisible ->
                if (isLastItemVisible) {
                    loadMore()
                }
            }
    }

    // True when the last visible item is the grid's last item and not its first one.
    private fun checkLastItemVisible(): Boolean {
        val lastVisibleItem = state.layoutInfo.visibleItemsInfo.lastOrNull()
        return lastVisibleItem != null &&
            lastVisibleItem.index != 0 &&
            lastVisibleItem.index == state.layoutInfo.totalItemsCount - 1
    }
}
