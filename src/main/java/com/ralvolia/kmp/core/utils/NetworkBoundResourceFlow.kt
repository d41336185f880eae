/*
 * Turns a cached query into a ResultMarker stream: it emits Loading, decides from the first cached
 * value whether to fetch, saves any fetched data, then keeps streaming the re-read query.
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

internal fun <ResultType, RequestType> networkBoundResource(
    query: () -> Flow<ResultType?>,
    shouldFetch: suspend (ResultType?) -> Boolean = { true },
    saveFetchResult: suspend (RequestType) -> Unit,
    fetch: suspend () -> RequestType,
    onFetchFailed: (Throwable) -> Unit
): Flow<ResultMarker> = flow {
    emit(Loading)
    // first() takes one snapshot only to make the decision, and the default shouldFetch always
    // fetches.
    val flow = if (shouldFetch(query().first())) {
        emit(Loading)
        try {
            saveFetchResult(fetch())
            // The stream switches to the re-read query only after saving succeeds, so observers
            // see the saved values.
            query().map { SuccessResult(it) }
        } catch (e: Throwable) {
            onFetchFailed(e)
            // Keep serving the cached data together with the failure
            query().map { ErrorResult(e, it) }
        }
    } else {
        query().map { SuccessResult(it) }
    }
    // emitAll keeps collecting the chosen query flow, so later cache changes keep arriving.
    emitAll(flow)
}
