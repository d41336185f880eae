/*
 * Loads one page of related posts for a screen and emits loading first, then either a success
 * carrying the articles and the request for the following page, or an error wrapping whatever the
 * fetch threw.
 */
package com.ralvolia.feature.search2.ui.post

import androidx.lifecycle.LiveDataScope
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess

internal suspend fun SponsoredPostViewModel.loadRelatedPosts(
    request: RelatedPostsRequest,
    data: LiveDataScope<NetworkResult<RelatedPostsResponse>>
) {
    data.emit(NetworkLoading(null))

    runCatching {
        val response = searchService.sponsoredApi.fetchSearchPosts(request.screenName, request.resultId, request.startFrom)
        val related = response.body() ?: error("No body")
        // True only for the first page, when there is no result id yet and the start index is 1.
        val scrollRef = request.resultId == null && request.startFrom == 1
        // A next page exists while results remain past the current end
        val next = if (related.endResult < related.totalResults) {
            // For example, endResult 20 of totalResults 45 builds a request starting at 21 with
            // the server's resultId.
            RelatedPostsRequest(request.screenName, related.resultId, related.endResult + 1)
        } else {
            null
        }
        RelatedPostsResponse(related.articles, scrollRef, next)
    }.fold(
        onSuccess = { data.emit(NetworkSuccess(it)) },
        onFailure = { data.emit(NetworkError(null, it)) }
    )
}
