package com.ralvolia.core.network

import com.ralvolia.core.result.ErrorResult
import com.ralvolia.core.result.Resource
import com.ralvolia.core.result.ResourceLoading
import com.ralvolia.core.result.SuccessResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

/**
 * Emits loading, then the fetched value as a success, or an error when the value is null
 * or the fetch throws.
 */
inline fun networkSafeCall(
    crossinline fetch: suspend () -> Any?,
    crossinline onFetchFailed: (Throwable) -> Unit
): Flow<Resource<Any?>> = flow {
    emit(ResourceLoading)
    try {
        // A null result emits an error with no throwable and does not call onFetchFailed; only a
        // thrown exception reaches that callback.
        fetch()
            ?.also {
                emit(SuccessResult(it))
            } ?: emit(ErrorResult(null))
    } catch (e: Throwable) {
        Timber.e(e, "ERROR fetching result")
        onFetchFailed(e)
        emit(ErrorResult(e))
    }
}
