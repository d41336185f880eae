/*
 * Hands suggestion requests to fetchRecentSuggestions on the IO dispatcher, so any blocking work
 * it does stays off the caller's thread.
 */
package com.ralvolia.feature.search2.suggest

import android.content.ContentResolver
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import suggestions.SuggestionsProvider

class RecentSuggestionsProvider(
    val contentResolver: ContentResolver,
    val contentUri: Uri
) : SuggestionsProvider() {

    override suspend fun getSuggestions(
        query: String?,
        exclude: List<String>,
        limit: Int,
    ) = withContext(Dispatchers.IO) {
        // Query, exclude list and limit are forwarded in that order.
        fetchRecentSuggestions(
            query,
            exclude,
            limit,
        )
    }
}
