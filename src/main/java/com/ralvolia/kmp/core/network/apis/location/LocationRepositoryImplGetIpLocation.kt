package com.ralvolia.kmp.core.network.apis.location

import com.ralvolia.kmp.core.network.models.ApiResponse
import com.ralvolia.kmp.core.utils.result.ErrorResult
import com.ralvolia.kmp.core.utils.result.Loading
import com.ralvolia.kmp.core.utils.result.ResultMarker
import com.ralvolia.kmp.core.utils.result.SuccessResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Fetches the user's current location based on their IP address and emits
 * a corresponding [ResultMarker] to indicate the operation's state.
 *
 * This function interprets the response of the IP location request
 * and emits one of the following flow values:
 * - [Loading] before the request is made
 * - [SuccessResult] with the response body if the request was successful
 * - [ErrorResult] if an error happened during the HTTP call
 */
internal suspend fun FlowCollector<ResultMarker>.getIpLocation(apiSupport: LocationApiSupport) {
    // Loading precedes the request, so collectors can show progress while it runs.
    emit(Loading)

    when (val response = apiSupport.fetchIpLocation()) {
        is ApiResponse.Success -> {
            // The body is passed on unmapped, exactly as the request returned it.
            emit(SuccessResult(response.body))
        }

        is ApiResponse.Error.GenericError,
        is ApiResponse.Error.HttpError -> {
            println("LocationRepositoryImpl: getIpLocation - Error: ${response.cause}")
            // HTTP and generic failures both end here, so collectors cannot tell them apart by
            // marker alone.
            emit(ErrorResult(response.cause))
        }
    }
}
