/*
 * Wraps getWordOfTheDay in a cold flow so callers can observe progress. Loading is emitted before
 * the request suspends, and the result marker follows.
 */
package com.ralvolia.kmp.games.foundation.data.repository

import com.ralvolia.kmp.core.network.models.ApiResponse
import com.ralvolia.kmp.core.utils.result.ErrorResult
import com.ralvolia.kmp.core.utils.result.Loading
import com.ralvolia.kmp.core.utils.result.ResultMarker
import com.ralvolia.kmp.core.utils.result.SuccessResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun CueApiRepositoryImpl.wordPuzzleWotdFlow(): Flow<ResultMarker> = flow {
    emit(Loading)
    // The call suspends the collector until the response arrives, and any exception it throws is
    // not caught here, so it reaches the collector.
    val response = remoteDataSource.getWordOfTheDay()
    when (response) {
        is ApiResponse.Success -> emit(SuccessResult(response.body))
        is ApiResponse.Error.GenericError, is ApiResponse.Error.HttpError -> {
            println("CueApiRepositoryImpl - Error: ${response.cause}")
            emit(ErrorResult(response.cause))
        }
    }
}
