/*
 * Makes the same targeted posts request as targetedArticlesFlow, but as a suspend call that
 * returns the Resource directly, so a caller gets one result without collecting a flow.
 */
package com.ralvolia.core.search.data.repository

import com.ralvolia.core.result.ErrorResult
import com.ralvolia.core.result.Resource
import com.ralvolia.core.result.SuccessResult
import com.ralvolia.core.search.data.model.SponsoredPostsResponse

internal suspend fun SearchRepositoryImpl.targetedArticlesRaw(
    screenName: String,
    resultId: String,
    startFrom: Int
): Resource<SponsoredPostsResponse?> = runCatching {
    searchService.sponsoredApi.fetchTargetedPosts(screenName, resultId, startFrom).body()
}.fold(
    {
        SuccessResult(it)
    },
    {
        ErrorResult(it)
    })
