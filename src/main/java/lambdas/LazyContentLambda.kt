package lambdas

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import com.ralvolia.core.network.NetworkSuccess
import com.ralvolia.api.news.model.TrendingNewsTopic
import easy.launcher.news.ui.EetNewsListActivity
import easy.launcher.news.ui.NewsSourceItemContent
import easy.launcher.news.ui.TrendingTopicItemContent
import news.entity.NewsSourceEntity

/**
 * A lazy list's content, chosen by [kind]. Kind 6 is the news list screen's search body
 * (NewsListContentLambda, while searching): the sources found for the typed query ([sourcesState],
 * the view model's source results; none before the first search), each opening its source screen,
 * then the trending topics ([trendingState], once loaded), each searching the news for itself; both
 * show the query ([queryState]).
 */
class LazyContentLambda(
    val kind: Int,
    val sourcesState: State<*>,
    val activity: EetNewsListActivity,
    val queryState: State<*>,
    val trendingState: State<*>,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?) {
        when (kind) {
            6 -> {
                val scope = receiver as LazyListScope
                val query = queryState as MutableState<TextFieldValue>
                val sources = (sourcesState.value as List<NewsSourceEntity>?).orEmpty()
                scope.items(sources.size) { NewsSourceItemContent(sources, activity, query)(this, it) }
                val topics = ((trendingState.value as? NetworkSuccess<*>)?.data as List<TrendingNewsTopic>?).orEmpty()
                scope.items(topics.size) { TrendingTopicItemContent(topics, activity, query)(this, it) }
            }
            else -> error("LazyContentLambda has no kind $kind")
        }
    }
}
