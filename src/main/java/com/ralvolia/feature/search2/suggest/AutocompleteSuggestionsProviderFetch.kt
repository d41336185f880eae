/*
 * Returns up to limit autocomplete items for a query, using the provider's cache before making a
 * blocking network call. On a miss it executes the suggest request, parses the JSON response and
 * caches the strings under the query. Empty and excluded strings are then dropped lazily until
 * limit items are collected.
 */
package com.ralvolia.feature.search2.suggest

import com.ralvolia.feature.search2.ui.main.AutocompleteItem
import news.data.SponsoredSearchRepository
import org.json.JSONArray

/**
 * Gets autocomplete suggestions and filters out any matching exclusions.
 */
internal suspend fun AutocompleteSuggestionsProvider.fetchSuggestions(
    query: String?,
    limit: Int,
    exclude: List<String>
): List<AutocompleteItem> {
    if (query.isNullOrEmpty()) return emptyList()

    // An empty cached list counts as a miss and triggers a new fetch.
    var results: List<String>? = cache[query].takeUnless { it.isNullOrEmpty() }
    if (results == null) {
        val call = (searchService as SponsoredSearchRepository).searchSuggestApi
            .fetchSuggestions(query)

        val response = call.execute()

        // A missing body throws IllegalStateException carrying the HTTP message.
        val body = response.body()?.string()
            ?: error(response.message())

        // The suggestion strings are the second element of the response array
        results = JSONArray(body).getJSONArray(1).join(",")
            .split(",").map { it.removeSurrounding("\"") }

        cache.put(query, results)
    }

    return results
        .asSequence()
        .mapNotNull { text ->
            if (text.isNotEmpty() && !exclude.contains(text.lowercase())) {
                AutocompleteItem(text)
            } else {
                null
            }
        }
        .take(limit)
        .toList()
}
