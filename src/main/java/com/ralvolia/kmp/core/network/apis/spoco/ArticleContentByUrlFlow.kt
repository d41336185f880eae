/*
 * Fetches article content for a Ktor Url through apiSupport and reports the progress as a cold
 * Flow: Loading, then SuccessResult on success or ErrorResult on either error kind.
 */
package com.ralvolia.kmp.core.network.apis.spoco

import io.ktor.http.Url
import com.ralvolia.kmp.core.network.models.ApiResponse
import com.ralvolia.kmp.core.utils.result.ErrorResult
import com.ralvolia.kmp.core.utils.result.Loading
import com.ralvolia.kmp.core.utils.result.ResultMarker
import com.ralvolia.kmp.core.utils.result.SuccessResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun articleContentByUrlFlow(
    apiSupport: SpocoApiSupport,
    url: Url
) : Flow<ResultMarker> = flow {
    emit(Loading)
    // An exception thrown by this call is not caught here, so it reaches the collector after
    // Loading.
    val response = apiSupport.getArticleContentByUrl(url)
    when (response) {
        is ApiResponse.Success -> emit(SuccessResult(response.body))
        is ApiResponse.Error.HttpError, is ApiResponse.Error.GenericError -> {
            println("SpocoRepositoryImpl: getArticleContentByUrl - Error: ${response.cause}")
            emit(ErrorResult(response.cause))
        }
    }
}
