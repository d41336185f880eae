/*
 * Suggests trending topics whose title starts with the query, ignoring case, and wraps them as
 * TrendingTopicItem; the items are fetched once for the default locale's country and then reused
 * from cachedItems.
 */
package com.ralvolia.feature.search2.suggest

import com.ralvolia.core.google.model.TrendingSearchItem
import com.ralvolia.feature.search2.ui.main.TrendingTopicItem
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import news.data.SearchService
import news.data.SponsoredSearchRepository
import suggestions.SuggestionsProvider

class TrendingSearchSuggestionsProvider(val searchService: SearchService) : SuggestionsProvider() {
    val cachedItems = ArrayList<TrendingSearchItem>()
    override suspend fun getSuggestions(query: String?, exclude: List<String>, limit: Int) = withContext(Dispatchers.IO) {
        val items = if (cachedItems.isNotEmpty()) {
            cachedItems
        } else {
            // The region is read only on the first successful fetch, so a later locale change
            // still gets the cached items.
            val region = Locale.getDefault().country
            // execute blocks until the response arrives, which is why the work runs on the IO
            // dispatcher. A missing body, channel or items throws IllegalStateException with the
            // HTTP message.
            val res = (searchService as SponsoredSearchRepository).searchTrendsApi.fetchTrending(region).execute()
            res.body()?.channel?.items?.also {
                cachedItems.clear()
                cachedItems.addAll(it)
            } ?: throw IllegalStateException(res.raw().message)
        }
        items.mapNotNull { SponsoredSearchTrendingRes ->
            if (query.isNullOrEmpty() || SponsoredSearchTrendingRes.title.startsWith(query, ignoreCase = true)) {
                // Exclude entries must be lowercase to match, because only the title is
                // lowercased.
                if(SponsoredSearchTrendingRes.title.lowercase()!in exclude) {
                    TrendingTopicItem(SponsoredSearchTrendingRes)
                } else {
                    null
                }
            } else {
                null
            }
        }.take(limit)
    }

}
