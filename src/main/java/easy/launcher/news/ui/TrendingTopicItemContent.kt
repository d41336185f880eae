/*
 * Draws one trending topic row by index, showing its picture, title and approximate traffic.
 * Tapping the row runs a search for the topic's title.
 */
package easy.launcher.news.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.ralvolia.api.news.model.TrendingNewsTopic
import easy.launcher.news.ui.components.SearchResultItem

internal class TrendingTopicItemContent(
    private val items: List<TrendingNewsTopic>,
    private val activity: EetNewsListActivity,
    private val searchQuery: MutableState<TextFieldValue>
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // index must lie within items.
        val source = items[index]
        // The tap goes through onSubmitSearchQuery, so it is logged and the search activity opens
        // with the title as its query.
        SearchResultItem(
            source.picture,
            source.title,
            source.approxTraffic,
            searchQuery.value.text,
            { activity.onSubmitSearchQuery(
                source.title
            ) }
        )
    }
}
