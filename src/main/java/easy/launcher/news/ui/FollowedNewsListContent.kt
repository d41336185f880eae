package easy.launcher.news.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import easy.launcher.news.ui.components.NewsArticleItem
import news.entity.NewsArticleEntity

/**
 * The rows of the followed articles list (kind 0), given to the following screen's LazyColumn: the
 * articles that [itemsState] holds when the list is laid out, one row each, drawn by
 * FollowingItemContent on the following screen ([context]).
 */
class FollowedNewsListContent(
    private val kind: Int,
    private val itemsState: State<*>,
    private val context: Context,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        @Suppress("UNCHECKED_CAST")
        val items = (itemsState.value as List<NewsArticleEntity>).map { NewsArticleItem(it) }
        val activity = context as EetNewsFollowingActivity
        scope.items(items.size) { index ->
            FollowingItemContent(items, activity, index)
        }
    }
}
