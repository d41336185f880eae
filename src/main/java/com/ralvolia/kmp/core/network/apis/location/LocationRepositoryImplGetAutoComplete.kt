package com.ralvolia.kmp.core.network.apis.location

import com.ralvolia.kmp.core.network.models.ApiResponse
import com.ralvolia.kmp.core.network.models.asLocationModel
import com.ralvolia.kmp.core.utils.result.ErrorResult
import com.ralvolia.kmp.core.utils.result.Loading
import com.ralvolia.kmp.core.utils.result.ResultMarker
import com.ralvolia.kmp.core.utils.result.SuccessResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Fetches place autocomplete predictions and emits a [ResultMarker] indicating
 * success, error, or loading state.
 *
 * This function handles the [ApiResponse] of the autocomplete request,
 * maps any successful response bodies with [asLocationModel], and emits them
 * as a [SuccessResult]. In case of a failure, it emits an [ErrorResult].
 *
 * @param prefix The text query to search for place suggestions.
 * @param limit Maximum number of results to return.
 */
internal suspend fun FlowCollector<ResultMarker>.getAutoComplete(
    apiSupport: LocationApiSupport,
    prefix: String, limit: Int
) {
    // Loading goes out before the request starts, so collectors can show progress while it runs.
    emit(Loading)

    when (val response = apiSupport.fetchAutoComplete(prefix, limit)) {
        is ApiResponse.Success -> {
            // A success without a body becomes an empty list rather than an error, so this branch
            // always emits a list.
            val payload = response.body
                ?.map { it.asLocationModel() }
                .orEmpty()

            emit(SuccessResult(payload))
        }

        is ApiResponse.Error.GenericError,
        is ApiResponse.Error.HttpError -> {
            println("LocationRepositoryImpl: getAutoComplete - Error: ${response.cause}")
            // Both error kinds share one path; collectors get only the cause, not which kind
            // occurred.
            emit(ErrorResult(response.cause))
        }
    }
}
