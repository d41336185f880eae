/*
 * Requests the quick links, which take no parameters, and relays the state as a Flow that emits
 * Loading, then either SuccessResult or ErrorResult.
 */
package com.ralvolia.kmp.core.network.apis.spoco

import com.ralvolia.kmp.core.network.models.ApiResponse
import com.ralvolia.kmp.core.utils.result.ErrorResult
import com.ralvolia.kmp.core.utils.result.Loading
import com.ralvolia.kmp.core.utils.result.ResultMarker
import com.ralvolia.kmp.core.utils.result.SuccessResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun quickLinksFlow(
    apiSupport: SpocoApiSupport
): Flow<ResultMarker> = flow {
    emit(Loading)
    val response = apiSupport.getQuickLinks()
    when (response) {
        is ApiResponse.Success -> emit(SuccessResult(response.body))
        is ApiResponse.Error.HttpError, is ApiResponse.Error.GenericError -> {
            // Failures are printed and then emitted as values, not thrown, so the flow completes
            // normally after the ErrorResult.
            println("SpocoRepositoryImpl: getQuickLinks - Error: ${response.cause}")
            emit(ErrorResult(response.cause))
        }
    }
}
