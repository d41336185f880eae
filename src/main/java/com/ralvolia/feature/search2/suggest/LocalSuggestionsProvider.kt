/*
 * Offers in-app features as suggestions by keeping those whose title or description contains the
 * query, ignoring case, and wrapping them as AppFeature.
 */
package com.ralvolia.feature.search2.suggest

import android.app.Application
import com.ralvolia.feature.search2.ui.main.AppFeature
import suggestions.SuggestionsProvider

class LocalSuggestionsProvider(
    context: Application,
) : SuggestionsProvider() {
    /**
     * Filtered by shouldSuggest on the first query only and then kept, so features that change
     * later are not picked up.
     */
    private val localItems by lazy {
        context.localFeatures.filter { it.shouldSuggest() }
    }

    override suspend fun getSuggestions(
        query: String?,
        exclude: List<String>,
        limit: Int
    ): List<AppFeature> {
        // Unlike the sponsored and trending providers, a null or empty query returns nothing
        // rather than everything.
        if (query.isNullOrEmpty()) return emptyList()
        return localItems.mapNotNull { item ->
            if (item.title.lowercase().contains(query.lowercase()) ||
                item.description.lowercase().contains(query.lowercase())
            ) {
                AppFeature(item)
            } else {
                null
            }
        }.take(limit)
    }
}
