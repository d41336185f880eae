/*
 * Jumps the pager to the page holding the requested article, matching the id only against article
 * items.
 */
package easy.launcher.news.ui

import androidx.compose.foundation.pager.PagerState
import easy.launcher.news.ui.components.ListItem
import easy.launcher.news.ui.components.NewsArticleItem
import kotlinx.coroutines.CoroutineScope

internal class ScrollToArticleEffect(
    private val items: List<ListItem>,
    private val articleId: Int,
    private val pagerState: PagerState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(
        scope: CoroutineScope
    ) {
        val idx = items.indexOfFirst {
            it is NewsArticleItem && it.id == articleId
        }
        // A non-positive id, no match (-1) or a match at index 0 leaves the pager untouched;
        // article id 7 found at index 5 jumps straight to page 5 without animation.
        if (articleId > 0 && idx > 0) {
            pagerState.scrollToPage(idx)
        }
    }
}
