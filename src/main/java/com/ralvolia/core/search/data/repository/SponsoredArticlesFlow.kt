/*
 * Loads one page of sponsored search posts from startFrom as a single-emission flow, using the
 * context and cacheDuration of SearchRepositoryImpl to keep a first-page cache.
 */
package com.ralvolia.core.search.data.repository

import cache.CacheHelper
import com.ralvolia.core.result.ErrorResult
import com.ralvolia.core.result.Resource
import com.ralvolia.core.result.SuccessResult
import com.ralvolia.core.search.data.model.SponsoredPostsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun SearchRepositoryImpl.sponsoredArticlesFlow(
    screenName: String,
    resultId: String,
    startFrom: Int
): Flow<Resource<SponsoredPostsResponse?>> = flow {
    runCatching {
        // The first page is cached and served from the cache when the response has no body.
        searchService.sponsoredApi.fetchSearchPosts(screenName, resultId, startFrom).body().also {
            when {
                // Only a non-null first page is saved; if save throws, the flow emits ErrorResult
                // even though the fetch succeeded.
                it != null && startFrom == 1 -> {
                    CacheHelper.save(context, it)
                }
            }
        }
        ?: run {
            // An exception from the fetch skips this fallback and goes straight to ErrorResult;
            // only a null body reaches it, and for later pages, such as startFrom 2, it yields
            // SuccessResult(null).
            if (startFrom == 1) {
                CacheHelper.load(context, cacheDuration)?.value
            } else {
                null
            }
        }
    }.fold(
        {
            emit(SuccessResult(it))
        },
        {
            emit(ErrorResult(it))
        })
}
