/*
 * Emits search suggestions for query once per collection, running the call with execute() inside
 * the flow and turning any Throwable into ErrorResult.
 */
package com.ralvolia.core.search.data.repository

import com.ralvolia.core.result.ErrorResult
import com.ralvolia.core.result.Resource
import com.ralvolia.core.result.SuccessResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun SearchRepositoryImpl.suggestionsFlow(
    query: String
): Flow<Resource<Any?>> =
    flow {
        try {
            emit(SuccessResult(searchService.searchSuggestApi.fetchSuggestions(query).execute().body()))
        } catch (e: Throwable) {
            emit(ErrorResult(e))
        }
    }
