/*
 * Emits Loading and then either one success built from freshly fetched and mapped data, or the
 * live cached query, with fetch failures wrapped together with cached values.
 */
package com.ralvolia.kmp.core.utils

import com.ralvolia.kmp.core.utils.result.ErrorResult
import com.ralvolia.kmp.core.utils.result.Loading
import com.ralvolia.kmp.core.utils.result.ResultMarker
import com.ralvolia.kmp.core.utils.result.SuccessResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

internal fun <ResultType, RequestType> networkBoundResourceWithoutUpdate(
    query: () -> Flow<ResultType?>,
    shouldFetch: suspend (ResultType?) -> Boolean = { true },
    onFetchFailed: (Throwable) -> Unit,
    mapper: suspend (RequestType) -> ResultType,
    fetch: suspend () -> RequestType
): Flow<ResultMarker> = flow {
    emit(Loading)
    val flow = if (shouldFetch(query().first())) {
        try {
            // mapper runs inside the try, so a mapping failure reaches onFetchFailed just like a
            // fetch failure.
            val result = fetch().run { mapper(this) }
            flow {
                // This flow completes after one value, so a successful fetch ends the stream and
                // cache changes are not followed.
                emit(SuccessResult(result))
            }
        } catch (e: Throwable) {
            onFetchFailed(e)
            // Keep serving the cached data together with the failure
            query().map { ErrorResult(e, it) }
        }
    } else {
        query().map { SuccessResult(it) }
    }
    emitAll(flow)
}
