/*
 * Wraps the quick links request in a cold flow that emits one SuccessResult or one ErrorResult
 * each time it is collected.
 */
package com.ralvolia.core.search.data.repository

import com.ralvolia.core.result.ErrorResult
import com.ralvolia.core.result.Resource
import com.ralvolia.core.result.SuccessResult
import com.ralvolia.core.search.data.model.SponsoredLinksResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun SearchRepositoryImpl.quickLinksFlow(): Flow<Resource<SponsoredLinksResponse?>> =
    flow {
        runCatching {
            searchService.sponsoredApi.fetchQuickLinks().body()
        }.fold(
            {
                // A missing body reaches this point as SuccessResult(null), not as an error.
                emit(SuccessResult(it))
            },
            {
                emit(ErrorResult(it))
            })
    }
