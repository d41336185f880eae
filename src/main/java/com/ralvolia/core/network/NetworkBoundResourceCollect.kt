package com.ralvolia.core.network

import com.ralvolia.core.result.ErrorResult
import com.ralvolia.core.result.Resource
import com.ralvolia.core.result.ResourceLoading
import com.ralvolia.core.result.SuccessResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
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
        query().map<DataType?, Resource<DataType?>> { SuccessResult(it) }
      } catch (t: Throwable) {
        Timber.e(t, "ERROR fetching and/or saving result")
        onFetchFailed(t)
        // Each stored value comes out as an ErrorResult that carries the failure t.
        query().map<DataType?, Resource<DataType?>> { ErrorResult(t) }
      }
    } else {
      query().map<DataType?, Resource<DataType?>> { SuccessResult(it) }
    },
  )
}
