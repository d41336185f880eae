/*
 * Wraps the remote puzzle-of-the-day call in a cold flow for CueApiRepositoryImpl. Every
 * collection emits Loading, makes a fresh request, then emits the body as SuccessResult or the
 * error cause as ErrorResult.
 */
package com.ralvolia.kmp.games.foundation.data.repository

import com.ralvolia.kmp.core.network.models.ApiResponse
import com.ralvolia.kmp.core.utils.result.ErrorResult
import com.ralvolia.kmp.core.utils.result.Loading
import com.ralvolia.kmp.core.utils.result.ResultMarker
import com.ralvolia.kmp.core.utils.result.SuccessResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun CueApiRepositoryImpl.branoLinPuzzleOfTheDayFlow(): Flow<ResultMarker> = flow {
    emit(Loading)
    val response = remoteDataSource.getBranoLinPuzzleOfTheDay()
    // Both error subtypes share one branch because only their cause is used.
    when (response) {
        is ApiResponse.Success -> emit(SuccessResult(response.body))
        is ApiResponse.Error.GenericError, is ApiResponse.Error.HttpError -> {
            println("CueApiRepositoryImpl - Error: ${response.cause}")
            emit(ErrorResult(response.cause))
        }
    }
}
