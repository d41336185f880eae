/*
 * Requests site suggestions for keyword and emits the body, possibly null, as SuccessResult, or
 * any thrown Throwable as ErrorResult, once per collection.
 */
package com.ralvolia.core.search.data.repository

import com.ralvolia.core.result.ErrorResult
import com.ralvolia.core.result.Resource
import com.ralvolia.core.result.SuccessResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun SearchRepositoryImpl.sponsoredSitesFlow(
    keyword: String
): Flow<Resource<Any?>> =
    flow {
        try {
            emit(SuccessResult(searchService.sponsoredApi.suggestSites(keyword).body()))
        } catch (e: Throwable) {
            emit(ErrorResult(e))
        }
    }
