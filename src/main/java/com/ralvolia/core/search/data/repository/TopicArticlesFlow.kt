/*
 * Fetches one page of topic posts, filtered by topic and category, as a cold flow that emits a
 * single SuccessResult or ErrorResult each time it is collected.
 */
package com.ralvolia.core.search.data.repository

import com.ralvolia.core.result.ErrorResult
import com.ralvolia.core.result.Resource
import com.ralvolia.core.result.SuccessResult
import com.ralvolia.core.search.data.model.SponsoredPostsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun SearchRepositoryImpl.topicArticlesFlow(
    topic: String,
    screenName: String,
    resultId: String,
    startFrom: Int,
    category: String
): Flow<Resource<SponsoredPostsResponse?>> =
    flow {
        runCatching {
            searchService.sponsoredApi.fetchTopicPosts(
                topic,
                screenName,
                resultId,
                startFrom,
                category
            ).body()
        }.fold(
            {
                // The emit runs outside runCatching, so an exception thrown by the collector is
                // not caught and turned into ErrorResult.
                emit(SuccessResult(it))
            },
            {
                emit(ErrorResult(it))
            })
    }
