/*
 * Repository that holds a context, a search service and a fixed cache lifetime for search data.
 */
package com.ralvolia.core.search.data.repository

import android.content.Context
import news.data.SearchService
import java.util.concurrent.TimeUnit

class SearchRepositoryImpl(
    internal val context: Context,
    internal val searchService: SearchService
) : SearchRepository {

    /**
     * Two hours in milliseconds: 2 × 60 × 60 × 1000 = 7,200,000.
     */
    internal val cacheDuration: Long = TimeUnit.HOURS.toMillis(2)

}
