/*
 * Runs one of three jobs picked by branch, each reading the value of the MutableState held in
 * state and casting host to the activity that branch needs. Branches 0 and 2 take a LazyListScope
 * as the argument and add rows to it, while branch 1 ignores the argument and submits a search.
 * Every known branch returns Unit, and any other branch throws.
 */
package easy.launcher.news.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.input.TextFieldValue
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess
import easy.launcher.news.ui.components.ListItem
import easy.launcher.news.ui.components.NewsArticleItem
import news.entity.NewsArticleEntity

/**
 * HourlyWeatherCollector's news kinds, moved verbatim: 0 the followed articles' rows, 1 the list
 * screen's search submit, 2 the searched articles' rows (with their loading, error and empty items).
 * [state] and [host] carry the captured values, as there.
 */
class NewsListsCollector(
    val branch: Int,
    val state: Any?,
    val host: Any?,
) : (Any?) -> Any? {

    /**
     * Takes the same values in another order, and only accepts a MutableState, which every branch
     * casts state back to.
     */
    constructor(host: Any?, state: MutableState<*>, branch: Int) : this(branch, state, host)

    override fun invoke(o: Any?): Any? = when (branch) {
        0 -> run {
            val observable = this.state as MutableState<*>
            val articles = observable.value as List<NewsArticleEntity>
            val wrappers = articles.map { NewsArticleItem(it) }
            val activity = this.host as EetNewsFollowingActivity
            // The call gets a fresh ArrayList copy of the wrappers, typed as nullable ListItem,
            // and NewsUiLambda of kind 0 passed as an (Int) -> ListItem? function.
            val grouped = org.bouncycastle.i18n.a_2.A(
                ArrayList<ListItem?>(wrappers),
                2,
                5,
                NewsUiLambda(activity, 0) as (Int) -> ListItem?,
            )
            val items: LazyListScope = o as LazyListScope
            // Rows are counted from grouped, not from articles, and each gets a null key and a
            // null content type, so the lazy list keys them by position.
            items.items(
                grouped.size,
                null,
                { null },
            ) { index -> FollowingItemContent(grouped as List<ListItem>, activity, index) }
            Unit
        }
        1 -> run {
            val query = (state as MutableState<*>).value as TextFieldValue
            val text = query.text
            val activity = this.host as EetNewsListActivity
            // An empty query submits nothing, while any non-empty text, even only spaces, is
            // passed on unchanged.
            if (text.length > 0) {
                activity.onSubmitSearchQuery(text)
            }
            Unit
        }
        2 -> run {
            val items: LazyListScope = o as LazyListScope
            val networkResult = (state as MutableState<*>).value as NetworkResult<*>
            // Exactly one case adds content: a loading spacer, an error row, a no-articles
            // placeholder when the success list is empty, or the article rows. The single items
            // carry distinct string keys, so switching states swaps the row.
            when (networkResult) {
                is NetworkLoading -> {
                    items.item("loading", content = NewsPlaceholderContent.spacerItem as @Composable LazyItemScope.() -> Unit)
                }
                is NetworkError -> {
                    val error = networkResult
                    // The error row is run as itself: a ComposableLambda is no Function3 at run time (its
                    // arity check sees a Function2), so it cannot be cast to the item content's type.
                    val row = composableLambdaInstance(-742433591, true, ScreenContentLambda(error, 1))
                    items.item("error", content = { row.invoke(this, currentComposer, 0) })
                }
                is NetworkSuccess -> {
                    val success = networkResult
                    val articles = success.data as List<NewsArticleEntity>
                    if (articles.isEmpty()) {
                        items.item("empty", content = NewsPlaceholderContent.noArticlesItem as @Composable LazyItemScope.() -> Unit)
                    } else {
                        val wrappers = articles.map { NewsArticleItem(it) }
                        val activity = this.host as EetNewsSearchActivity
                        // This is the same preparation as branch 0, but with NewsUiLambda kind 5
                        // and the search activity as host.
                        val grouped = org.bouncycastle.i18n.a_2.A(
                            ArrayList<ListItem?>(wrappers),
                            2,
                            5,
                            NewsUiLambda(activity, 5) as (Int) -> ListItem?,
                        )
                        // The row content here takes the index before the activity, the reverse of
                        // FollowingItemContent's argument order.
                        items.items(
                            grouped.size,
                            null,
                            { null },
                        ) { index -> SearchResultsItemContent(grouped as List<ListItem>, index, activity) }
                    }
                }
            }
            Unit
        }
        else -> error("NewsListsCollector has no kind $branch")
    }
}
