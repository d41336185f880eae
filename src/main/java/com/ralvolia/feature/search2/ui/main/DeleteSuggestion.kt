/*
 * Removes a saved search suggestion on the IO dispatcher, then re-posts queryText so observers
 * reload suggestions. Any exception is logged, not thrown.
 */
package com.ralvolia.feature.search2.ui.main

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.bouncycastle.i18n.a_2
import timber.log.Timber

internal fun SearchSuggestionsViewModel.deleteSuggestion(suggestion: String) {
    viewModelScope.launch(Dispatchers.IO) {
        runCatching {
            val uri = a_2.w(getApplication())
            // Rows whose display1 equals the suggestion are deleted, with the text bound as an
            // argument.
            val selection = "display1 = ?"
            val selectionArgs = arrayOf(suggestion)
            getApplication<Application>().contentResolver.delete(uri, selection, selectionArgs)
            // Re-post the current query so the suggestions are loaded again
            queryText.postValue(queryText.value)
        }.onFailure {
            Timber.e(it, "deleteSuggestion: ${it.message}")
        }
    }
}
