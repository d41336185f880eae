/*
 * Supplies autocomplete suggestions by running fetchSuggestions for the query on the IO dispatcher
 * and returning its result unchanged.
 */
package com.ralvolia.feature.search2.suggest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import news.data.SearchService
import suggestions.SuggestionsProvider

class AutocompleteSuggestionsProvider(
    val searchService: SearchService,
) : SuggestionsProvider() {
    val cache = LinkedHashMap<String, List<String>>()
    override suspend fun getSuggestions(query: String?, exclude: List<String>, limit: Int) =
        withContext(Dispatchers.IO) {
            // Arguments go in query, limit, exclude order.
            fetchSuggestions(query, limit, exclude)
        }

}
