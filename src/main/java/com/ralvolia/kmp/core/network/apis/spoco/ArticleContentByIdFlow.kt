/*
 * Turns a by-id article content request into a Flow of ResultMarker. Collectors get Loading first,
 * then a SuccessResult with the response body or an ErrorResult with its cause.
 */
package com.ralvolia.kmp.core.network.apis.spoco

import com.ralvolia.kmp.core.network.models.ApiResponse
import com.ralvolia.kmp.core.utils.result.ErrorResult
import com.ralvolia.kmp.core.utils.result.Loading
import com.ralvolia.kmp.core.utils.result.ResultMarker
import com.ralvolia.kmp.core.utils.result.SuccessResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun articleContentByIdFlow(
    apiSupport: SpocoApiSupport,
    id: String,
    affiliate: String
) : Flow<ResultMarker> = flow {
    // Loading is emitted before the request so a collector can show progress while the suspending
    // call runs; collecting twice sends two requests.
    emit(Loading)
    val response = apiSupport.getArticleContentById(id, affiliate)
    when (response) {
        is ApiResponse.Success -> emit(SuccessResult(response.body))
        is ApiResponse.Error.HttpError, is ApiResponse.Error.GenericError -> {
            println("SpocoRepositoryImpl: getArticleContentById - Error: ${response.cause}")
            emit(ErrorResult(response.cause))
        }
    }
}
