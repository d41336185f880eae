/*
 * Builds the search suggestion list and reports it through a LiveData scope: first loading, then
 * success or error. A non-empty query draws from five sources in a fixed order. Each source is
 * asked for at most the gap to a running total of 3, 5, 8, 10 and then 15, and receives the
 * lowercased texts of the earlier picks. An empty query yields trending suggestions alone.
 */
package com.ralvolia.feature.search2.ui.main

import androidx.lifecycle.LiveDataScope
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkSuccess
import com.ralvolia.core.network.NetworkResult

internal suspend fun SearchSuggestionsViewModel.suggestItems(
    scope: LiveDataScope<NetworkResult<List<TitledItem>>>,
    query: String?,
) {
    scope.emit(NetworkLoading(null))
    runCatching {
        // A null query throws here, and runCatching turns that into an emitted NetworkError.
        if (query!!.isNotEmpty()) {
            // Each source tops the combined list up to a running total, skipping texts already collected
            val existingItems = mutableListOf<String>()

            val appItems =
                appSuggestions.getSuggestions(query, existingItems, 3)
            existingItems.addAll(appItems.map { it.info.title.lowercase() })

            // For example, if two app items came back, this call may add up to 5 - 2 = 3.
            val sponsoredItems = autocompleteSuggestions.getSuggestions(
                query,
                existingItems,
                5 - existingItems.size
            )
            existingItems.addAll(sponsoredItems.map { it.link.brand.lowercase() })

            val trendingItems = trendingSuggestions.getSuggestions(
                query,
                existingItems,
                8 - existingItems.size
            )
            existingItems.addAll(trendingItems.map { it.topic.title.lowercase() })

            val recentItems = recentSuggestions.getSuggestions(
                query,
                existingItems,
                10 - existingItems.size
            )
            existingItems.addAll(recentItems.map { it.text.lowercase() })

            val autocompleteItems = sponsoredSuggestions.getSuggestions(
                query,
                existingItems,
                15 - existingItems.size
            )
            existingItems.addAll(autocompleteItems.map { it.text.lowercase() })

            appItems + sponsoredItems + trendingItems + recentItems + autocompleteItems
        } else {
            // Without a query, trending suggestions are shown with no cap and nothing excluded.
            trendingSuggestions.getSuggestions(null, emptyList(), Int.MAX_VALUE)
        }
    }.onSuccess {
        scope.emit(NetworkSuccess(it))
    }.onFailure {
        scope.emit(NetworkError(null, it))
    }
}
