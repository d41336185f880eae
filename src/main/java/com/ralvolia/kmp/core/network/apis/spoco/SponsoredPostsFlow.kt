/*
 * Loads sponsored posts for a screen name and result id, starting at an offset, and exposes them
 * as a cold Flow of Loading followed by SuccessResult or ErrorResult.
 */
package com.ralvolia.kmp.core.network.apis.spoco

import com.ralvolia.kmp.core.network.models.ApiResponse
import com.ralvolia.kmp.core.utils.result.ErrorResult
import com.ralvolia.kmp.core.utils.result.Loading
import com.ralvolia.kmp.core.utils.result.ResultMarker
import com.ralvolia.kmp.core.utils.result.SuccessResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun sponsoredPostsFlow(
    apiSupport: SpocoApiSupport,
    screenName: String,
    resultId: String,
    startFrom: Int
): Flow<ResultMarker> = flow {
    emit(Loading)
    // startFrom is forwarded unchanged and no position is kept between calls, so each further
    // batch needs a new flow built with the caller's own startFrom.
    val response = apiSupport.getSponsoredPosts(screenName, resultId, startFrom)
    when (response) {
        is ApiResponse.Success -> emit(SuccessResult(response.body))
        is ApiResponse.Error.HttpError, is ApiResponse.Error.GenericError -> {
            println("SpocoRepositoryImpl: getSponsoredPosts - Error: ${response.cause}")
            emit(ErrorResult(response.cause))
        }
    }
}
