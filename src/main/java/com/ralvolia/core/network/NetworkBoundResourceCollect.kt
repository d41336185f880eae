package com.ralvolia.core.network

import com.ralvolia.core.result.Resource
import com.ralvolia.core.result.ResourceLoading
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import timber.log.Timber

/**
 * Emits loading, then fetches and saves a fresh result when [shouldFetch] asks for it,
 * and finally re-emits the stored data from [query].
 */
internal suspend fun <DataType> FlowCollector<Resource<DataType?>>.networkBoundResourceCollect(
  query: () -> Flow<DataType?>,
  shouldFetch: suspend (DataType?) -> Boolean,
  saveFetchResult: suspend (DataType?) -> Unit,
  fetch: suspend () -> DataType,
  onFetchFailed: (Throwable) -> Unit,
) {
  emit(ResourceLoading)
  // Only the first stored value decides whether to fetch; each branch below runs query() again for
  // its own flow.
  val value = query().first()
  emitAll(
    if (shouldFetch(value)) {
      emit(ResourceLoading)
      try {
        saveFetchResult(fetch())
        // query() is called again after saving, so collectors see the stored result.
        CompletingFlow(query())
      } catch (t: Throwable) {
        Timber.e(t, "ERROR fetching and/or saving result")
        onFetchFailed(t)
        // Stored data is still emitted, paired with the failure t.
        CatchFlow(query(), t)
      }
    } else {
      CompletingFlow(query())
    },
  )
}
