/*
 * Works like the sponsored posts flow but for targeted posts, with the same screen name, result id
 * and start offset arguments. It emits Loading, then one SuccessResult or ErrorResult.
 */
package com.ralvolia.kmp.core.network.apis.spoco

import com.ralvolia.kmp.core.network.models.ApiResponse
import com.ralvolia.kmp.core.utils.result.ErrorResult
import com.ralvolia.kmp.core.utils.result.Loading
import com.ralvolia.kmp.core.utils.result.ResultMarker
import com.ralvolia.kmp.core.utils.result.SuccessResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun targetedPostsFlow(
    apiSupport: SpocoApiSupport,
    screenName: String,
    resultId: String,
    startFrom: Int
): Flow<ResultMarker> = flow {
    emit(Loading)
    // At most two values are emitted per collection, and the error branch prints before it emits,
    // so the log line comes before the ErrorResult reaches the collector.
    val response = apiSupport.getTargetedPosts(screenName, resultId, startFrom)
    when (response) {
        is ApiResponse.Success -> emit(SuccessResult(response.body))
        is ApiResponse.Error.HttpError, is ApiResponse.Error.GenericError -> {
            println("SpocoRepositoryImpl: getTargetedPosts - Error: ${response.cause}")
            emit(ErrorResult(response.cause))
        }
    }
}
