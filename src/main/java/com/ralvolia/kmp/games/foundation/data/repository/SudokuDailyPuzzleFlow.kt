/*
 * Streams the daily Sudoku fetch as Loading followed by a SuccessResult or an ErrorResult. The
 * request runs lazily inside the flow builder, so it executes only when the flow is collected, in
 * the collector's coroutine context.
 */
package com.ralvolia.kmp.games.foundation.data.repository

import com.ralvolia.kmp.core.network.models.ApiResponse
import com.ralvolia.kmp.core.utils.result.ErrorResult
import com.ralvolia.kmp.core.utils.result.Loading
import com.ralvolia.kmp.core.utils.result.ResultMarker
import com.ralvolia.kmp.core.utils.result.SuccessResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun CueApiRepositoryImpl.sudokuDailyPuzzleFlow(): Flow<ResultMarker> = flow {
    emit(Loading)
    val response = remoteDataSource.getSudokuDailyPuzzle()
    when (response) {
        is ApiResponse.Success -> emit(SuccessResult(response.body))
        is ApiResponse.Error.GenericError, is ApiResponse.Error.HttpError -> {
            // HTTP and generic failures are logged and forwarded with the same cause object.
            println("CueApiRepositoryImpl - Error: ${response.cause}")
            emit(ErrorResult(response.cause))
        }
    }
}
