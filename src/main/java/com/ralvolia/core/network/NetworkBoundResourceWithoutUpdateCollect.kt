/*
 * Emits loading, reads the stored value once, and lets shouldFetch choose the rest of the stream.
 * On a fetch, the single mapped network result is emitted; otherwise every stored value from query
 * is passed on as a success.
 */
package com.ralvolia.core.network

import com.ralvolia.core.result.ErrorResult
import com.ralvolia.core.result.Resource
import com.ralvolia.core.result.ResourceLoading
import com.ralvolia.core.result.SuccessResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import timber.log.Timber

/**
 * Like [networkBoundResourceCollect], but the fetched result is only mapped and emitted,
 * never saved.
 */
internal suspend fun <RequestType> FlowCollector<Resource<RequestType?>>.networkBoundResourceWithoutUpdateCollect(
  query: () -> Flow<RequestType?>,
  shouldFetch: suspend (RequestType?) -> Boolean,
  onFetchFailed: (Throwable) -> Unit,
  mapper: suspend (RequestType) -> Resource<RequestType?>,
  fetch: suspend () -> RequestType,
) {
  emit(ResourceLoading)
  // first() takes only the current stored value, which is used solely to decide whether to fetch.
  val value = query().first()
  emitAll(
    if (shouldFetch(value)) {
      try {
        // fetch and mapper run only when emitAll collects this flow.
        flow<Resource<RequestType?>> {
          emit(mapper(fetch()))
        }
      } catch (t: Throwable) {
        Timber.e(t, "ERROR fetching and/or saving result")
        onFetchFailed(t)
        // Each stored emission becomes ErrorResult carrying the same throwable.
        query().map<RequestType?, Resource<RequestType?>> { ErrorResult(t) }
      }
    } else {
      query().map<RequestType?, Resource<RequestType?>> { SuccessResult(it) }
    },
  )
}
