/*
 * Streams the author list for an affiliate as ResultMarker values: Loading, then the outcome of a
 * single apiSupport request, mapped to SuccessResult or ErrorResult.
 */
package com.ralvolia.kmp.core.network.apis.spoco

import com.ralvolia.kmp.core.network.models.ApiResponse
import com.ralvolia.kmp.core.utils.result.ErrorResult
import com.ralvolia.kmp.core.utils.result.Loading
import com.ralvolia.kmp.core.utils.result.ResultMarker
import com.ralvolia.kmp.core.utils.result.SuccessResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun authorsByAffiliateFlow(
    apiSupport: SpocoApiSupport,
    affiliate: String
): Flow<ResultMarker> = flow {
    // Nothing runs until the flow is collected, and each collection repeats both this emission and
    // the request.
    emit(Loading)
    val response = apiSupport.getAuthorsByAffiliate(affiliate)
    when (response) {
        is ApiResponse.Success -> emit(SuccessResult(response.body))
        is ApiResponse.Error.HttpError, is ApiResponse.Error.GenericError -> {
            println("SpocoRepositoryImpl: getAuthorsByAffiliate - Error: ${response.cause}")
            emit(ErrorResult(response.cause))
        }
    }
}
