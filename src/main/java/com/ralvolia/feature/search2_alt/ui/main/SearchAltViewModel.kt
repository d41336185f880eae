package com.ralvolia.feature.search2_alt.ui.main

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkSuccess
import com.ralvolia.feature.search2.suggest.AutocompleteSuggestionsProvider
import com.ralvolia.feature.search2.suggest.SponsoredLinkSuggestionProvider
import com.ralvolia.feature.search2.suggest.TrendingSearchSuggestionsProvider
import news.data.SearchService

/**
 * The search screen's query and its results (SearchBarBinding, SearchResultsFragment and
 * SearchToolsFragment read them).
 */
class SearchAltViewModel(
    application: Application,
    private val searchService: SearchService,
) : AndroidViewModel(application) {
    val autocompleteSuggestions = AutocompleteSuggestionsProvider(searchService)
    val trendingSuggestions = TrendingSearchSuggestionsProvider(searchService)
    val sponsoredSuggestions = SponsoredLinkSuggestionProvider(searchService)

    val query = MutableLiveData(SearchQuery("", false))

    /**
     * Loading first, then the suggestions and quick links for the query; a failed fetch gives an
     * error for its part only.
     */
    val searchResults: LiveData<SearchQueryResponse> = query.switchMap { searchQuery ->
        liveData {
            emit(SearchQueryResponse(searchQuery, NetworkLoading(null), NetworkLoading(null)))
            val suggestions = runCatching {
                autocompleteSuggestions.getSuggestions(searchQuery.text, emptyList(), 5) +
                    trendingSuggestions.getSuggestions(searchQuery.text, emptyList(), 10) +
                    sponsoredSuggestions.getSuggestions(searchQuery.text, emptyList(), 5)
            }.fold({ NetworkSuccess<List<Any>>(it) }, { NetworkError(null, it) })
            val links = runCatching {
                searchService.sponsoredApi.fetchQuickLinks().body()?.data ?: emptyList()
            }.fold({ NetworkSuccess<List<Any>>(it) }, { NetworkError(null, it) })
            emit(SearchQueryResponse(searchQuery, suggestions, links))
        }
    }

    // Unless submitted, an unchanged query is not published again
    fun setQuery(text: CharSequence?) {
        val trimmed = text?.toString()?.trim() ?: ""
        if (trimmed != query.value?.text) {
            query.value = SearchQuery(trimmed, false)
        }
    }

    // The query is submitted: published again, confirmed
    fun onConfirmed() {
        query.value = SearchQuery(query.value?.text, true)
    }
}
