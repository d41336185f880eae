/*
 * Content provider for recent search suggestions. It sets its authority and query-only mode, then
 * runs the base setup.
 */
package com.ralvolia.core.search.provider

import android.content.SearchRecentSuggestionsProvider
import org.bouncycastle.i18n.a_2

class RecentSearchSuggestionsProvider : SearchRecentSuggestionsProvider() {
    companion object {
        /**
         * DATABASE_MODE_QUERIES stores only the query text, with no second line per suggestion.
         */
        private const val MODE = DATABASE_MODE_QUERIES
    }

    override fun onCreate(): Boolean {
        val context = getContext()!!
        val authority = a_2.t(context)
        // setupSuggestions must run before super.onCreate, which rejects a provider that has no
        // authority set.
        setupSuggestions(authority, MODE)
        return super.onCreate()
    }
}
