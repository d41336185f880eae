/*
 * Suggests sponsored links whose brand starts with the query, ignoring case, and wraps them as
 * SponsoredLinkItem; the links are fetched once, kept in cachedLinks and reused.
 */
package com.ralvolia.feature.search2.suggest

import com.ralvolia.core.search.data.model.SponsoredLink
import com.ralvolia.feature.search2.ui.main.SponsoredLinkItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import news.data.SearchService
import news.data.SponsoredSearchRepository
import suggestions.SuggestionsProvider

class SponsoredLinkSuggestionProvider(val searchService: SearchService) : SuggestionsProvider() {

    // Keep a cached copy of sponsored links
    val cachedLinks = ArrayList<SponsoredLink>()

    override suspend fun getSuggestions(
        query: String?,
        exclude: List<String>,
        limit: Int,
    ) = withContext(Dispatchers.IO) {
        val links = if (cachedLinks.isNotEmpty()) {
            cachedLinks
        } else {
            // searchService must be a SponsoredSearchRepository for this cast. A missing body or
            // data throws IllegalStateException with the HTTP message, and an empty list leaves
            // the cache empty, so the next call fetches again.
            val res = (searchService as SponsoredSearchRepository).sponsoredApi.fetchQuickLinks()
            res.body()?.data?.also {
                cachedLinks.clear()
                cachedLinks.addAll(it)
            } ?: throw IllegalStateException(res.raw().message)
        }
        links.mapNotNull {
            if (query.isNullOrEmpty() || it.brand.startsWith(query, ignoreCase = true)) {
                // Only the brand is lowercased, so brand Acme is dropped by an exclude entry
                // "acme" but not by "Acme".
                if(it.brand.lowercase() !in exclude) {
                    SponsoredLinkItem(it)
                } else {
                    null
                }
            } else {
                null
            }
        }.take(limit)
    }
}
