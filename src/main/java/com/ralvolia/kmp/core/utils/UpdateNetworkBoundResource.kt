package com.ralvolia.kmp.core.utils

// Returns true when the fetched data was saved, false when fetching or saving failed.
internal suspend fun <RequestType> updateNetworkBoundResource(
    fetch: suspend () -> RequestType,
    saveFetchResult: suspend (RequestType) -> Unit,
    onError: (Throwable) -> Unit
): Boolean = try {
    // Failures in either fetch or save reach onError instead of the caller.
    saveFetchResult(fetch())
    true
} catch (e: Throwable) {
    onError(e)
    false
}
