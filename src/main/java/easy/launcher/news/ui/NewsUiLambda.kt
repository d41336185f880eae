package easy.launcher.news.ui

import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess
import easy.launcher.news.ui.components.ListItem
import easy.launcher.news.ui.components.NativeAdItem
import news.entity.NewsArticleEntity
import kotlin.jvm.functions.Function1
import util.UiUtils

/**
 * The type of owner depends on kind, 0 to 5 (the settings list's kind moved to NewsSettingsListLambda).
 * Kinds 0, 2 and 5 build a native ad row of a list (at its index, with the screen's ad settings),
 * 3 is the list's item key, 4 appends a category page to the list view model's articles.
 */
class NewsUiLambda(
    val owner: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
        NativeAdItem(
            nativeAdUnitIndex = p1 as Int,
            adsConfig = UiUtils.adsConfig(owner as EetNewsFollowingActivity),
        )
    }
            1 -> EetNewsListActivity.logSearchSubmit(owner as String, p1 as Map<*, *>)
            2 -> NativeAdItem(
            nativeAdUnitIndex = p1 as Int,
            adsConfig = UiUtils.adsConfig(owner as EetNewsListActivity),
        )
            // p1 is an index into owner. An index outside the list throws
            // IndexOutOfBoundsException.
            3 -> (owner as List<ListItem>)[p1 as Int].id
            4 -> {
        val fetchResult = p1 as NetworkResult<*>
        val viewModel = owner as NewsListViewModel
        // A null current value is treated as an empty list.
        val currentItems = (viewModel.categoryArticles.value as List<*>?) ?: emptyList<Any?>()
        val isLoading = fetchResult is NetworkLoading<*>
        val fetched = (
            if (isLoading) {
                fetchResult.data
            } else if (fetchResult is NetworkSuccess<*>) {
                fetchResult.data
            } else {
                // An Error carries no page, so nothing is appended and the stored list is kept.
                null
            }
        ) as List<*>?
        val fetchedItems = fetched ?: emptyList<Any?>()
        val articles = viewModel.categoryArticles
        // Append the fetched page to what is already loaded
        articles.value = (currentItems + fetchedItems) as List<NewsArticleEntity>
        if (isLoading) {
            // The result carries the whole accumulated list read back after the set, not only the
            // fetched page.
            NetworkLoading((articles.value as List<*>?) ?: emptyList<Any?>())
        } else if (fetchResult is NetworkSuccess<*>) {
            NetworkSuccess((articles.value as List<*>?) ?: emptyList<Any?>())
        } else {
            // An unknown result subtype throws after the set has already rewritten the list.
            if (fetchResult !is NetworkError<*>) {
                throw NoWhenBranchMatchedException()
            }
            val error = fetchResult.error
            NetworkError((articles.value as List<*>?) ?: emptyList<Any?>(), error)
        }
    }
            5 -> {
        NativeAdItem(
            nativeAdUnitIndex = p1 as Int,
            adsConfig = UiUtils.adsConfig(owner as EetNewsSearchActivity),
        )
    }
            else -> error("NewsUiLambda has no kind $kind")
        }
    }
}
