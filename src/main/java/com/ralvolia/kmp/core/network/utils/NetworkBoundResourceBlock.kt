/*
 * Drives one network-bound load as a flow body: one cache snapshot decides whether to fetch, and
 * the collector then receives the query flow mapped by the fetch outcome.
 */
package com.ralvolia.kmp.core.network.utils

import com.ralvolia.kmp.core.utils.result.ErrorResult
import com.ralvolia.kmp.core.utils.result.Loading
import com.ralvolia.kmp.core.utils.result.ResultMarker
import com.ralvolia.kmp.core.utils.result.SuccessResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Emits [Loading], optionally refreshes the cache from the network, then re-emits the cached data
 * mapped according to the outcome of the fetch.
 */
@Suppress("LongParameterList")
class NetworkBoundResourceBlock<T>(
    private val query: () -> Flow<T>,
    private val shouldFetch: suspend (T) -> Boolean,
    private val fetch: suspend () -> ResultMarker,
    private val saveFetchResult: suspend (T) -> Unit,
    private val onFetchFailed: (Throwable) -> Unit
) : suspend (FlowCollector<ResultMarker>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ResultMarker>) {
        collector.emit(Loading)
        // first() reads only the current cache value to decide about fetching.
        val cache = query().first()
        val flow: Flow<ResultMarker> = if (shouldFetch(cache)) {
            // A fetch therefore produces two consecutive Loading emissions.
            collector.emit(Loading)
            try {
                when (val network = fetch()) {
                    is SuccessResult<*> -> {
                        @Suppress("UNCHECKED_CAST")
                        saveFetchResult(network.data as T)
                        query().map { SuccessResult(it) }
                    }

                    is ErrorResult -> {
                        // A null exception becomes a bare Throwable, so onFetchFailed never gets
                        // null.
                        onFetchFailed(network.exception ?: Throwable())
                        // Each cache emission is replaced by this same error.
                        query().map { network }
                    }

                    else -> {
                        // Any other marker, such as Loading, maps every cache emission to Loading.
                        query().map { Loading }
                    }
                }
            } catch (throwable: Throwable) {
                // Catches exceptions thrown by fetch or saveFetchResult, reported the same way.
                onFetchFailed(throwable)
                query().map { ErrorResult(throwable) }
            }
        } else {
            query().map { SuccessResult(it) }
        }
        // Suspends while the query flow keeps emitting.
        collector.emitAll(flow)
    }
}
