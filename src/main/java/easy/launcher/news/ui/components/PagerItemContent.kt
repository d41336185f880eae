/*
 * Builds the per-page content lambda for a pager whose pages are the list items followed by an
 * optional footer page that shows a loading indicator.
 */
package easy.launcher.news.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * For 3 items with a footer, pages 0 to 2 render the items and page 3 renders the loader. Any
 * higher index draws nothing.
 */
private fun <T> pagerItemContent(
    items: List<T>,
    hasFooter: Boolean,
    itemContent: @Composable (index: Int, item: T) -> Unit,
    showLoader: Boolean
): @Composable PagerScope.(Int) -> Unit =
    { pageIndex ->
        when {
            // The page after the last item holds the footer loader
            pageIndex == items.size && hasFooter -> Box(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                contentAlignment = Alignment.Center
            ) {
                loadingIndicator(isLoading = showLoader)
            }
            pageIndex < items.size -> itemContent(pageIndex, items[pageIndex])
            else -> Unit
        }
    }
