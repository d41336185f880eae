/*
 * Searches sponsored sites by keyword through apiSupport and returns the result as a Flow: Loading
 * on collection, then a SuccessResult with the body or an ErrorResult with the cause.
 */
package com.ralvolia.kmp.core.network.apis.spoco

import com.ralvolia.kmp.core.network.models.ApiResponse
import com.ralvolia.kmp.core.utils.result.ErrorResult
import com.ralvolia.kmp.core.utils.result.Loading
import com.ralvolia.kmp.core.utils.result.ResultMarker
import com.ralvolia.kmp.core.utils.result.SuccessResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun sponsoredSitesFlow(
    apiSupport: SpocoApiSupport,
    keyword: String
): Flow<ResultMarker> = flow {
    emit(Loading)
    // The keyword is non-null and forwarded as given; no trimming or empty check is applied here.
    val response = apiSupport.getSponsoredSites(keyword)
    when (response) {
        is ApiResponse.Success -> emit(SuccessResult(response.body))
        is ApiResponse.Error.HttpError, is ApiResponse.Error.GenericError -> {
            println("SpocoRepositoryImpl: getSponsoredSites - Error: ${response.cause}")
            emit(ErrorResult(response.cause))
        }
    }
}
