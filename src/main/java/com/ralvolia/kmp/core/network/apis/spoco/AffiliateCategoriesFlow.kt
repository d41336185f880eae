/*
 * Exposes the affiliate category lookup as a cold Flow. Every collection emits Loading before the
 * request is sent, then one final SuccessResult or ErrorResult.
 */
package com.ralvolia.kmp.core.network.apis.spoco

import com.ralvolia.kmp.core.network.models.ApiResponse
import com.ralvolia.kmp.core.utils.result.ErrorResult
import com.ralvolia.kmp.core.utils.result.Loading
import com.ralvolia.kmp.core.utils.result.ResultMarker
import com.ralvolia.kmp.core.utils.result.SuccessResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun affiliateCategoriesFlow(
    apiSupport: SpocoApiSupport,
    affiliate: String
) : Flow<ResultMarker> = flow {
    emit(Loading)
    val response = apiSupport.getAffiliateCategories(affiliate)
    when (response) {
        is ApiResponse.Success -> emit(SuccessResult(response.body))
        is ApiResponse.Error.HttpError, is ApiResponse.Error.GenericError -> {
            // Both error kinds share this branch, so the cause is printed to standard output and
            // passed on with no split between HTTP and generic failures.
            println("SpocoRepositoryImpl: getAffiliateCategories - Error: ${response.cause}")
            emit(ErrorResult(response.cause))
        }
    }
}
