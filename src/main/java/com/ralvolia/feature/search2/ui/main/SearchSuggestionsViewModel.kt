/*
 * Keeps the search query in LiveData and maps each published query to a suggestions result through
 * switchMap, so only the LiveData of the latest query stays observed. The providers are built once
 * for each view model from the application and the search service. Callers push edited text with
 * setQuery and reload the current query with refresh. Both write queryText through its value
 * setter, which LiveData requires on the main thread.
 */
package com.ralvolia.feature.search2.ui.main

import android.app.Application
import android.text.Editable
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.feature.search2.suggest.AutocompleteSuggestionsProvider
import com.ralvolia.feature.search2.suggest.LocalSuggestionsProvider
import com.ralvolia.feature.search2.suggest.RecentSuggestionsProvider
import com.ralvolia.feature.search2.suggest.SponsoredLinkSuggestionProvider
import com.ralvolia.feature.search2.suggest.TrendingSearchSuggestionsProvider
import news.data.SearchService

class SearchSuggestionsViewModel(
    application: Application,
    searchService: SearchService,
) : AndroidViewModel(application) {
    val recentSuggestions = RecentSuggestionsProvider(
        application.contentResolver,
        org.bouncycastle.i18n.a_2.w(application))
    val autocompleteSuggestions = SponsoredLinkSuggestionProvider(searchService)
    val trendingSuggestions = TrendingSearchSuggestionsProvider(searchService)
    val sponsoredSuggestions = AutocompleteSuggestionsProvider(searchService)
    val appSuggestions = LocalSuggestionsProvider(application)

    /**
     * Starts empty, so suggestions for the empty query load as soon as suggestions gets an active
     * observer.
     */
    val queryText = MutableLiveData("")
    /**
     * Reloaded on every query change, through SearchActionLambda's kind 1 (suggestItems).
     */
    val suggestions: LiveData<NetworkResult<List<TitledItem>>> = queryText.switchMap(
        SearchActionLambda(this, 1) as (String) -> LiveData<NetworkResult<List<TitledItem>>>
    )

    // Unless submitted, an unchanged query is not published again
    fun setQuery(s: Editable, submitted: Boolean) {
        // For example, "  cat " becomes "cat", which is dropped when queryText already holds "cat"
        // and submitted is false.
        val text = s.toString().trim().let { if (submitted || (it != queryText.value)) it else null }
        if (text != null) {
            queryText.value = text
        }
    }

    /** Loads the suggestions of the current query again (SearchEmptyPresenter's retry row). */
    fun refresh() {
        // Setting the same value still notifies observers, so switchMap runs the lambda again and
        // starts a new load.
        queryText.value = queryText.value
    }
}
