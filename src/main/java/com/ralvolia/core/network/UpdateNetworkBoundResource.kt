package com.ralvolia.core.network

import timber.log.Timber

/**
 * Fetches and saves a fresh result; returns false if either step failed.
 */
internal suspend fun <RequestType> updateNetworkBoundResource(
  onFailure: (Throwable) -> Unit,
  fetch: suspend () -> RequestType,
  saveFetchResult: suspend (RequestType) -> Unit,
): Boolean {
  return try {
    // save runs only if fetch returned without throwing.
    saveFetchResult(fetch())
    true
  } catch (t: Throwable) {
    Timber.e(t, "ERROR fetching and/or saving result")
    // Errors from fetch or save become a false result after onFailure runs.
    onFailure(t)
    false
  }
}
