/*
 * Delivers a random word from remoteDataSource as a cold flow: Loading, then SuccessResult with
 * the unchanged body or ErrorResult with the failure cause.
 */
package com.ralvolia.kmp.games.foundation.data.repository

import com.ralvolia.kmp.core.network.models.ApiResponse
import com.ralvolia.kmp.core.utils.result.ErrorResult
import com.ralvolia.kmp.core.utils.result.Loading
import com.ralvolia.kmp.core.utils.result.ResultMarker
import com.ralvolia.kmp.core.utils.result.SuccessResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun CueApiRepositoryImpl.wordPuzzleRandomWordFlow(): Flow<ResultMarker> = flow {
    emit(Loading)
    val response = remoteDataSource.getRandomWord()
    // Only Success and the two Error subtypes are matched, and each of them ends the flow after
    // one more emission.
    when (response) {
        is ApiResponse.Success -> emit(SuccessResult(response.body))
        is ApiResponse.Error.GenericError, is ApiResponse.Error.HttpError -> {
            println("CueApiRepositoryImpl - Error: ${response.cause}")
            emit(ErrorResult(response.cause))
        }
    }
}
