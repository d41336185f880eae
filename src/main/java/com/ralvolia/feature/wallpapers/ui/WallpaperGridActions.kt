package com.ralvolia.feature.wallpapers.ui

import androidx.compose.foundation.lazy.grid.LazyGridState

/**
 * Case 0 tells whether the last item of the grid is visible; any other case requests the next page
 * of the current category.
 */
class WallpaperGridActions(
    private val caseIndex: Int,
    private val receiver: Any,
) : Function0<Any> {
    override fun invoke(): Any =
        when (caseIndex) {
            0 -> {
                val layoutInfo = (receiver as LazyGridState).layoutInfo
                // Indexes are zero-based, so the last item is at totalItemsCount - 1. An empty
                // grid has no visible items and gives false.
                layoutInfo.visibleItemsInfo.lastOrNull()?.index?.let { it >= layoutInfo.totalItemsCount - 1 } ?: false
            }
            else -> {
                val vm = TabbedWallpapersActivity.viewModelOf(receiver as TabbedWallpapersActivity)
                // Nothing is requested until a first request exists. After that, the same category
                // is asked for with the page raised by one, e.g. 3 becomes 4.
                vm.requests.value?.let { previous ->
                    vm.requests.value = WallpapersRequest(previous.category, previous.page + 1)
                }
                Unit
            }
        }
}
