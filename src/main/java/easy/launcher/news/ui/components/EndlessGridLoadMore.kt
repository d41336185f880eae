package easy.launcher.news.ui.components

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.snapshotFlow
import com.ralvolia.feature.wallpapers.ui.BottomSheetHiddenCollector
import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun LazyGridState.endlessGridLoadMore(
    loadMore: () -> Unit
) {
    // distinctUntilChanged passes a value on only when it differs from the last one, so an
    // unchanged state never re-runs the collector.
    snapshotFlow(StateToggle(this, 2))
        .distinctUntilChanged()
        .collect(BottomSheetHiddenCollector(loadMore, 4))
}

// True when the last visible item is the last item of the grid and is not the first item.
fun LazyGridState.isLastItemVisible(): Boolean {
    val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()
    // No visible items, or a last visible index of 0, gives false, so a one-item grid never counts
    // as scrolled to the end.
    val isLast = if (lastVisibleItem?.index != 0 && lastVisibleItem != null) {
        val totalItems = layoutInfo.totalItemsCount
        val expectedIndex = totalItems - 1
        lastVisibleItem.index == expectedIndex
    } else {
        false
    }
    return isLast
}
