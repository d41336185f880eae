/*
 * Loads one page of sponsored search posts into a LiveData scope: it emits loading first, then
 * exactly one success or error. Any exception thrown while fetching or building the page is
 * emitted as NetworkError and not thrown to the caller.
 */
package com.ralvolia.feature.search2.ui.posts

import androidx.lifecycle.LiveDataScope
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess
import news.data.SponsoredSearchRepository

internal suspend fun fetchPosts(scope: LiveDataScope<NetworkResult<PostsResponse>>, viewModel: PostsViewModel, request: PostsRequest) {
    scope.emit(NetworkLoading(null))
    val result = runCatching {
        // If searchService is not a SponsoredSearchRepository, this cast throws, and that is
        // caught and reported like a network failure.
        val response = (viewModel.searchService as SponsoredSearchRepository).sponsoredApi
            .fetchSearchPosts(request.screenName, request.resultId, request.startFrom).body()
            ?: throw IllegalStateException("No body")
        // Only a request with no result id that starts at 1 counts as the first page.
        val isFirst = request.resultId == null && request.startFrom == 1
        // Example: endResult 20 of totalResults 45 gives a next request that starts at 21 with the
        // response's result id; endResult 45 gives null, which ends paging.
        val nextPageToken = if (response.endResult < response.totalResults) PostsRequest(request.screenName, response.resultId, response.endResult + 1) else null
        PostsResponse(response.articles, isFirst, nextPageToken)
    }
    result.onSuccess { scope.emit(NetworkSuccess(it)) }
    result.onFailure { scope.emit(NetworkError(error = it)) }
}
