/*
 * Draws one source search result row by index, showing the source's icon, title and category
 * label. Tapping the row opens that source's screen.
 */
package easy.launcher.news.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import easy.launcher.news.ui.components.SearchResultItem
import news.entity.NewsSourceEntity

internal class NewsSourceItemContent(
    private val items: List<NewsSourceEntity>,
    private val activity: EetNewsListActivity,
    private val searchQuery: MutableState<TextFieldValue>
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // index must lie within items; a source without a category passes a null label.
        val source = items[index]
        // Reading searchQuery here ties the row to the current query text, so the row recomposes
        // when the query changes.
        SearchResultItem(
            source.iconUrl,
            source.title,
            source.category?.getDisplayLabel(),
            searchQuery.value.text,
            { activity.onViewNewsSource(
                source
            ) }
        )
    }
}
