/*
 * Wraps one paged affiliate article query in a cold Flow of ResultMarker. Each collection emits
 * Loading, calls apiSupport once, then emits either SuccessResult with the body or ErrorResult
 * with the cause.
 */
package com.ralvolia.kmp.core.network.apis.spoco

import com.ralvolia.kmp.core.network.models.ApiResponse
import com.ralvolia.kmp.core.utils.result.ErrorResult
import com.ralvolia.kmp.core.utils.result.Loading
import com.ralvolia.kmp.core.utils.result.ResultMarker
import com.ralvolia.kmp.core.utils.result.SuccessResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun affiliateArticlesFlow(
    apiSupport: SpocoApiSupport,
    affiliate: String,
    authorId: String,
    pageSize: Int?,
    pageNo: Int?,
    category: String?,
    keyword: String?
): Flow<ResultMarker> = flow {
    emit(Loading)
    // All six arguments are forwarded unchanged, including the nullable paging and filter values,
    // and the collector waits here until the suspending call returns.
    val response = apiSupport.getAffiliateArticles(affiliate, authorId, pageSize, pageNo, category, keyword)
    when (response) {
        is ApiResponse.Success -> emit(SuccessResult(response.body))
        is ApiResponse.Error.HttpError, is ApiResponse.Error.GenericError -> {
            println("SpocoRepositoryImpl: getAffiliateArticles - Error: ${response.cause}")
            emit(ErrorResult(response.cause))
        }
    }
}
