/*
 * Stores a query in the recent-suggestions provider on the IO dispatcher, using the authority from
 * a_2.t. Failures are logged through Timber instead of propagating.
 */
package com.ralvolia.feature.search2.ui.main

import android.content.SearchRecentSuggestionsProvider
import android.provider.SearchRecentSuggestions
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.bouncycastle.i18n.a_2
import timber.log.Timber

internal fun SearchSuggestionsViewModel.saveSuggestion(suggestion: String) {
    viewModelScope.launch(Dispatchers.IO) {
        runCatching {
            val authority = a_2.t(getApplication())
            val suggestions = SearchRecentSuggestions(
                getApplication(),
                authority,
                SearchRecentSuggestionsProvider.DATABASE_MODE_QUERIES
            )
            // The second line must be null here, because the mode passed above omits
            // DATABASE_MODE_2LINES.
            suggestions.saveRecentQuery(suggestion, null)
        }.onFailure {
            Timber.e(it, "saveSuggestion: ${it.message}")
        }
    }
}
