/*
 * Turns one getBranoLinRandomPuzzle request into a cold flow of status markers: Loading first,
 * then SuccessResult with the raw body or ErrorResult with the cause. Nothing is cached, so each
 * collector triggers its own request.
 */
package com.ralvolia.kmp.games.foundation.data.repository

import com.ralvolia.kmp.core.network.models.ApiResponse
import com.ralvolia.kmp.core.utils.result.ErrorResult
import com.ralvolia.kmp.core.utils.result.Loading
import com.ralvolia.kmp.core.utils.result.ResultMarker
import com.ralvolia.kmp.core.utils.result.SuccessResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun CueApiRepositoryImpl.branoLinRandomPuzzleFlow(): Flow<ResultMarker> = flow {
    emit(Loading)
    val response = remoteDataSource.getBranoLinRandomPuzzle()
    when (response) {
        is ApiResponse.Success -> emit(SuccessResult(response.body))
        is ApiResponse.Error.GenericError, is ApiResponse.Error.HttpError -> {
            // The cause is printed to standard output before it is emitted.
            println("CueApiRepositoryImpl - Error: ${response.cause}")
            emit(ErrorResult(response.cause))
        }
    }
}
