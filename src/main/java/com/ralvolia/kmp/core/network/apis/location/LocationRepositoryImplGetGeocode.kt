package com.ralvolia.kmp.core.network.apis.location

import com.ralvolia.kmp.core.network.models.ApiResponse
import com.ralvolia.kmp.core.utils.result.ErrorResult
import com.ralvolia.kmp.core.utils.result.Loading
import com.ralvolia.kmp.core.utils.result.ResultMarker
import com.ralvolia.kmp.core.utils.result.SuccessResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a [ResultMarker] containing the result of a geocode operation.
 *
 * This method wraps the API response inside a flow-based [ResultMarker] and
 * emits one of:
 * - [Loading] as a starting signal
 * - [SuccessResult] with the response body
 * - [ErrorResult] if the request returned an error
 *
 * @param latitude The latitude coordinate.
 * @param longitude The longitude coordinate.
 */
internal suspend fun FlowCollector<ResultMarker>.getGeocode(
    apiSupport: LocationApiSupport,
    latitude: Double,
    longitude: Double
) {
    // Emitted before the request, so collectors see Loading ahead of any outcome.
    emit(Loading)

    when (val response = apiSupport.fetchGeocode(latitude, longitude)) {
        is ApiResponse.Success -> {
            // The body is emitted as returned, with no mapping and no empty fallback, unlike
            // autocomplete.
            emit(SuccessResult(response.body))
        }

        is ApiResponse.Error.GenericError,
        is ApiResponse.Error.HttpError -> {
            // The log is written before emitting, so it is kept even if the collector throws.
            println("LocationRepositoryImpl: getGeocode - Error: ${response.cause}")
            emit(ErrorResult(response.cause))
        }
    }
}
