/*
 * Fetches the word dictionary in a cold flow: Loading, then either the body split into lines or
 * the error cause. The download is repeated on each collection.
 */
package com.ralvolia.kmp.games.foundation.data.repository

import com.ralvolia.kmp.core.network.models.ApiResponse
import com.ralvolia.kmp.core.utils.result.ErrorResult
import com.ralvolia.kmp.core.utils.result.Loading
import com.ralvolia.kmp.core.utils.result.ResultMarker
import com.ralvolia.kmp.core.utils.result.SuccessResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun CueApiRepositoryImpl.wordPuzzleDictionaryFlow(): Flow<ResultMarker> = flow {
    emit(Loading)
    val response = remoteDataSource.getWordleDictionary()
    // The cast throws unless the body is a CharSequence, and split keeps empty pieces, so
    // "cat\ndog\n" gives ["cat", "dog", ""].
    when (response) {
        // The dictionary arrives as one word per line
        is ApiResponse.Success -> emit(SuccessResult((response.body as CharSequence).split("\n")))
        is ApiResponse.Error.GenericError, is ApiResponse.Error.HttpError -> {
            println("CueApiRepositoryImpl - Error: ${response.cause}")
            emit(ErrorResult(response.cause))
        }
    }
}
