/*
 * Fetches one page of targeted posts for screenName and resultId from startFrom, emitting one
 * Resource per collection; unlike sponsoredArticlesFlow, it has no cache or fallback.
 */
package com.ralvolia.core.search.data.repository

import com.ralvolia.core.result.ErrorResult
import com.ralvolia.core.result.Resource
import com.ralvolia.core.result.SuccessResult
import com.ralvolia.core.search.data.model.SponsoredPostsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun SearchRepositoryImpl.targetedArticlesFlow(
    screenName: String,
    resultId: String,
    startFrom: Int
): Flow<Resource<SponsoredPostsResponse?>> =
    flow {
        runCatching {
            // A null body is passed on as SuccessResult(null).
            searchService.sponsoredApi.fetchTargetedPosts(screenName, resultId, startFrom).body()
        }.fold(
            {
                emit(SuccessResult(it))
            },
            {
                emit(ErrorResult(it))
            })
    }
